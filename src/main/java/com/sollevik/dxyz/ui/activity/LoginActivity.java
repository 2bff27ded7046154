/*
 * Login and registration screen. init adds a new LoginSonFragment into the complexlist_fragment
 * container of the activity_complexlist layout and sets the toolbar title. Successful presenter
 * replies are ignored, and a failure shows the network error toast. onCreate, onResume and onPause
 * only pass through to the base class apart from calling init.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.LoginSonFragment;
import com.sollevik.dxyz.util.ActivityUtils;

/**
 * 登陆注册页面
 */
public class LoginActivity extends MvpActivity<MainPresenter> implements MainView {
    MyApplication appcontext;
    boolean flageyepwd=false;
    LoginSonFragment complexListFragment;
    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void init() {
        if(complexListFragment==null){

        }
        // A fresh instance is created on every init call, whatever the field held before. Each
        // onCreate therefore adds a new fragment to the container.
        complexListFragment = LoginSonFragment.newInstance();
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                complexListFragment, R.id.complexlist_fragment);
        // The title is set after the fragment is added. Both steps come after super.onCreate has
        // set up the layout.
        getToolbarTitle().setText("登录与注册");

    }

    @Override
    public void getDataSuccess(MainModel mainModel) {

    }

    @Override
    public void getDataFail(String desc) {
        ToastUtils.show(getString(R.string.error_network));
    }


}
