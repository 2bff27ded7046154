/*
 * Password recovery screen. The get-code button checks the phone number, starts a countdown on the
 * button and asks the presenter to send a code. The submit button sends the phone number, the two
 * username fields and the new password. Both requests report back through getDataSuccess, which
 * closes the screen only when the result code is "200" and shows the server message in every case.
 * getDataFail shows a network error toast.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.widget.Countdown;
import com.sollevik.dxyz.ui.widget.XButton;

/**
 * 找回密码
 */
public class FindPwdActivity extends MvpActivity<MainPresenter> implements MainView {

    @Bind(R.id.find_telphone_edit_id)
    EditText findTelphoneEditId;
    @Bind(R.id.getCode_Btn_id)
    XButton getCodeBtnId;
    @Bind(R.id.find_code_edit_id)
    EditText findCodeEditId;
    @Bind(R.id.findpwd_success_btn_id)
    Button findpwdSuccessBtnId;
    @Bind(R.id.find_username_edit_id)
    EditText findUsernameEditId;
    @Bind(R.id.find_username_edit_ids)
    EditText findUsernameEditIds;
    @Bind(R.id.resetpwd_new_pwd_edit_id)
    EditText resetpwdNewPwdEditId;
    /**
     * A new countdown is created and started on each valid get-code tap, and this field keeps only
     * the latest one.
     */
    private Countdown Counter;

    MyApplication appcontext;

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
    protected int getLayoutId() {
        return R.layout.findpwd;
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
        appcontext = (MyApplication) MyApplication.getContext();
        getToolbarTitle().setText(getString(R.string.findpwd));
    }


    @Override
    public void getDataSuccess(MainModel mainModel) {
        // The comparison starts from the literal, so a null result code simply keeps the screen
        // open.
        if ("200".equals(mainModel.getResultcode())) {
            finish();
        }
        // The message is still shown after finish, because finish only schedules the close. The
        // user therefore sees the server's text on success and on refusal alike.
        ToastUtils.show(mainModel.getResultmsg());
    }

    @Override
    public void getDataFail(String desc) {
        ToastUtils.show(getString(R.string.error_network));
    }

    @OnClick({R.id.findpwd_success_btn_id, R.id.getCode_Btn_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.getCode_Btn_id:
                // matches needs the whole text to fit: a 1, one or more digits from 3 to 8, then
                // exactly nine digits. For example, 13812345678 passes as 1, 3, 812345678. Because
                // of the plus, a 12-digit 133123456789 also passes, as 1, 33, 123456789.
                if (findTelphoneEditId.getText().toString().matches("^[1][3-8]+\\d{9}")) {
                    // The countdown gets the button, 60000L and 1000L. It starts before the
                    // request is sent, so it runs even if the request later fails.
                    Counter = new Countdown(getCodeBtnId, 60000L, 1000L);
                    Counter.start();
                    mvpPresenter.getcodeRetrofitRxjava(findTelphoneEditId.getText().toString());
                } else {
                    ToastUtils.show(getString(R.string.telephone_number_illega));
                }
                break;
            case R.id.findpwd_success_btn_id:
                // The arguments go in this order: phone, first username field, second username
                // field, new password. No field is checked here, so empty values reach the
                // presenter.
                mvpPresenter.fupdatepwdRetrofitRxjava(findTelphoneEditId.getText().toString(),findUsernameEditId.getText().toString(),findUsernameEditIds.getText().toString(),resetpwdNewPwdEditId.getText().toString());
                break;
        }

    }
}
