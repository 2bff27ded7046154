/*
 * Hosts a DiseaseLibraryFragment in the complexlist_fragment container of the activity_complexlist
 * layout and sets a fixed toolbar title; the activity itself requests no data.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.DiseaseLibraryFragment;
import com.sollevik.dxyz.util.ActivityUtils;

public class DiseaseLibrary extends MvpActivity<MainPresenter> implements MainView {

    DiseaseLibraryFragment complexListFragment;

    @Override
    protected MainPresenter createPresenter() {
        // The presenter reports back to this activity through the MainView methods below.
        return new MainPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        complexListFragment=DiseaseLibraryFragment.newInstance();
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),complexListFragment,R.id.complexlist_fragment);
        getToolbarTitle().setText("疾病库");
    }

    @Override
    public void getDataSuccess(MainModel MainModel) {

    }

    @Override
    public void getDataFail(String str) {
        // A failure only shows the generic network-error toast; its message is not used.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complexlist;
    }
}
