/*
 * Login screen shown as a fragment, with its views bound through the ButterKnife binder above. A
 * tap on submit runs the agreement, phone and password checks in that order, and only when all
 * three pass does it ask the presenter to log in. The presenter answers through getDataSuccess or
 * getDataFail. On a "200" result the user is saved to the application object and the host activity
 * finishes with RESULT_OK. Other taps open the register or find-password screens, toggle password
 * visibility, or open one of the two agreement pages.
 */
package com.sollevik.dxyz.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputType;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.User;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.activity.FindPwdActivity;
import com.sollevik.dxyz.ui.activity.RegisterActivity;

/**
 * Acts as the MainView for its own MainPresenter, so the login response comes back into this
 * fragment's callbacks.
 */
public class LoginSonFragment extends MvpFragment<MainPresenter> implements MainView {
    @Bind(R.id.login_telphone_edit_id)
    EditText loginTelphoneEditId;
    @Bind(R.id.user_pwd_edit_id)
    EditText userPwdEditId;
    @Bind(R.id.pwd_eye_show_btn_id)
    ImageView pwdEyeShowBtnId;
    @Bind(R.id.login_sumbit_btn_id)
    Button loginSumbitBtnId;
    @Bind(R.id.register_tv_id)
    TextView registerTvId;
    @Bind(R.id.forget_pwd_tv_id)
    TextView forgetPwdTvId;
    @Bind(R.id.login_bg_top_iv)
    ImageView loginBgTopIv;
    @Bind(R.id.fg_tv)
    TextView fgTv;
    @Bind(R.id.agreementtv1)
    TextView agreementtv1;
    @Bind(R.id.agreementtv2)
    TextView agreementtv2;
    @Bind(R.id.agreementCheckBox)
    CheckBox agreementCheckBox;
    @Bind(R.id.login_welcome_tv)
    TextView loginWelcomeTv;
    /**
     * Filled in by Baseinit and used later in getDataSuccess to store the logged-in user and to
     * resume push.
     */
    MyApplication appcontext = null;
    private View rootView = null;
    /**
     * Password visibility state: false means the field is masked, and each tap on the eye button
     * flips it.
     */
    boolean flageyepwd = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment framework adds the returned
        // view itself.
        rootView = inflater.inflate(R.layout.loginson, container, false);
        // Binding must come before Baseinit, because Baseinit reads the bound text views and would
        // meet null fields otherwise.
        ButterKnife.bind(this, rootView);
        Baseinit();
        return rootView;
    }
    public static LoginSonFragment newInstance(){
        return new LoginSonFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void Baseinit() {
        // The cast assumes the application class is MyApplication; any other application class
        // throws ClassCastException here.
        appcontext = (MyApplication) getActivity().getApplicationContext();
        // The title toolbar is set up and then hidden at once.
        initToolBar(rootView, "登录").setVisibility(View.GONE);
        loginWelcomeTv.setText("就到"+getResources().getString(R.string.app_name));
        // Web URLs in the two agreement texts become links, and the underline marks both texts as
        // tappable.
        agreementtv1.setAutoLinkMask(Linkify.WEB_URLS);
        agreementtv2.setAutoLinkMask(Linkify.WEB_URLS);
        agreementtv1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        agreementtv2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

    }

    @Override
    public void getDataSuccess(MainModel model) {
        // The code is compared as a string with the constant first, so a null result code is
        // treated as a failure and not thrown.
        if ("200".equals(model.getResultcode())) {
            User user = new User();
            user.setUid(model.getResultvalue().getUser().getUid());
            user.setUname(model.getResultvalue().getUser().getUname());
            user.setUface(model.getResultvalue().getUser().getUface());
            // Phone and password are read from the input fields when the response arrives, not
            // taken from the response itself.
            user.setUtelphone(loginTelphoneEditId.getText().toString());
            user.setUpwd(userPwdEditId.getText().toString());
            user.setUsex(model.getResultvalue().getUser().getUsex());
            appcontext.saveLoginInfo(user);
            // A trimmed copy of the phone number is also stored under the key "telphone".
            appcontext.setProperty("telphone", loginTelphoneEditId.getText().toString().trim());
            // Push is resumed only when it is stopped, so a user who logs in again gets
            // notifications.
            if(JPushInterface.isPushStopped(appcontext))
            {
                JPushInterface.resumePush(appcontext);
            }
            ToastUtils.show(model.getResultmsg() + model.getResultvalue().getUser().getUname());
            // RESULT_OK tells the activity that started this screen that login succeeded, and
            // finish then closes it.
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        } else {
            // Any code other than "200" shows only the server message and leaves the screen open
            // for another try.
            ToastUtils.show(model.getResultmsg());
        }
    }

    @OnClick({R.id.login_telphone_edit_id, R.id.user_pwd_edit_id,
    R.id.forget_pwd_tv_id,R.id.login_sumbit_btn_id, R.id.register_tv_id, R.id.pwd_eye_show_btn_id
    ,R.id.agreementtv1,R.id.agreementtv2})
    public void onViewClicked(View view) {
        // The phone and password fields are registered for clicks but have no case here, so
        // tapping them does nothing beyond focusing.
        switch (view.getId()) {
            case R.id.forget_pwd_tv_id:
                // 找回登录密码
                startActivity(new Intent(getActivity(), FindPwdActivity.class));
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.login_sumbit_btn_id:
                //提交登录
                if (agreementCheckBox.isChecked()) {
                    // The whole string must match: a "1", one or more digits from 3 to 8, then
                    // exactly nine digits. For example, "13812345678" matches as 1, 3 and
                    // 812345678, so valid input is at least eleven digits.
                    if (loginTelphoneEditId.getText().toString().matches("^[1][3-8]+\\d{9}")) {
                        // Only an empty password is rejected; a password of spaces passes, since
                        // it is not trimmed.
                        if (!"".equals(userPwdEditId.getText().toString())) {
                            // This is an asynchronous request; its outcome arrives in
                            // getDataSuccess or getDataFail, not as a return value.
                            mvpPresenter.userloginRetrofitRxjava(loginTelphoneEditId.getText().toString(), userPwdEditId.getText().toString());
                        } else {
                            ToastUtils.show(getString(R.string.pwd_no_null));
                        }
                    } else {
                        ToastUtils.show(getString(R.string.telephone_number_illega));
                    }
                } else {
                    ToastUtils.show("请先阅读用户协议与隐私政策并勾选同意内容");
                }
                break;
            case R.id.register_tv_id:
                //用户注册
                startActivity(new Intent(getActivity(), RegisterActivity.class));
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            //用户密码是否显示切换
            case R.id.pwd_eye_show_btn_id:
                // Switches between a visible and a masked password input type and records the new
                // state in flageyepwd.
                if (!flageyepwd) {
                    userPwdEditId.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    flageyepwd = true;
                } else {
                    userPwdEditId.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    flageyepwd = false;
                }

                break;
            case R.id.agreementtv1:
                // Both agreement texts open a page through ActivityGoto, passing key "31" or "32"
                // and its title.
                ActivityGoto.style(getActivity(), "31", "用户协议须知", "");
                break;
            case R.id.agreementtv2:
                ActivityGoto.style(getActivity(), "32", "隐私政策须知","");
                break;

        }

    }

    @Override
    public void getDataFail(String error) {
        // The error text is ignored, and a generic network message is shown for every failure.
        ToastUtils.show(getString(R.string.error_network));
    }

    /**
     * Loading callbacks are left empty, so no progress indicator is shown while the login request
     * runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }


}
