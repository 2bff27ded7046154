/*
 * Menu screen that opens three speech-synthesis demo screens from buttons and, at startup, asks
 * for any listed permissions not yet granted. onCreate sets the layout, wires the buttons, then
 * checks each permission through ContextCompat and requests only the missing ones. The result
 * callback does nothing, so button navigation works whatever the user answers.
 */
package com.sollevik.dxyz.other.baiduvoice;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.sollevik.dxyz.R;

import java.util.ArrayList;

public class BaiduMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baidu_activity_main);
        this.initButtons();
        this.initPermission();
    }

    /**
     * 初始化按钮面板
     */
    private void initButtons() {
        // Each lookup assumes the layout defines the id; a missing view returns null and the
        // following setOnClickListener call throws.
        Button synthButton = (Button) this.findViewById(R.id.synthButton);
        Button miniButton = (Button) this.findViewById(R.id.miniButton);
        Button saveTtsFileButton = (Button) this.findViewById(R.id.saveTtsFileButton);
        synthButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startAct(SynthActivity.class);
            }
        });
        miniButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startAct(MiniActivity.class);
            }
        });
        saveTtsFileButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startAct(SaveFileActivity.class);
            }
        });
    }

    private void initPermission() {
        String permissions[] = {Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.WRITE_SETTINGS,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        };

        ArrayList<String> toApplyList = new ArrayList<String>();

        // Only permissions not already granted are collected, so when all are granted nothing is
        // requested.
        for (String perm : permissions) {
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(this, perm)) {
                toApplyList.add(perm);
            }
        }
        // Sized exactly to the list so toArray fills this array rather than allocating a new one.
        String tmpList[] = new String[toApplyList.size()];
        // With an empty list no dialog is shown; request code 123 tags the request for
        // onRequestPermissionsResult.
        if (!toApplyList.isEmpty()) {
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        }

    }

    /**
     * Starts the given activity class with an explicit intent from this activity.
     */
    private void startAct(Class activity) {
        Intent intent = new Intent();
        intent.setClass(BaiduMainActivity.this, activity);
        startActivity(intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

}
