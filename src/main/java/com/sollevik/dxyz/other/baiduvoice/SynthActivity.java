/*
 * Shows a text field, a status line and a start button. Each tap passes the field's current text
 * to synth, which subclasses override to change what happens to it. The default synth hands the
 * text to the application's voice object and shows a speaking status.
 */
package com.sollevik.dxyz.other.baiduvoice;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;

/**
 * 语音合成：朗读输入的文字
 */
public class SynthActivity extends AppCompatActivity {

    protected EditText synthText;
    protected TextView synthStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.baidu_activity_synth);
        synthText = (EditText) findViewById(R.id.synthText);
        synthStatus = (TextView) findViewById(R.id.synthStatus);
        Button synthStart = (Button) findViewById(R.id.synthStart);
        synthStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                synth(synthText.getText().toString());
            }
        });
    }

    /**
     * The text is passed to batchSpeak on the object returned by MyApplication.myinitvoice(), and
     * the status shows the baidu_speaking message formatted with that text.
     */
    protected void synth(String text) {
        ((MyApplication) getApplication()).myinitvoice().batchSpeak(text);
        synthStatus.setText(getString(R.string.baidu_speaking, text));
    }
}
