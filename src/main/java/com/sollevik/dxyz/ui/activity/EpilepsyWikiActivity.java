/*
 * Shows the categories of a wiki section as swipeable tabs. init creates the pager adapter and
 * asks the presenter for categories using the categorygid and categorygtitle extras.
 * getDataSuccess then builds one EpilepsyWikiFragment per category, hands the list to the adapter
 * and links the tabs to the pager. The adapter must exist before the result arrives, so init
 * creates it before the request.
 */
package com.sollevik.dxyz.ui.activity;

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
import com.sollevik.dxyz.ui.fragment.EpilepsyWikiFragment;

import java.util.ArrayList;
import java.util.List;

public class EpilepsyWikiActivity extends MvpActivity<MainPresenter> implements MainView, ViewPager.OnPageChangeListener {

    @Bind(R.id.id_tablayout)
    TabLayout idTablayout;

    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;

    /**
     * Rebuilt on each usable result; index i holds the fragment for category i.
     */
    private List<Fragment> mFragments;

    MyViewPagerAdapter mViewPagerAdapter;

    @Override
    public void getDataSuccess(MainModel MainModel) {
        if ("200".equals(MainModel.getResultcode())) {
            // A non-200 code, or a null or empty category list, leaves the pager without an
            // adapter and with no tabs.
            if(MainModel.getResultvalue().getCategory()!=null&&MainModel.getResultvalue().getCategory().size()!=0){
                mFragments = new ArrayList<>();
                for (int i = 0; i < MainModel.getResultvalue().getCategory().size(); i++) {
                    Bundle bundle=new Bundle();
                    // Each fragment gets its category's gid and title as arguments, under the same
                    // keys this activity reads from its own intent.
                    bundle.putString("categorygid",MainModel.getResultvalue().getCategory().get(i).getGid());
                    bundle.putString("categorygtitle",MainModel.getResultvalue().getCategory().get(i).getGtitle());
                    EpilepsyWikiFragment epilepsyWikiFragment=new EpilepsyWikiFragment();
                    epilepsyWikiFragment.setArguments(bundle);
                    mFragments.add(i,epilepsyWikiFragment);
                }
                mViewPagerAdapter.addData(MainModel.getResultvalue().getCategory(),mFragments);
                idViewpager.setAdapter(mViewPagerAdapter);
                // The offscreen limit equals the category count, so every page is kept; with 3
                // categories the limit is 3 and all three fragments stay alive.
                idViewpager.setOffscreenPageLimit(MainModel.getResultvalue().getCategory().size());
                idViewpager.addOnPageChangeListener(this);
                idTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);// 设置Tab模式为可滚动
                idTablayout.setupWithViewPager(idViewpager);// 将TabLayout和ViewPager关联起来。
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init(){
        mViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());

        if(getIntent().getStringExtra("categorygtitle")==null){
            getToolbarTitle().setText("癫痫百科");
        }else{
            getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
        }

        mvpPresenter.EpilepsywikiRetrofitRxjava(getIntent().getStringExtra("categorygid"), getIntent().getStringExtra("categorygtitle"));
    }

    /**
     * The page-change callbacks are registered but do nothing.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Failures are ignored, leaving the screen without tabs.
     */
    @Override
    public void getDataFail(String str) {

    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_viewpage;
    }
}
