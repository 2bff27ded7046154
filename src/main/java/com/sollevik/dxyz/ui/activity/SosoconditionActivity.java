/*
 * Condition-search screen that places a `SosoconditionFragment` into the shared list layout under
 * a fixed toolbar title. A presenter failure shows a network-error toast, and successful replies
 * are ignored.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.SosoconditionFragment;
import com.sollevik.dxyz.util.ActivityUtils;

public class SosoconditionActivity extends MvpActivity<MainPresenter> implements MainView {


    SosoconditionFragment complexListFragment = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complexlist;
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
        // The fragment is created without arguments, since this screen forwards no intent data,
        // and is added to the `complexlist_fragment` container.
        complexListFragment = SosoconditionFragment.newInstance();
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                complexListFragment, R.id.complexlist_fragment);

            getToolbarTitle().setText("病历条件搜索");

    }


    @Override
    public void getDataFail(String msg) {
        // The same network-error string is shown whatever message the presenter reports.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    public void getDataSuccess(MainModel model) {

    }
}
