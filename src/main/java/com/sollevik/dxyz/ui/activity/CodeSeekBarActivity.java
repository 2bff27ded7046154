/*
 * Runs a slide-to-match image captcha in a window that closes on an outside touch. init asks the
 * presenter for a picture, creates a captcha on the view's current image and wires the seek bar to
 * the captcha view. When the picture arrives, getDataSuccess loads it through Glide and builds a
 * new captcha on it. Dragging the bar moves the puzzle piece and releasing it asks the view to
 * match. The match callbacks either lock the bar and set ischeckiv, or reset the puzzle for
 * another try.
 */
package com.sollevik.dxyz.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;

import org.mcxtzhang.captchalib.SwipeCaptchaView;

/**
 * 滑动验证
 */

public class CodeSeekBarActivity extends MvpActivity<MainPresenter> implements MainView {

    MyApplication appcontext;
    /**
     * Starts false in init and is set true only in matchSuccess.
     */
    Boolean ischeckiv;

    @Bind(R.id.swipeCaptchaView)
    SwipeCaptchaView swipeCaptchaView;
    @Bind(R.id.dragBar)
    SeekBar dragBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 点击窗口外部时关闭
        this.setFinishOnTouchOutside(true);
        init();

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_seekbar;
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Only a "200" result code with a non-empty image address replaces the captcha image; the
        // result message is toasted either way.
        if ("200".equals(mainModel.getResultcode()) && !"".equals(mainModel.getResultvalue().getRandomimg())) {
//           Glide转成Bitmap
             Glide.with( this )
                    .load( mainModel.getResultvalue().getRandomimg() )
                            // 转换为位图的管理器。
                    .asBitmap()
                     // 跳过缓存
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                     // 做个缩略图
                    .thumbnail(0.1f)
                    .centerCrop()
                    .skipMemoryCache(true)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            swipeCaptchaView.setImageBitmap(resource);
                            // A new captcha is created on the freshly set bitmap, replacing the
                            // one built in init.
                            swipeCaptchaView.createCaptcha();
                        }
                    });
        }
        ToastUtils.show(mainModel.getResultmsg());
    }

    @Override
    public void getDataFail(String error) {
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void init() {

        ischeckiv = false;
        appcontext = (MyApplication) this.getApplicationContext();
        // The downloaded picture reaches the view through getDataSuccess, not through this call,
        // so the captcha below is built on whatever image the view already holds.
        mvpPresenter.getpiccodeRetrofitRxjava();

        swipeCaptchaView.createCaptcha();
        dragBar.setEnabled(true);
        dragBar.setProgress(0);

        swipeCaptchaView.setOnCaptchaMatchCallback(new SwipeCaptchaView.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(SwipeCaptchaView swipeCaptchaView) {
                Toast.makeText(CodeSeekBarActivity.this, "恭喜你啊 验证成功 可以搞事情了", Toast.LENGTH_SHORT).show();
                // Disabling the bar stops further drags after a successful match.
                dragBar.setEnabled(false);
                ischeckiv = true;

            }

            @Override
            public void matchFailed(SwipeCaptchaView swipeCaptchaView) {
                Log.d("captcha", "matchFailed() called with: swipeCaptchaView = [" + swipeCaptchaView + "]");
                Toast.makeText(CodeSeekBarActivity.this, "你有80%的可能是机器人，现在走还来得及", Toast.LENGTH_SHORT).show();
                // On failure the puzzle is put back and the bar is zeroed so the user can try
                // again.
                swipeCaptchaView.resetCaptcha();
                dragBar.setProgress(0);

            }
        });

        dragBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                swipeCaptchaView.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The max is reset from the captcha view at the start of every drag, so progress
                // values map one to one onto swipe values.
                dragBar.setMax(swipeCaptchaView.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("captcha", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                // The outcome is reported through the match callbacks registered above.
                swipeCaptchaView.matchCaptcha();//去验证
            }
        });

    }

}
