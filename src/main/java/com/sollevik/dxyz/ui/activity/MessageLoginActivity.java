/*
 * SMS login screen guarded by a slide captcha. init requests a captcha image and wires a SeekBar
 * so that dragging moves the captcha slider and releasing it tests the match. Only after a match
 * does the get-code button check the phone number, start a countdown and request an SMS code.
 * Replies arrive in getDataSuccess, which fills the code field, loads a new captcha image, or, for
 * a user with no ucode, saves the login, opens MyCardBagActivity with the uid and finishes this
 * screen.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.User;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.widget.Countdown;
import com.sollevik.dxyz.ui.widget.XButton;

import org.mcxtzhang.captchalib.SwipeCaptchaView;

// * @desc 短信登录

public class MessageLoginActivity extends MvpActivity<MainPresenter> implements MainView {
    @Bind(R.id.find_telphone_edit_id)
    EditText findTelphoneEditId;
    @Bind(R.id.getCode_Btn_id)
    XButton getCodeBtnId;
    @Bind(R.id.find_code_edit_id)
    EditText findCodeEditId;
    @Bind(R.id.findpwd_success_btn_id)
    Button findpwdSuccessBtnId;
    private Countdown Counter;
    MyApplication appcontext;
    @Bind(R.id.swipeCaptchaView)
    SwipeCaptchaView swipeCaptchaView;
    @Bind(R.id.dragBar)
    SeekBar dragBar;
    /**
     * True once the slide captcha has matched. It is a boxed value, so init must set it before the
     * first click unboxes it in onViewClicked.
     */
    Boolean ischeckiv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_login;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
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
        appcontext = (MyApplication) getApplicationContext();
        getToolbarTitle().setText(getString(R.string.bind_contacts));
        //图片验证码
        mvpPresenter.getpiccodeRetrofitRxjava();
        //生成验证码，更新UI
        swipeCaptchaView.createCaptcha();
        //左右滑动，拖动条
        dragBar.setEnabled(true);
        // The bar starts enabled at progress 0; a match later disables it, and a failed match puts
        // it back to 0.
        dragBar.setProgress(0);
        //验证成功失败回调
        swipeCaptchaView.setOnCaptchaMatchCallback(new SwipeCaptchaView.OnCaptchaMatchCallback() {
            @Override
            public void matchSuccess(SwipeCaptchaView swipeCaptchaView1) {
                Toast.makeText(MessageLoginActivity.this, "恭喜你啊 验证成功 可以搞事情了", Toast.LENGTH_SHORT).show();
                //验证成功，禁用滑动
                dragBar.setEnabled(false);
                // Setting this flag is what unlocks the get-code button; the bar stays disabled
                // afterwards, so the user cannot slide again.
                ischeckiv = true;
            }

            @Override
            public void matchFailed(SwipeCaptchaView swipeCaptchaView) {
                Log.d("zxt", "matchFailed() called with: swipeCaptchaView = [" + swipeCaptchaView + "]");
                Toast.makeText(MessageLoginActivity.this, "你有80%的可能是机器人，现在走还来得及", Toast.LENGTH_SHORT).show();
                // The captcha and the bar are reset together, so the next drag starts again from 0
                // while ischeckiv stays false.
                swipeCaptchaView.resetCaptcha();
                dragBar.setProgress(0);
            }
        });
        //seekbar的拖动监听，用于更新验证码滑块位置
        dragBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Each progress value is passed straight to the captcha as its swipe value, so the
                // bar's range must match the captcha's range.
                swipeCaptchaView.setCurrentSwipeValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // The max is set at every touch start rather than in init; with a captcha maximum
                // of 300, progress 150 is passed on as swipe value 150 of 300.
                dragBar.setMax(swipeCaptchaView.getMaxSwipeValue());
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d("zxt", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                // Releasing the bar is the only thing that triggers a match check; the result
                // comes back through the callback set above.
                swipeCaptchaView.matchCaptcha();
            }
        });
    }



    @Override
    public void getDataSuccess(MainModel MainModel) {
        if ("200".equals(MainModel.getResultcode())) {//成功
            // A user with a non-null ucode has it copied into the code field; otherwise a
            // non-empty randomimg is taken as a new captcha picture.
            if (MainModel.getResultvalue().getUser() != null && MainModel.getResultvalue().getUser().getUcode() != null) {
                findCodeEditId.setText(MainModel.getResultvalue().getUser().getUcode());
            } else if (!"".equals(MainModel.getResultvalue().getRandomimg())) {
                // Memory and disk caching are both off, so a repeated URL still fetches a fresh
                // picture. Once the bitmap is ready, createCaptcha runs again on the new image.
                Glide.with(this)
                        .load(MainModel.getResultvalue().getRandomimg())
                        .asBitmap()
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .thumbnail(0.1f)
                        .centerCrop()
                        .skipMemoryCache(true)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(final Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                                swipeCaptchaView.setImageBitmap(bitmap);
                                swipeCaptchaView.createCaptcha();
                            }
                        });
            }
            //如果已经绑定
            if (MainModel.getResultvalue().getUser() != null && MainModel.getResultvalue().getUser().getUcode() == null) {//已绑定
                // This check is separate from the chain above. A user with a null ucode has their
                // fields, plus the typed phone number, saved as the login before the activity
                // switches screens.
                User user = new User();
                user.setUid(MainModel.getResultvalue().getUser().getUid());
                user.setUname(MainModel.getResultvalue().getUser().getUname());
                user.setUface(MainModel.getResultvalue().getUser().getUface());
                user.setUtelphone(findTelphoneEditId.getEditableText().toString());
                user.setUsex(MainModel.getResultvalue().getUser().getUsex());
                appcontext.saveLoginInfo(user);
                Intent intent = new Intent(this, MyCardBagActivity.class);
                intent.putExtra("uid", MainModel.getResultvalue().getUser().getUid());
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                finish();
            }
        }
        ToastUtils.show(MainModel.getResultmsg());
    }

    @Override
    public void getDataFail(String msg) {
        ToastUtils.show(getString(R.string.error_network));
    }


    @OnClick({R.id.getCode_Btn_id, R.id.findpwd_success_btn_id, R.id.swipeCaptchaView,R.id.dragBar})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getCode_Btn_id:
                if (!ischeckiv){
                    ToastUtils.show("请先滑动下面的图片进行验证");
                } else {
                    // matches needs the whole text to fit: a 1, then one or more digits 3–8, then
                    // exactly nine digits. 13812345678 fits as 1, 3 and 812345678, while
                    // 12345678901 fails on its second digit.
                    if (findTelphoneEditId.getText().toString().matches("^[1][3-8]+\\d{9}")) {
                        // The countdown is given the get-code button and starts before the code
                        // request is sent.
                        Counter = new Countdown(getCodeBtnId, 60000, 1000);
                        Counter.start();
                        mvpPresenter.getcodeRetrofitRxjava(findTelphoneEditId.getText().toString(), "isregister");
                    } else {
                        ToastUtils.show(getString(R.string.telephone_number_illega));
                    }
                }
                break;
            case R.id.findpwd_success_btn_id://下一步
                // Sends the phone and code text as typed, together with the launching intent's lid
                // extra; the reply comes back through getDataSuccess.
                mvpPresenter.getMessageLoginRetrofitRxjava(findTelphoneEditId.getText().toString(), findCodeEditId.getText().toString(), getIntent().getStringExtra("lid"));
                break;

        }
    }

}
