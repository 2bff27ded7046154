/*
 * Hosts a RecommendFragment in the complexlist_fragment container and takes the screen title from
 * the Intent. When the "categorygtitle" extra is absent the title falls back to "推荐". Both
 * presenter callbacks are empty, so this activity itself shows nothing for request results.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.RecommendFragment;
import com.sollevik.dxyz.util.ActivityUtils;

//推荐页面
public class RecommendActivity extends MvpActivity<MainPresenter> implements MainView {
    RecommendFragment complexListFragment;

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
        complexListFragment = RecommendFragment.newInstance();
            ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), complexListFragment, R.id.complexlist_fragment);

        //set title text
         if (getIntent().getStringExtra("categorygtitle")==null){
             getToolbarTitle().setText("推荐");
         }else {
             getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
         }

    }

    @Override
    public void getDataSuccess(MainModel data) {
    }

    @Override
    public void getDataFail(String e) {
    }
}
