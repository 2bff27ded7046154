/*
 * Lets a user set a new password after a forgotten-password step. The submit click sends the
 * entered password together with the "telphone" and "code" values read from MyApplication's stored
 * properties, values this screen never sets itself. Server replies are shown as a toast of their
 * message, and failures as a network-error toast.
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

//忘记密码 修改密码
public class ResetPwdActivity extends MvpActivity<MainPresenter> implements MainView {

    @Bind(R.id.resetpwd_new_pwd_edit_id)
    EditText resetpwdNewPwdEditId;
    @Bind(R.id.resetpwd_sumbit_btn_id)
    Button resetpwdSumbitBtnId;
    MyApplication appcontext;

    @Override
    protected int getLayoutId() {
        return R.layout.resetpwd;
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
        // Kept so the click handler can read the stored phone and code properties.
        appcontext = (MyApplication) MyApplication.getContext();
        getToolbarTitle().setText(getString(R.string.reset_pwd));
    }

    @Override
    public void getDataSuccess(MainModel data) {
        ToastUtils.show(data.getResultmsg());
    }

    @Override
    public void getDataFail(String e) {
        ToastUtils.show(getString(R.string.error_network));
    }

    @OnClick({R.id.resetpwd_sumbit_btn_id})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.resetpwd_sumbit_btn_id:
                // Only a completely empty field is rejected; spaces count as input, so "  " is
                // sent as the new password.
                if (!"".equals(resetpwdNewPwdEditId.getText().toString())) {
                    mvpPresenter.fupdatepwdRetrofitRxjava(appcontext.getProperty("telphone"), resetpwdNewPwdEditId.getText().toString(), appcontext.getProperty("code"));
                } else {
                    ToastUtils.show(getString(R.string.pwd_no_null));
                }
                break;
        }
    }
}
