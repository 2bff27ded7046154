/*
 * Shows the phone-and-password login form and runs the login request. onCreateView inflates the
 * layout and binds the views, then Baseinit hides the toolbar, fgTv and the register link and
 * underlines the two agreement links. A submit click is checked in order (agreement ticked, phone
 * pattern, non-empty password) before the presenter's login call. The presenter answers through
 * getDataSuccess or getDataFail. On code "200" the user is saved in the application object, push
 * is resumed if it was stopped, and the host activity finishes with RESULT_OK.
 */
package com.sollevik.dxyz.ui.fragment;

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

import androidx.annotation.NonNull;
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
 * The presenter used as mvpPresenter comes from createPresenter, and this fragment is the MainView
 * that the presenter calls back.
 */
public class LoginFragment extends MvpFragment<MainPresenter> implements MainView {
    @Bind(R.id.login_bg_top_iv)
    ImageView loginBgTopIv;
    @Bind(R.id.fg_tv)
    TextView fgTv;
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
    @Bind(R.id.agreementtv1)
    TextView agreementtv1;
    @Bind(R.id.agreementtv2)
    TextView agreementtv2;
    @Bind(R.id.agreementCheckBox)
    CheckBox agreementCheckBox;

    /**
     * Set again on every onCreateView; kept so Baseinit can hand the root view to initToolBar.
     */
    private View rootView = null; //缓存

    /**
     * Assigned in Baseinit; getDataSuccess depends on it, so it must be set before any login
     * result arrives.
     */
    MyApplication appcontext;
    /**
     * false means the password is masked; the eye button flips it together with the input type.
     */
    boolean flageyepwd = false;// 默认密码不可见

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the caller adds the returned view to the container.
        rootView = inflater.inflate(R.layout.login, container, false);
        // Must run before Baseinit, which reads fgTv, registerTvId and the agreement views.
        ButterKnife.bind(this, rootView);
        Baseinit();
        return rootView;
    }

    /**
     * Sets no arguments; the pager host creates its instance directly and gives it an empty
     * Bundle.
     */
    public static LoginFragment newInstance() {
        LoginFragment fragment = new LoginFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void Baseinit() {
        // The cast requires the app's Application class to be MyApplication. getActivity() is
        // non-null here because this runs from onCreateView.
        appcontext = (MyApplication) getActivity().getApplicationContext();

        // The toolbar is still built with its title, but the view it returns is hidden.
        initToolBar(rootView, "登录").setVisibility(View.GONE);

        fgTv.setVisibility(View.GONE);
        // While this link stays GONE, the register_tv_id case in onViewClicked cannot be reached
        // from this screen.
        registerTvId.setVisibility(View.GONE);

        //设超链接文字
        agreementtv1.setAutoLinkMask(Linkify.WEB_URLS);
        // WEB_URLS makes any web address inside the agreement text tappable.
        agreementtv2.setAutoLinkMask(Linkify.WEB_URLS);

        // setFlags replaces the paint's whole flag set with the underline flag.
        agreementtv1.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        agreementtv2.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
    }

    @Override
    public void getDataSuccess(MainModel model) {
        // The literal is on the left, so a null result code falls into the else branch instead of
        // throwing.
        if ("200".equals(model.getResultcode())) {
            //  创建对象
            User user = new User();
            // Id, name, avatar and sex come from the server reply, while phone and password are
            // taken untrimmed from the input boxes.
            user.setUid(model.getResultvalue().getUser().getUid());
            user.setUname(model.getResultvalue().getUser().getUname());
            user.setUface(model.getResultvalue().getUser().getUface());
            user.setUtelphone(loginTelphoneEditId.getText().toString());
            user.setUpwd(userPwdEditId.getText().toString());
            user.setUsex(model.getResultvalue().getUser().getUsex());

            appcontext.saveLoginInfo(user); // 保存登录信息

            // Unlike the saved User, this copy of the phone number is trimmed.
            appcontext.setProperty("telphone", loginTelphoneEditId.getText().toString().trim());

            //恢复推送服务
            if (JPushInterface.isPushStopped(appcontext)) {
                JPushInterface.resumePush(appcontext);
            }

            // The server message is shown immediately followed by the user name, with no
            // separator.
            ToastUtils.show(model.getResultmsg() + model.getResultvalue().getUser().getUname());
            // Finishes the whole host activity, not just this page, and RESULT_OK lets the
            // activity that started it know the login succeeded.
            getActivity().setResult(getActivity().RESULT_OK);
            getActivity().finish();
        } else {
            // Any other code shows only the server message and leaves the form as it is for
            // another try.
            ToastUtils.show(model.getResultmsg());
        }
    }

    /**
     * One handler serves eight ids. Clicks on the two edit texts match no case in the switch and
     * do nothing.
     */
    @OnClick({R.id.login_sumbit_btn_id,
            R.id.agreementtv1, R.id.agreementtv2, R.id.pwd_eye_show_btn_id, R.id.register_tv_id, R.id.forget_pwd_tv_id, R.id.login_telphone_edit_id, R.id.user_pwd_edit_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_sumbit_btn_id:
                // The agreement tick is checked first, so an unticked box hides every input error.
                if (agreementCheckBox.isChecked()) {
                    // matches() tests the whole string: a 1, then one or more digits from 3 to 8,
                    // then nine digits. For example, "13812345678" passes (1, 3, then 812345678),
                    // while "12812345678" fails on the second digit, and any passing string is at
                    // least 11 characters long.
                    if (loginTelphoneEditId.getText().toString().matches("^[1][3-8]+\\d{9}")) {
                        // There is no trim, so a password made only of spaces passes this check.
                        if (!"".equals(userPwdEditId.getText().toString())) {
                            // Sends the raw texts; the reply comes back asynchronously through
                            // getDataSuccess or getDataFail.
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
            case R.id.pwd_eye_show_btn_id: // 点击是否显示密码按钮
                if (!flageyepwd) {
                    // The visible-password variation on its own shows the text; the else branch
                    // restores the masked text class plus password combination.
                    userPwdEditId.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    flageyepwd = true;
                } else {
                    userPwdEditId.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    flageyepwd = false;
                }
                break;
            case R.id.register_tv_id: // 去注册
                startActivity(new Intent(getActivity(), RegisterActivity.class));
                //界面切换动画
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.forget_pwd_tv_id:
                startActivity(new Intent(getActivity(), FindPwdActivity.class));
                //界面切换动画
                getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.agreementtv1:
                // Opens the agreement page through ActivityGoto with its code and title and an
                // empty last argument.
                ActivityGoto.style(getActivity(), "31", "用户协议须知", "");
                break;
            case R.id.agreementtv2:
                ActivityGoto.style(getActivity(), "32", "隐私政策须知", "");
                break;
        }
    }

    @Override
    public void getDataFail(String msg) {
        // The failure message is ignored and a generic network error is shown instead.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        // Hands this fragment to the presenter as the view that receives its results.
        return new MainPresenter(this);
    }

    /**
     * Both loading hooks are empty, so no progress indicator is shown while a login request is
     * pending.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
