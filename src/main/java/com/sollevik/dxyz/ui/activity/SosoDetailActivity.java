/*
 * Search detail screen that hosts a `SosoDetailFragment` in the shared list layout under a fixed
 * title. If the caller supplies a "cid" extra, it is passed on to the fragment. A presenter
 * failure shows a network-error toast, and successful replies are ignored.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.SosoDetailFragment;
import com.sollevik.dxyz.util.ActivityUtils;

public class SosoDetailActivity extends MvpActivity<MainPresenter> implements MainView {


    SosoDetailFragment complexListFragment = null;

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
        complexListFragment = SosoDetailFragment.newInstance();
        // The fragment gets an arguments bundle only when the "cid" extra is present; without it
        // the fragment receives no arguments at all.
        if (getIntent().getStringExtra("cid") == null){
        }else {
            Bundle bundle=new Bundle();
            bundle.putString("cid",getIntent().getStringExtra("cid"));
            // The arguments are set before the fragment is added, as Android requires arguments to
            // be in place before the fragment is attached.
            complexListFragment.setArguments(bundle);
        }
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                complexListFragment, R.id.complexlist_fragment);

            getToolbarTitle().setText("搜搜详情页");

    }


    @Override
    public void getDataFail(String msg) {
        // A single fixed network-error toast is shown for any failure; `msg` is not used.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    public void getDataSuccess(MainModel model) {

    }
}
