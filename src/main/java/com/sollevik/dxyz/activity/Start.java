/*
 * Launch screen that either runs a one-time image guide or shows a fading splash, then opens
 * HomeActivity and closes itself. The choice depends on the isFirst flag in the first
 * SharedPreferences file. It defaults to true and is written false only when the guide's last-page
 * button is pressed. Both paths end in redirectTo.
 */
package com.sollevik.dxyz.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.adapter.ActivitiesImgFlowAdapter1;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.weidgt.CircleFlowIndicator;
import com.sollevik.dxyz.weidgt.QdyViewFlow;
import com.loopj.android.http.AsyncHttpClient;

public class Start extends Activity {
    Display display;
    RelativeLayout start_rl_id;
    Button start_sumbit_btn_id;
    FrameLayout viewFlowFrame;
    QdyViewFlow main_viewflow;
    private CircleFlowIndicator main_viewflowindic;
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    private boolean isFirst = false;
    String keytime;
    SharedPreferences preferences;
    /**
     * Guide pages in display order; the array length sets the side buffer and indicator count and
     * decides which page shows the enter button.
     */
    int[] img = {R.drawable.one, R.drawable.three, R.drawable.two};
    private static MyApplication appContext;

    /**
     * 进入第一次引导页
     */
    private void goGuide() {
        // Swaps the splash layout for the guide frame inside the same content view.
        viewFlowFrame.setVisibility(View.VISIBLE);
        start_rl_id.setVisibility(View.GONE);
        main_viewflow = (QdyViewFlow) findViewById(R.id.main_viewflow_start);
        main_viewflowindic = (CircleFlowIndicator) findViewById(R.id.main_viewflowindic);
        main_viewflow.setFlowIndicator(main_viewflowindic);
        main_viewflow.setSelection(0);
        display = getWindowManager().getDefaultDisplay();
        main_viewflow.setAdapter(new ActivitiesImgFlowAdapter1(this, img));
        main_viewflow.setmSideBuffer(img.length);
        main_viewflowindic.setCircleCount(display.getWidth(), img.length);
        main_viewflow.setOnViewSwitchListener(new QdyViewFlow.ViewSwitchListener() {
            @Override
            public void onSwitched(View view, int position) {
                // With three images, only position 2 shows the enter button; paging back hides it
                // again.
                if (position == (img.length - 1)) {
                    start_sumbit_btn_id.setVisibility(View.VISIBLE);
                } else {
                    start_sumbit_btn_id.setVisibility(View.GONE);

                }
            }
        });
        start_sumbit_btn_id.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // commit writes the flag synchronously before leaving, so the next launch reads
                // false and goes straight to the splash.
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("isFirst", false);
                editor.commit();
                redirectTo();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }

    private void init() {
        appContext = (MyApplication) MyApplication.getContext();
        // Opened first because init reads isFirst from it and the guide button later writes to it.
        preferences = getSharedPreferences("first", MODE_PRIVATE);

        // This must run before setContentView, because the platform rejects window features
        // requested after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //无标题栏
        View view = View.inflate(this, R.layout.m_start, null);
        setContentView(view);


        start_sumbit_btn_id = (Button) findViewById(R.id.start_sumbit_btn_id);
        viewFlowFrame = (FrameLayout) findViewById(R.id.viewFlowFrame);
        start_rl_id = (RelativeLayout) findViewById(R.id.start_rl_id);


        // A missing key counts as a first launch, so a fresh install gets the guide.
        isFirst = preferences.getBoolean("isFirst", true);
        if (isFirst) {
            //第一次进入
            goGuide();
        } else {
            viewFlowFrame.setVisibility(View.GONE);
            start_rl_id.setVisibility(View.VISIBLE);
            //隐藏状态栏
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);

            // Fades the whole content view from 0.3 to full opacity over 3000 ms; the redirect
            // fires only when the fade ends, so the splash lasts about three seconds.
            AlphaAnimation aa = new AlphaAnimation(0.3f, 1f);
            aa.setDuration(3000);
            view.startAnimation(aa);
            aa.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationEnd(Animation arg0) {
                    redirectTo();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationStart(Animation animation) {
                }
            });
        }
    }

    private void redirectTo() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        Start.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        // Finishing after starting HomeActivity takes this screen off the back stack, so back from
        // home does not return here.
        Start.this.finish();

    }

}
