/*
 * Registration screen: it places a RegisterSonFragment in the complexlist_fragment container and
 * titles it "注册". clickys raises a user-agreement dialog whose single button opens the agreement
 * page through ActivityGoto and then closes the dialog. Presenter results appear only as toasts:
 * the server's message on success, a fixed network-error string on failure.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.RegisterSonFragment;
import com.sollevik.dxyz.util.ActivityUtils;

public class RegisterActivity extends MvpActivity<MainPresenter> implements MainView {
    RegisterSonFragment complexListFragment;
    String sexselect="男" ;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complexlist;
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
        complexListFragment = RegisterSonFragment.newInstance();
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), complexListFragment, R.id.complexlist_fragment);
        //set title text
        getToolbarTitle().setText("注册");
    }

    public void clickys() {
        //创建提示框对象
        AlertDialog.Builder alertbBilder = new AlertDialog.Builder(this);
        alertbBilder.setTitle("用户协议与隐私政策")
                .setMessage("请用户认真阅读以下内容，点击详情按钮开始阅读，阅读完之后选择点击同意或者拒绝按钮")
                .setPositiveButton("点击详情", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The code "33" and the page title are passed on unchanged; the dialog is
                        // dismissed after the navigation call.
                        ActivityGoto.style(RegisterActivity.this, "33",
                                "用户协议与隐私政策须知", "");
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void getDataSuccess(MainModel data) {
        // The server message is shown without checking the result code.
        ToastUtils.show(data.getResultmsg());
    }

    @Override
    public void getDataFail(String e) {
        ToastUtils.show(getString(R.string.error_network));
    }

}
