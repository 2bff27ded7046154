/*
 * Screen that places a `ShopFragment` into the shared list layout and sets its toolbar title,
 * using the caller's "categorygtitle" extra or a fixed title when the extra is absent. It makes no
 * presenter requests of its own, so both callbacks are empty.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.ShopFragment;
import com.sollevik.dxyz.util.ActivityUtils;

public class ShopActivity extends MvpActivity<MainPresenter> implements MainView {


    ShopFragment complexListFragment = null;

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
        // The fragment is created without arguments and placed in the `complexlist_fragment`
        // container of `activity_complexlist`.
        complexListFragment = ShopFragment.newInstance();
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                complexListFragment, R.id.complexlist_fragment);

        // A null extra means the caller gave no title, so the fixed shop title is used instead.
        if (getIntent().getStringExtra("categorygtitle") == null){
            getToolbarTitle().setText("商城");
        }else {
            getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
        }
    }


    @Override
    public void getDataFail(String msg) {

    }

    @Override
    public void getDataSuccess(MainModel model) {

    }
}
