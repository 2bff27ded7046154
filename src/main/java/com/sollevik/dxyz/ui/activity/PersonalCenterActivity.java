/*
 * Hosts the personal center fragment in the complexlist_fragment container of the shared
 * complex-list layout. It titles the toolbar with the caller's "categorygtitle" extra. The
 * fragment is added in init, after super.onCreate. The presenter's success callback is empty, and
 * a failure shows a network error toast.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.PersonalCenterFragment;
import com.sollevik.dxyz.util.ActivityUtils;

public class PersonalCenterActivity extends MvpActivity<MainPresenter> implements MainView {
    PersonalCenterFragment complexListFragment;

    @Override
    public void getDataFail(String message) {
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        complexListFragment = PersonalCenterFragment.newInstance();
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), complexListFragment, R.id.complexlist_fragment);

        // A missing extra yields null, which TextView shows as empty text.
        getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
    }

    @Override
    public void getDataSuccess(MainModel model) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complexlist;
    }
}
