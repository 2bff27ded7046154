/*
 * Runs the sign-up screen: it inflates the registration layout, binds its views and fills a
 * two-entry sex spinner, then reacts to two buttons. The code button first shows a slide-puzzle
 * captcha in a dialog. Only after the puzzle matches and the phone number passes a pattern check
 * does it start a countdown on that button and ask the presenter for a verification code. The
 * submit button checks the form and sends the registration through the same presenter. Replies
 * come back through getDataSuccess, which can fill the code field from the returned user, or
 * through getDataFail.
 */
package com.sollevik.dxyz.ui.fragment;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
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
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.widget.Countdown;

import org.mcxtzhang.captchalib.SwipeCaptchaView;

public class RegisterFragment extends MvpFragment<MainPresenter> implements MainView {
    private View rootView = null;

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.register_telphone_edit_id)
    EditText registerTelphoneEditId;
    @Bind(R.id.getCode_Btn_id)
    SuperTextView getCodeBtnId;
    @Bind(R.id.register_code_edit_id)
    EditText registerCodeEditId;
    @Bind(R.id.register_username_edit_id)
    EditText registerUsernameEditId;
    @Bind(R.id.register_pwd_edit_id)
    EditText registerPwdEditId;
    @Bind(R.id.register_sure_pwd_edit_id)
    EditText registerSurePwdEditId;
    @Bind(R.id.register_success_btn_id)
    Button registerSuccessBtnId;
    @Bind(R.id.login_bg_top_iv)
    ImageView loginBgTopIv;
    @Bind(R.id.appointment_sex_sp)
    Spinner appointmentSexSp;
    @Bind(R.id.register_name_edit_id)
    EditText registerNameEditId;
    /**
     * Holds the most recent countdown; a new one is created on each successful captcha match.
     */
    private Countdown counter;
    /**
     * Set once, when the class is loaded, from the application context cast to MyApplication. The
     * submit path uses it to store the entered phone number.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    /**
     * Assigned each time the captcha dialog opens and read by that dialog's listeners, so the
     * listeners work on the views of the latest dialog.
     */
    SwipeCaptchaView swipeCaptchaView;
    SeekBar dragBar;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.regist, container, false);

        // Binding must come before Baseinit, which reads appointmentSexSp; until binding runs,
        // that field is still null.
        ButterKnife.bind(this, rootView);
        Baseinit();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }

    /**
     * Hides the toolbar returned by initToolBar and adds the two sex strings in order. The spinner
     * therefore starts on the first entry, and the selected entry's text is what the registration
     * later sends.
     */
    private void Baseinit() {
        initToolBar(rootView, "注册").setVisibility(View.GONE);


        ArrayAdapter<String> mAppointmentSexAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_dropdown_item);
        mAppointmentSexAdapter.add(getString(R.string.register_man));
        mAppointmentSexAdapter.add(getString(R.string.register_female));
        mAppointmentSexAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        appointmentSexSp.setAdapter(mAppointmentSexAdapter);


    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Only a result code of exactly "200" with a user in the result value copies that user's
        // ucode into the verification code field. The message toast below is shown for every
        // reply, whether it succeeded or not.
        if ("200".equals(mainModel.getResultcode())){
            if (mainModel.getResultvalue().getUser() != null) {
                if (mainModel.getResultvalue().getUser().getUcode() != null) {
                    registerCodeEditId.setText(mainModel.getResultvalue().getUser().getUcode());
                }
            } else if ("registers".equals(mainModel.getResultvalue().getRegisters())) {


            }
        }

        ToastUtils.show(mainModel.getResultmsg());
    }

    @Override
    public void getDataFail(String errMsg) {

        // The errMsg text is not displayed; every failure shows the same network error string.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        // Passes this fragment as the MainView, which is how presenter replies reach
        // getDataSuccess and getDataFail.
        return new MainPresenter(this);
    }


    @OnClick({R.id.getCode_Btn_id, R.id.register_success_btn_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getCode_Btn_id:
                // 图形验证码
                AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                dialog.show();
                Window window = dialog.getWindow();
                window.setContentView(R.layout.activity_code_seekbar);
                dragBar = (SeekBar) dialog.findViewById(R.id.dragBar);
                swipeCaptchaView = (SwipeCaptchaView) dialog.findViewById(R.id.swipeCaptchaView);
                // A first captcha is built right away. The background image loaded further down
                // builds it again once the image is ready.
                swipeCaptchaView.createCaptcha();
                dragBar.setEnabled(true);
                dragBar.setProgress(0);
                //验证码监听事件
                swipeCaptchaView.setOnCaptchaMatchCallback(new SwipeCaptchaView.OnCaptchaMatchCallback() {

                    @Override
                    public void matchSuccess(SwipeCaptchaView v) {
                        ToastUtils.show("恭喜你啊 验证成功");
                        dragBar.setEnabled(false);
                        dialog.dismiss();
                        // matches requires the whole text to fit the pattern: a 1, one or more
                        // digits from 3 to 8, then exactly nine digits, so at least eleven digits
                        // in all. For example, 13812345678 passes as '1', '3', then 812345678,
                        // while 12812345678 fails because its second digit is 2.
                        if (registerTelphoneEditId.getText().toString().matches("^[1][3-8]+\\d{9}")) {
                            counter = new Countdown(getCodeBtnId, 60000, 1000);
                            //开始倒计时
                            counter.start();
                            // The countdown is started before the presenter is asked for a code
                            // for this number with the "isregister" argument.
                            mvpPresenter.getcodeRetrofitRxjava(registerTelphoneEditId.getText().toString(), "isregister");
                        } else {
                            ToastUtils.show(getString(R.string.telephone_number_illega));
                        }

                    }

                    @Override
                    public void matchFailed(SwipeCaptchaView swipeCaptchaView) {
                        Log.d("zxt", "matchFailed() called with: swipeCaptchaView = [" + swipeCaptchaView + "]");
                        ToastUtils.show("拼图失败，请重试");
                        // Resetting the puzzle and the seek bar together lets the user try again
                        // in the same dialog without reopening it.
                        swipeCaptchaView.resetCaptcha();
                        dragBar.setProgress(0);
                    }
                });
                //滑动SeekBar 监听
                dragBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Progress is passed straight through as the swipe position. This works
                        // because onStartTrackingTouch sets the bar's maximum to the captcha's
                        // maximum swipe value, so full travel of the bar equals the full swipe
                        // distance.
                        swipeCaptchaView.setCurrentSwipeValue(progress);

                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        //获取滑块可以滑动的最大距离
                        dragBar.setMax(swipeCaptchaView.getMaxSwipeValue());

                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        // Releasing the thumb is what triggers the check, and the outcome is
                        // handled by the match callback registered above.
                        Log.d("zxt", "onStopTrackingTouch() called with: seekBar = [" + seekBar + "]");
                        //自定义控件的回调函数
                        swipeCaptchaView.matchCaptcha();
                    }
                });

                //加载拼图背景
                Glide.with(getActivity()).load(R.mipmap.start_head).asBitmap().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Both the disk cache and the memory cache are skipped, so the image is
                        // decoded anew on each dialog. The captcha is rebuilt on this bitmap
                        // because the one created when the dialog opened was made before the image
                        // arrived.
                        swipeCaptchaView.setImageBitmap(resource);
                        swipeCaptchaView.createCaptcha();
                    }
                });


                break;
            case R.id.register_success_btn_id:

                // Each of the five checked fields must be non-empty; the verification code field
                // is not among them.
                if (!registerTelphoneEditId.getText().toString().equals("")
                        && !(registerUsernameEditId.getText().toString().equals(""))
                        && !(registerPwdEditId.getText().toString().equals(""))
                        && !(registerSurePwdEditId.getText().toString().equals("")) && !(registerNameEditId.getText().toString().equals(""))) {
                    if (registerPwdEditId.getText().toString().equals(registerSurePwdEditId.getText().toString())) {
                        // Arguments go in the order phone, password, username, selected sex text,
                        // verification code and name field. The confirm-password field is only
                        // compared with the password and is not sent.
                        mvpPresenter.userregisterRetrofitRxjava(registerTelphoneEditId.getText().toString(),
                                registerPwdEditId.getText().toString(), registerUsernameEditId.getText().toString(), appointmentSexSp.getSelectedItem().toString(),
                                registerCodeEditId.getText().toString(), registerNameEditId.getText().toString());
                        // The phone number is stored under the key telphone right after the
                        // request call, and nothing in getDataSuccess or getDataFail changes it,
                        // whatever the reply.
                        appContext.setProperty("telphone", registerTelphoneEditId.getText().toString());
                    } else {
                        ToastUtils.show(getString(R.string.register_password_nosame));
                    }
                } else {
                    ToastUtils.show(getString(R.string.register_content_cannot_empty));
                }
                break;
        }
    }
}
