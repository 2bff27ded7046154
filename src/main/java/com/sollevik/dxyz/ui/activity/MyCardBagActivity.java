/*
 * Card bag screen that turns the luckybag categories returned for a uid into one MyCardBagFragment
 * page per category, shown in a ViewPager with scrollable tabs. init sets the toolbar title from
 * the intent, reads the uid and asks the presenter for categories. getDataSuccess then builds the
 * pages and attaches the adapter and tabs. A result code of 250 clears the pages and runs init
 * again, which reloads everything.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;

import com.google.android.material.tabs.TabLayout;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.adapter.MyViewPagerAdapter;
import com.sollevik.dxyz.ui.fragment.MyCardBagFragment;

import java.util.ArrayList;
import java.util.List;

// * @desc 福袋 我的卡包 页面

public class MyCardBagActivity extends MvpActivity<MainPresenter> implements MainView, ViewPager.OnPageChangeListener{
    @Bind(R.id.id_tablayout)
    TabLayout idTablayout;
    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;
    /**
     * Rebuilt on each successful reply and cleared on reload; index j holds the page for category
     * j.
     */
    private List<Fragment> mFragments;
    MyViewPagerAdapter mViewPagerAdapter;
    String uid;

    @Override
    public void getDataSuccess(MainModel MainModel) {
        if ("200".equals(MainModel.getResultcode())) {//成功
            // A null or empty category list leaves the pager without an adapter, and no message is
            // shown.
            if (MainModel.getResultvalue().getCategory() != null && MainModel.getResultvalue().getCategory().size() != 0) {
                mFragments = new ArrayList<>();
                for (int j = 0; j < MainModel.getResultvalue().getCategory().size(); j++) {
                Bundle mBundle = new Bundle();
                mBundle.putString("categorygid", MainModel.getResultvalue().getCategory().get(j).getGid());
                mBundle.putString("categorygtitle", MainModel.getResultvalue().getCategory().get(j).getGtitle());
                MyCardBagFragment myCardBagfrag = new MyCardBagFragment();
                myCardBagfrag.setArguments(mBundle);
                mFragments.add(j, myCardBagfrag);
                }
            mViewPagerAdapter.addData(MainModel.getResultvalue().getCategory(), mFragments);
            idViewpager.setAdapter(mViewPagerAdapter);
            // The offscreen limit equals the category count, so with 4 categories all 4 pages stay
            // alive instead of being rebuilt when swiped out of view.
            idViewpager.setOffscreenPageLimit(MainModel.getResultvalue().getCategory().size());
            idViewpager.addOnPageChangeListener(this);
            //TabLayout.MODE_FIXED 标签都显示在当前屏，多了就会把标签宽度变小。MODE_SCROLLABLE则相反。
            idTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
            //绑定TabLayout和ViewPager的关系
            idTablayout.setupWithViewPager(idViewpager);
        }

        }
    }

    /**
     * Failures are ignored here: no message is shown and the pager stays as it was.
     */
    @Override
    public void getDataFail(String msg) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        // A new adapter is created on every init, so a reload after result 250 starts from an
        // empty adapter.
        mViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
        // Without a categorygtitle extra, the toolbar shows the fixed card bag title.
        if (getIntent().getStringExtra("categorygtitle") == null) {
            getToolbarTitle().setText("我的卡包");
        } else {
            getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
        }
        // A missing uid extra is passed on as null, and the request is still sent.
        uid = getIntent().getStringExtra("uid");
        mvpPresenter.getLuckybagcategoryRetrofitRxjava(uid);
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycardbag;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果码为250时清空并重新加载卡包分类
         if(resultCode == 250) {
             idTablayout.clearOnTabSelectedListeners();
             idViewpager.removeAllViews();
             mFragments.clear();
           init();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
