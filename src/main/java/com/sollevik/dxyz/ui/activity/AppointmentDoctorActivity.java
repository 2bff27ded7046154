/*
 * Hosts the appointment doctor list. onCreate runs the base setup and then init, which puts a new
 * AppointmentDoctorFragment into the complexlist_fragment container and sets a fixed toolbar
 * title. A MainPresenter is attached, but successful responses change nothing here.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.AppointmentDoctorFragment;
import com.sollevik.dxyz.util.ActivityUtils;

/**
 * 预约挂号医生列表
 */
public class AppointmentDoctorActivity extends MvpActivity<MainPresenter> implements MainView {

    AppointmentDoctorFragment complexListFragment;
    @Override
    public void getDataSuccess(MainModel mainModel) {

    }

    @Override
    public void getDataFail(String result) {
        // Every failed request shows the same generic network-error toast; the detail in result is
        // not shown.
        ToastUtils.show(getString(R.string.error_network));
    }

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

    private void init() {
        // A fresh fragment instance is created on each init call.
        complexListFragment = AppointmentDoctorFragment.newInstance();
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), complexListFragment, R.id.complexlist_fragment);
        getToolbarTitle().setText("预约挂号页");
    }
}
