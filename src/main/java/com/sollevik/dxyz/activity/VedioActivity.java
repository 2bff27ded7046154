/*
 * Video screen that shows the KEY value from its launch extras as the title and clears shared
 * playback state when left. The player in use is held in MyApplication's VideoPlaying field. The
 * back arrow and back key both finish through AppManager, release all players and clear that
 * field, while onPause acts on it by its state.
 */
package com.sollevik.dxyz.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.app.AppManager;
import com.sollevik.dxyz.application.MyApplication;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

public class VedioActivity extends BaseActivity {
    Bundle bundle;

    /**
     * This is the only place bundle is assigned; it reads the launching intent's extras, such as
     * the KEY and id that SearchThing puts there.
     */
    public Bundle getbundle_video() {
        bundle = getIntent().getExtras();
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vedio_main);
        ImageView title_mv = (ImageView) findViewById(R.id.title_mv);
        TextView title_tv_center = (TextView) findViewById(R.id.title_tv_center);
        title_tv_center.setText(bundle.getString("KEY"));

        title_mv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getAppManager().finishActivity();
                JCVideoPlayer.releaseAllVideos();
                MyApplication.getInstance().VideoPlaying = null;
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (MyApplication.getInstance().VideoPlaying != null) {
            // State 2 makes the player press its own start button, state 1 releases all players,
            // and other states are left alone.
            if (MyApplication.getInstance().VideoPlaying.currentState == 2) {
                MyApplication.getInstance().VideoPlaying.startButton.performClick();
            } else if (MyApplication.getInstance().VideoPlaying.currentState == 1) {
                JCVideoPlayer.releaseAllVideos();
            }
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A repeat count of 0 limits cleanup to the first back event of a press; the key is still
        // passed to the superclass afterwards.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            AppManager.getAppManager().finishActivity();
            JCVideoPlayer.releaseAllVideos();
            MyApplication.getInstance().VideoPlaying = null;
        }
        return super.onKeyDown(keyCode, event);
    }

}
