/*
 * A fragment that shows an article grid and, when the server sends categories, a tab strip over a
 * ViewPager of child list fragments, plus an optional ad dialog. onAttach copies the arguments
 * into fields. onCreateView binds the views, builds both adapters and registers with EventBus.
 * onViewCreated then chooses which presenter request to send, based on those fields. The presenter
 * reports back through getDataSuccess or getDataFail, which fill the adapters built earlier, so
 * the view must exist before a response arrives. An EventBus message can trigger the same article
 * request again.
 */
package com.sollevik.dxyz.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.MessageEvent;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.activity.RotateActivity;
import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.ui.adapter.ComplexRecycleAdapter;
import com.sollevik.dxyz.ui.adapter.MyViewLifePagerAdapter;
import com.sollevik.dxyz.util.ScreenUtils;
import com.uuch.adlibrary.AdManager;
import com.uuch.adlibrary.bean.AdInfo;
import com.uuch.adlibrary.transformer.RotateDownPageTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeLifeFragmentTableLayout extends MvpFragment<MainPresenter> implements MainView, ViewPager.OnPageChangeListener {
    @Bind(R.id.id_tablayout)
    TabLayout idTablayout;
    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;
    @Bind(R.id.my_recycler_view)
    RecyclerView myRecyclerView;
    @Bind(R.id.collapsingToolbar)
    CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.appbar)
    AppBarLayout appbar;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_add_iv)
    ImageView toolbarAddIv;
    @Bind(R.id.home_article_column_tv)
    TextView homeArticleColumnTv;
    /**
     * Filled only from the fragment arguments in onAttach; null means the argument was absent.
     */
    String mygtitle;
    String mygid;
    String mycategorygtitle;
    MyViewLifePagerAdapter mViewPagerAdapter;
    ComplexRecycleAdapter complexRecycleAdapter;
    /**
     * Static and initialised when the class loads, so every instance shares it; getDataSuccess
     * stores the contact numbers on it.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    MyApplication appcontext;
    /**
     * Reused across responses and cleared before each refill, so the ad dialog shows only the
     * latest list.
     */
    ArrayList<AdInfo> adInfo = new ArrayList<>();
    private List<Fragment> mFragments;
    /**
     * Never changed in the shown code, so every article request asks for page 1 with 9 items.
     */
    private int pageNo = 1;
    private int pageSize =9;
    private View rootView = null;
    @Override
    public void showLoading() {

    }
    @Override
    public void getDataSuccess(MainModel model) {

        // Everything except the toast at the end is skipped unless the result code is exactly the
        // string "200".
        if ("200".equals(model.getResultcode())) {
            if(model.getResultvalue().getArticleItem() != null){
                // Clearing before adding replaces the grid contents instead of appending; this
                // matches the constant page number.
                complexRecycleAdapter.clearAdapter();
                complexRecycleAdapter.addDatas(model.getResultvalue().getArticleItem());
            }
            // A null or empty category list leaves the existing pager and tabs untouched.
            if(model.getResultvalue().getCategory() != null && model.getResultvalue().getCategory().size() != 0){
                mFragments = new ArrayList<>();
                for (int i = 0; i < model.getResultvalue().getCategory().size(); i++) {
                    Bundle bundle = new Bundle();
                    bundle.putString("categorygid", model.getResultvalue().getCategory().get(i).getGid());
                    bundle.putString("categorygtitle", model.getResultvalue().getCategory().get(i).getGtitle());
                    // Each child list fragment receives its category's gid and gtitle as arguments
                    // under "categorygid" and "categorygtitle".
                    ComplexListScLifeFragment fragment = new ComplexListScLifeFragment();
                    fragment.setArguments(bundle);
                    // Because i runs from 0 upward, inserting at index i is the same as appending,
                    // so pages keep the server's category order.
                    mFragments.add(i, fragment);
                }
                mViewPagerAdapter.addData(model.getResultvalue().getCategory(), mFragments);
                idViewpager.setAdapter(mViewPagerAdapter);
                // Using the category count as the limit keeps every page's fragment alive while
                // swiping; for example, 5 categories retain up to 5 pages on each side.
                idViewpager.setOffscreenPageLimit(model.getResultvalue().getCategory().size());
                idViewpager.addOnPageChangeListener(this);
                // Scrollable mode lets many tabs overflow horizontally; setupWithViewPager then
                // rebuilds the tabs from the adapter just set.
                idTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);
//        设置TabLayout和ViewPager联动
                idTablayout.setupWithViewPager(idViewpager);
            }
            //广告是否为1
            if ("1".equals(model.getResultvalue().getAdisshow())) {
                // Clearing the list prevents a second response from stacking its ads on top of the
                // first.
                if (adInfo != null && adInfo.size() != 0) {
                    adInfo.clear();
                }
                for (int i = 0; i < model.getResultvalue().getAdvList().size(); i++) {
                    AdInfo adInfo1 = new AdInfo();
                    adInfo1.setAdId(model.getResultvalue().getAdvList().get(i).getAdid());
                    adInfo1.setTitle(model.getResultvalue().getAdvList().get(i).getTitle());
                    adInfo1.setActivityImg(model.getResultvalue().getAdvList().get(i).getActivityimg());
                    adInfo1.setUrl(model.getResultvalue().getAdvList().get(i).getUrl());
                    adInfo.add(adInfo1);
                }
                // The dialog is built and shown immediately after the list is filled, so it
                // appears on each successful response that has "1" as the ad flag.
                initListener(adInfo);
            }
            if ("1".equals(model.getResultvalue().getAppiconisshow())) {
                // The server value is parsed and made non-negative before it is stored in the
                // application-wide counter; for example, "-3" becomes 3.
                MyApplication.count = Math.abs(Integer.valueOf(model.getResultvalue().getAppiconnumber()));
            }
            // The phone and appointment numbers are written only when the consult number is
            // present, so all three are updated together.
            if (model.getResultvalue().getConsultnumber() != null) {
                appContext.setProperty("consultnumber", model.getResultvalue().getConsultnumber());
                appContext.setProperty("phonenumber", model.getResultvalue().getPhonenumber());
                appContext.setProperty("appointmentnumber", model.getResultvalue().getAppointmentnumber());
            }
        }
        // The server message is shown for every response, whatever its result code.
        ToastUtils.show(model.getResultmsg());
    }
    @Override
    public void getDataFail(String msg) {
        // The server's failure text is not shown; a fixed network-error string from resources
        // appears instead.
        ToastUtils.show(getString(R.string.error_network));
    }
    /**
     * Wraps the ad list in an AdManager, sets where a tapped image leads and what page animation
     * the dialog uses, then shows the dialog.
     */
    private void initListener(ArrayList<AdInfo> adInfo) {
        AdManager adManager = new AdManager(getActivity(), adInfo);
        adManager.setOnImageClickListener(new AdManager.OnImageClickListener() {
            @Override
            public void onImageClick(View view, AdInfo advertisement) {
                // The parity of the numeric ad id picks the target: id "4" opens RotateActivity
                // with a slide animation, while id "7" opens WebViewActivity with its URL in the
                // "alink" extra.
                if (Integer.parseInt(advertisement.getAdId()) % 2 == 0) {
                    Intent intent = new Intent(getActivity(), RotateActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                } else {
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("alink", advertisement.getUrl());
                    getActivity().startActivity(intent);
                }
            }
        });
        adManager.setPageTransformer(new RotateDownPageTransformer());//设置翻转方向
        adManager.showAdDialog(-11);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // When a category title is present, this request is sent alongside the article request
        // chosen below.
        if(mycategorygtitle != null){
            mvpPresenter.getHomeGidRetrofitRxjava(mycategorygtitle);
        }
        // An explicit gid and title pair takes priority; otherwise the category title selects one
        // of three fixed article requests, and any other value sends none.
        if (mygtitle != null && mygid != null) {
            mvpPresenter.complexRetrofitRxjava(mygid, mygtitle,Integer.toString(pageNo),Integer.toString(pageSize));
        } else if ("home".equals(mycategorygtitle)) {
            toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
            settoolbartitle();
            homeArticleColumnTv.setText("热门推荐");
            mvpPresenter.complexRetrofitRxjava("index", "首页",Integer.toString(pageNo),Integer.toString(pageSize));
        }else if("homelife".equals(mycategorygtitle)){
            toolbar.setVisibility(View.GONE);
            homeArticleColumnTv.setText("健康资讯");
            mvpPresenter.complexRetrofitRxjava("life", "生活",Integer.toString(pageNo),Integer.toString(pageSize));
        } else if("homedoctor".equals(mycategorygtitle)){
            mvpPresenter.complexRetrofitRxjava("doctor", "医生",Integer.toString(pageNo),Integer.toString(pageSize));
        }
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife must bind before Baseinitnew runs, because that method uses the bound
        // RecyclerView.
        rootView = inflater.inflate(R.layout.home_fragment_viewpage_other1, container, false);
        ButterKnife.bind(this, rootView);
        Baseinit();
        Baseinitnew();
        return rootView;
    }

    private void Baseinit() {
        // Uses the child fragment manager, so the pages' lifecycles are tied to this fragment
        // rather than to the activity.
        mViewPagerAdapter = new MyViewLifePagerAdapter(getChildFragmentManager());
    }
    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }
    @Override
    public void onPageSelected(int i) {
    }
    @Override
    public void onPageScrollStateChanged(int i) {
    }
    @Override
    public void hideLoading() {
    }
    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read here, before onViewCreated, so the request selection there already
        // sees these fields.
        if (getArguments() != null) {//被获取值事先需要有人给予存储
            if (getArguments().get("gtitle") != null) {
                mygtitle = (String) getArguments().get("gtitle");
            }
            if (getArguments().get("gid") != null) {
                mygid = (String) getArguments().get("gid");
            }
            if (getArguments().get("categorygtitle") != null) {
                mycategorygtitle = (String) getArguments().get("categorygtitle");
            }
        }
    }
    /**
     * No arguments are set, so unless the caller adds some, all three fields stay null and
     * onViewCreated sends no request.
     */
    public static HomeLifeFragmentTableLayout newInstance() {
        HomeLifeFragmentTableLayout fragment = new HomeLifeFragmentTableLayout();
        return fragment;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding and unregistering here mirror the bind and register done in onCreateView,
        // tying both to the view's lifetime.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }
    /**
     * Restyles the toolbar title as a left-aligned search box with an icon, and clicking it goes
     * to the search page.
     */
    public void settoolbartitle() {
        toolbarTitle.setText("请输入您要搜索的内容");
        toolbarTitle.setTextSize(12);
        Drawable nav_up = getResources().getDrawable(R.mipmap.search);
        // setCompoundDrawables draws only within the drawable's bounds, so the bounds are set to
        // its intrinsic minimum size first.
        nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
        toolbarTitle.setCompoundDrawables(nav_up, null, null, null);
        toolbarTitle.setBackgroundResource(R.drawable.corners1_bg);
        toolbarTitle.setTextColor(Color.parseColor("#ffffffff"));
        toolbarAddIv.setVisibility(View.VISIBLE);
        toolbarTitle.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        toolbarTitle.setPadding(10, 7, 10, 7);
        ViewGroup.LayoutParams lp = toolbarTitle.getLayoutParams();
        // Multiplying before dividing keeps precision: on a 1080 px screen this gives 918 px,
        // whereas dividing first would give 850.
        lp.width = ScreenUtils.getScreenWidth(getActivity())*85/100;
        toolbarTitle.setLayoutParams(lp);
        //搜索页面
        toolbarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The "13" style code is passed through to ActivityGoto, which decides the
                // destination.
                ActivityGoto.style(getActivity(), "13", "搜索", "");
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void Baseinitnew() {
        // Registration happens once per created view; because ThreadMode.MAIN is used, getmessgae
        // runs on the UI thread.
        EventBus.getDefault().register(this);
        appcontext = (MyApplication) getActivity().getApplicationContext();
        // The grid uses 6 spans, and how many spans an item takes is left to the adapter.
        myRecyclerView.setLayoutManager(new GridLayoutManager(myRecyclerView.getContext(), 6, GridLayoutManager.VERTICAL, false));
        // The adapter is stored in a field as it is set, because getDataSuccess later fills it.
        myRecyclerView.setAdapter(complexRecycleAdapter = new ComplexRecycleAdapter(getActivity(), false));
        myRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessgae(MessageEvent messageEvent) {
        // Only the message "abc" triggers a reload. It repeats the article request branches from
        // onViewCreated, without the toolbar changes or the category request.
        if (messageEvent.getMessage().equals("abc")) {
            if (mygtitle != null && mygid != null) {
                mvpPresenter.complexRetrofitRxjava(mygid, mygtitle,Integer.toString(pageNo),Integer.toString(pageSize));
            } else if ("home".equals(mycategorygtitle)) {
                mvpPresenter.complexRetrofitRxjava("index", "首页",Integer.toString(pageNo),Integer.toString(pageSize));
            } else if("homelife".equals(mycategorygtitle)){
                mvpPresenter.complexRetrofitRxjava("life", "生活",Integer.toString(pageNo),Integer.toString(pageSize));
            }else if("homedoctor".equals(mycategorygtitle)){
                mvpPresenter.complexRetrofitRxjava("doctor", "医生",Integer.toString(pageNo),Integer.toString(pageSize));
            }
        }
    }
}
