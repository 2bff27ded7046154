/*
 * Hosts a DoctorDetailFragment in the complexlist_fragment container, titles the toolbar from the
 * categorygtitle extra or a fixed default, and passes an adate extra on to the fragment.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.DoctorDetailFragment;
import com.sollevik.dxyz.util.ActivityUtils;

public class DoctorDetailActivity extends MvpActivity<MainPresenter> implements MainView {

    DoctorDetailFragment complexListFragment;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    private void init() {
        complexListFragment=DoctorDetailFragment.newInstance();
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),complexListFragment,R.id.complexlist_fragment);

        if(getIntent().getStringExtra("categorygtitle")==null){
            getToolbarTitle().setText("医生详情");
        }else{
            getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
        }

        // The adate extra is copied into a new Bundle that becomes the fragment's arguments only
        // when it is present; it is set on the same instance just handed to addFragmentToActivity.
        if (getIntent().getStringExtra("adate") != null) {
            Bundle bundle = new Bundle();
            bundle.putString("adate", getIntent().getStringExtra("adate"));
            complexListFragment.setArguments(bundle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both presenter callbacks are empty, so results and failures change nothing on screen.
     */
    @Override
    public void getDataSuccess(MainModel MainModel) {

    }

    @Override
    public void getDataFail(String str) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complexlist;
    }
}
