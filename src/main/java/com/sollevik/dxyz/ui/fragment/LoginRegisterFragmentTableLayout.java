/*
 * Hosts the login and register screens as two tabs over a ViewPager. onCreateView inflates the
 * layout and binds the views, then Baseinit sets the welcome text and builds the adapter. The
 * adapter gets the titles "登录" and "注册" with a LoginFragment and a RegisterFragment at matching
 * positions. The TabLayout is then linked to the pager so tabs and pages stay in step. Apart from
 * the network-error toast, the MainView and page-change callbacks do nothing.
 */
package com.sollevik.dxyz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.adapter.MyViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LoginRegisterFragmentTableLayout extends MvpFragment<MainPresenter> implements MainView, ViewPager.OnPageChangeListener {
    @Bind(R.id.id_tablayout)
    TabLayout idTablayout;
    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;
    @Bind(R.id.login_welcome_tv)
    TextView loginWelcomeTv;
    /***********登录和注册相关变量***************/
    private View rootView = null; //缓存
    /**
     * Built in Baseinit on the activity's fragment manager, not this fragment's child manager.
     */
    MyViewPagerAdapter mViewPagerAdapter;
    private List<Fragment> mFragments;
    /**
     * Initialised once per instance, but Baseinit appends to it on every run without clearing it,
     * so it holds exactly two titles only after the first view creation.
     */
    ArrayList<String> namelist = new ArrayList<> ();

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home_fragment_viewpage_login, container, false);
        ButterKnife.bind(this, rootView);
        Baseinit();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void Baseinit() {
        // The welcome line wraps the app_name string resource.
        loginWelcomeTv.setText("欢迎登录" + getResources().getString(R.string.app_name) + "APP");

        namelist.add("登录");
        namelist.add("注册");

        /******** 设置viewpager ************/
        mViewPagerAdapter = new MyViewPagerAdapter(getActivity().getSupportFragmentManager());//实例化adapter
        mFragments = new ArrayList<> ();
        // One empty Bundle is shared as the arguments of both pages.
        Bundle bundle = new Bundle();
        LoginFragment loginFragment = new LoginFragment();
        loginFragment.setArguments(bundle);
        // Page indexes must follow namelist's order, so position 0 pairs "登录" with the login page
        // and position 1 pairs "注册" with the register page.
        mFragments.add(0, loginFragment);
        RegisterFragment registerFragment = new RegisterFragment();
        registerFragment.setArguments(bundle);
        mFragments.add(1, registerFragment);

        mViewPagerAdapter.addDatas(namelist, mFragments);//添加Fragment
        idViewpager.setAdapter(mViewPagerAdapter);
        // With two pages, a limit equal to the title count keeps both pages alive, so switching
        // tabs does not destroy text typed on the login page.
        idViewpager.setOffscreenPageLimit(namelist.size());
        // This fragment listens for page changes, but all three of its callbacks are empty.
        idViewpager.addOnPageChangeListener(this);
        idTablayout.setTabMode(TabLayout.MODE_FIXED);
        // Creates one tab per adapter page, takes tab text from the adapter's page titles, and
        // keeps tab and page selection in sync in both directions.
        idTablayout.setupWithViewPager(idViewpager); //将TabLayout和ViewPager关联起来。
    }

    public static LoginRegisterFragmentTableLayout newInstance() {
        LoginRegisterFragmentTableLayout fragment = new LoginRegisterFragmentTableLayout();
        return fragment;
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
    @Override
    public void showLoading() {

    }
    @Override
    public void hideLoading() {

    }
    /**
     * Results are ignored here; the login page handles its own presenter replies.
     */
    @Override
    public void getDataSuccess(MainModel model) {

    }

    @Override
    public void getDataFail(String msg) {
        // The message argument is ignored in favour of the generic network error string.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }
}
