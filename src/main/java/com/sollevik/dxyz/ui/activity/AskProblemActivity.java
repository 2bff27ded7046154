/*
 * Hosts an AskProblemFragment in the complexlist_fragment container and sets the toolbar title
 * from the "categorygtitle" extra, falling back to "咨询" when that extra is missing. A presenter is
 * created, but this activity sends no request and its MainView callbacks do nothing.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.AskProblemFragment;
import com.sollevik.dxyz.util.ActivityUtils;

//咨询页面
public class AskProblemActivity extends MvpActivity<MainPresenter> implements MainView {
    AskProblemFragment complexListFragment;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_complexlist;
    }

    private void init() {
        complexListFragment = AskProblemFragment.newInstance();
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), complexListFragment, R.id.complexlist_fragment);

        if (getIntent().getStringExtra("categorygtitle") == null){
            getToolbarTitle().setText("咨询");
        }else {
           getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init uses the fragment manager and the toolbar title view, so it runs only after
        // super.onCreate has done the base setup.
        init();
    }

    /**
     * No request is made here, so both MainView callbacks are left empty.
     */
    @Override
    public void getDataSuccess(MainModel data) {
    }

    @Override
    public void getDataFail(String error) {
    }
}
