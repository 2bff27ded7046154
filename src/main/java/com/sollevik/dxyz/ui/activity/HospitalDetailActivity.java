/*
 * Hospital detail screen hosting HospitalDetailFragment. onCreate titles the toolbar and adds a
 * new fragment instance into the complexlist_fragment container of the activity_complexlist
 * layout. Presenter replies are ignored on success, and a failure only shows the network error
 * toast.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.HospitalDetailFragment;
import com.sollevik.dxyz.util.ActivityUtils;

/**
 * 医院详情页面
 */
public class HospitalDetailActivity extends MvpActivity<MainPresenter>  implements MainView{
    HospitalDetailFragment complexListFragment;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getToolbarTitle().setText("医院详情页");
        // The fragment is created after super.onCreate, which sets up the layout the container id
        // belongs to. A new instance is made on each onCreate call.
        complexListFragment = HospitalDetailFragment.newInstance();
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                complexListFragment, R.id.complexlist_fragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complexlist;
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {

    }

    @Override
    public void getDataFail(String desc) {
        ToastUtils.show(getString(R.string.error_network));
    }
}
