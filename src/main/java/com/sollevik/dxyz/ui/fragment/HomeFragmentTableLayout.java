/*
 * Builds a screen with a collapsing toolbar, a grid of articles, a strip of scrollable category
 * tabs backed by pager pages, and an optional ad dialog. onAttach copies the title, id and
 * category strings from the arguments, and onCreateView inflates and binds the views, creates both
 * adapters and registers on EventBus. onViewCreated then uses those strings to choose which
 * requests to send through the presenter. Results come back to getDataSuccess, which refills the
 * grid, rebuilds the tabs, shows ads and stores app-wide values. Because getDataSuccess uses both
 * adapters, Baseinit and Baseinitnew must run before any result arrives. A MessageEvent carrying
 * "abc" sends the same article request again.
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
import com.sollevik.dxyz.ui.adapter.MyViewPagerAdapter;
import com.sollevik.dxyz.util.AppBarStateChangeListener;
import com.sollevik.dxyz.util.ScreenUtils;
import com.uuch.adlibrary.AdManager;
import com.uuch.adlibrary.bean.AdInfo;
import com.uuch.adlibrary.transformer.RotateDownPageTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view (MainView) and as its own pager listener; the data callbacks and
 * EventBus handler all run the same request-selection logic.
 */
public class HomeFragmentTableLayout extends MvpFragment<MainPresenter> implements MainView, ViewPager.OnPageChangeListener {

    @Bind(R.id.id_tablayout)
    TabLayout idTablayout;
    @Bind(R.id.id_viewpager)
    ViewPager idViewpager;
    /**
     * Replaced with a new list each time a non-empty category list arrives, then handed to the
     * pager adapter together with the categories.
     */
    private List<Fragment> mFragments;//tablayout
    private View rootView = null;
    MyViewPagerAdapter mViewPagerAdapter;
    /**
     * Holds only the most recently created category page; every page also sits in mFragments.
     */
    ComplexListScFragment mFragment;
    String mygtitle;//获取上一个页面的标题
    String mygid;//获取上一个页面的id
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
    MyApplication appcontext;
    /**
     * Read from the "categorygtitle" argument; the values "home", "homelife" and "homedoctor"
     * choose the default article request when no gid/title pair was given.
     */
    String mycategorygtitle;
    @Bind(R.id.home_article_column_tv)
    TextView homeArticleColumnTv;
    /**
     * Reused across results and cleared before each refill, so the dialog only gets ads from the
     * latest response.
     */
    ArrayList<AdInfo> adInfo = new ArrayList<>();
    ComplexRecycleAdapter complexRecycleAdapter;
    /**
     * The page number and size stay at 1 and 9 in this code and are sent to the presenter as
     * strings ("1", "9").
     */
    private int pageNo = 1;
    private int pageSize = 9;
    /**
     * Static, so it is set once when the class loads; getDataSuccess uses it to store the contact
     * numbers.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();

    public HomeFragmentTableLayout() {
        // Required empty public constructor
    }


    @Override
    public void getDataSuccess(MainModel model) {
        // Only a result code of exactly "200" updates the screen; the toast below appears whatever
        // the code is.
        if ("200".equals(model.getResultcode())) {
            if (model.getResultvalue().getArticleItem() != null) {
                // Clearing first means each successful result replaces the grid contents rather
                // than adding to them.
                complexRecycleAdapter.clearAdapter();
                complexRecycleAdapter.addDatas(model.getResultvalue().getArticleItem());
            }
            // Each category becomes its own page fragment, which gets the category's gid and title
            // under the keys "categorygid" and "categorygtitle".
            if ((model.getResultvalue().getCategory() != null) && (model.getResultvalue().getCategory().size() != 0)) {
                mFragments = new ArrayList<>();
                for (int i = 0; i < model.getResultvalue().getCategory().size(); i++) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("categorygid", model.getResultvalue().getCategory().get(i).getGid());
                    bundle1.putString("categorygtitle", model.getResultvalue().getCategory().get(i).getGtitle());
                    mFragment = ComplexListScFragment.newInstance();
                    mFragment.setArguments(bundle1);
                    // Pages are filled in order, so inserting at index i is the same as appending
                    // and keeps page i matched with category i.
                    mFragments.add(i, mFragment);
                }
                mViewPagerAdapter.addData(model.getResultvalue().getCategory(), mFragments);
                idViewpager.setAdapter(mViewPagerAdapter);
                // The limit equals the category count, so every page stays alive once created;
                // with 5 categories the limit is 5.
                idViewpager.setOffscreenPageLimit(model.getResultvalue().getCategory().size());
                // Registered again on every result with categories; the three page callbacks in
                // this class are empty.
                idViewpager.addOnPageChangeListener(this);
                // Scrollable mode lets tabs keep their natural width when there are more than fit
                // on screen.
                idTablayout.setTabMode(TabLayout.MODE_SCROLLABLE);  //设置tab模式为可滚动模式
                //关联ViewPager
                idTablayout.setupWithViewPager(idViewpager);
            }

            // Ads are built and the dialog shown only when the flag is exactly "1"; any other
            // value leaves the previous ad list as it is.
            if ("1".equals(model.getResultvalue().getAdisshow())) {
                if (adInfo != null && adInfo.size() != 0) {
                    adInfo.clear();
                }
                // Each server ad is copied field by field (id, title, image, url) into the AdInfo
                // type the ad library uses.
                for (int i = 0; i < model.getResultvalue().getAdvList().size(); i++) {
                    AdInfo info = new AdInfo();
                    info.setAdId(model.getResultvalue().getAdvList().get(i).getAdid());
                    info.setTitle(model.getResultvalue().getAdvList().get(i).getTitle());
                    info.setActivityImg(model.getResultvalue().getAdvList().get(i).getActivityimg());
                    info.setUrl(model.getResultvalue().getAdvList().get(i).getUrl());
                    adInfo.add(info);
                }
                initListener(adInfo);
            }
            if ("1".equals(model.getResultvalue().getAppiconisshow())) {
                // The badge count is parsed and made positive, so "-3" and "3" both give 3; text
                // that is not a number throws NumberFormatException.
                int a = Math.abs(Integer.valueOf(model.getResultvalue().getAppiconnumber()).intValue());
                MyApplication.count = a;
            }
            // Only the consult number is checked for null, but all three numbers are stored
            // together under fixed property keys.
            if (model.getResultvalue().getConsultnumber() != null){
                appContext.setProperty("consultnumber",model.getResultvalue().getConsultnumber());
                appContext.setProperty("phonenumber",model.getResultvalue().getPhonenumber());
                appContext.setProperty("appointmentnumber",model.getResultvalue().getAppointmentnumber());
            }
        }
        // Shown for failed result codes too, so the server message always reaches the user.
        ToastUtils.show(model.getResultmsg());
    }

    // Listener ,可设置每个广告图点击事件
    private void initListener(ArrayList<AdInfo> adInfo) {
        // A new manager and dialog are created for each ad result, using the list filled just
        // before.
        AdManager adManager = new AdManager(getActivity(), adInfo);
        adManager.setOnImageClickListener(new AdManager.OnImageClickListener() {
            @Override
            public void onImageClick(View view, AdInfo advInfo) {
                // The parity of the numeric ad id picks the target. For example, id "4" opens
                // RotateActivity with a left-slide animation, while "7" opens WebViewActivity with
                // the ad url under "alink". An id that is not a number throws.
                if (Integer.parseInt(advInfo.getAdId()) % 2 == 0) {//偶数
                    Intent intent = new Intent(getActivity(), RotateActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else {//奇数
                    Intent intent = new Intent(getActivity(), WebViewActivity.class);
                    intent.putExtra("alink", advInfo.getUrl());
                    getActivity().startActivity(intent);
                }
            }
        });
        adManager.setPageTransformer(new RotateDownPageTransformer());
        // The dialog is shown straight away, once the click handler and page transformer are set.
        adManager.showAdDialog(-11);

    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void getDataFail(String msg) {
        // The presenter's message is ignored; the user always sees the fixed network-error text.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        //实例化presenter并完成view的注入
        return new MainPresenter(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The arguments are read on every attach and cast to String, so each key must hold a
        // String value.
        if (getArguments() != null) {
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

    public static HomeFragmentTableLayout newInstance() {
        HomeFragmentTableLayout t = new HomeFragmentTableLayout();
        return t;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views must be bound before Baseinitnew, which configures the bound RecyclerView and
        // AppBarLayout.
        rootView = inflater.inflate(R.layout.home_fragment_viewpage_other, container, false);
        ButterKnife.bind(this, rootView);
        Baseinit();
        Baseinitnew();
        return rootView;
    }

    private void Baseinit() {
        // Uses the child fragment manager, so the category pages are nested in this fragment and
        // follow its lifecycle.
        mViewPagerAdapter = new MyViewPagerAdapter(getChildFragmentManager());
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The category request is independent of the article request below, so both may be sent.
        if (mycategorygtitle != null) {
            mvpPresenter.getHomeGidRetrofitRxjava(mycategorygtitle);
        }
        // A gid/title pair passed in the arguments takes precedence over the category-based
        // defaults.
        if (mygtitle != null && mygid != null) {
            mvpPresenter.complexRetrofitRxjava(mygid, mygtitle, Integer.toString(pageNo), Integer.toString(pageSize));
        } else {
            // The home variant hides the toolbar, styles its title as a search box and sends the
            // "index" request.
            if ("home".equals(mycategorygtitle)) {
                toolbar.setVisibility(View.GONE);
                toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                settoolbartitle();
                homeArticleColumnTv.setText("热门推荐");
                mvpPresenter.complexRetrofitRxjava("index", "首页", Integer.toString(pageNo), Integer.toString(pageSize));
            } else if ("homelife".equals(mycategorygtitle)) {
                toolbar.setVisibility(View.GONE);
                homeArticleColumnTv.setText("健康资讯");
                mvpPresenter.complexRetrofitRxjava("life", "生活", Integer.toString(pageNo), Integer.toString(pageSize));
            } else if ("homedoctor".equals(mycategorygtitle)) {
                mvpPresenter.complexRetrofitRxjava("doctor", "医生", Integer.toString(pageNo), Integer.toString(pageSize));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The unbind and unregister here match the bind and register done in onCreateView, so each
        // view lifetime registers exactly once.
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this); // unRegister
    }


    public void settoolbartitle() {
        // Turns the title into a tappable search field with a left-side icon, rounded background
        // and white text.
        toolbarTitle.setText("请输入您要搜索的内容");
        toolbarTitle.setTextSize(12);
        //获取资源图片
        Drawable drawable = getResources().getDrawable(R.mipmap.search);
        //调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        //设置图片在文字左侧
        toolbarTitle.setCompoundDrawables(drawable, null, null, null);
        toolbarTitle.setBackgroundResource(R.drawable.corners1_bg);
        toolbarTitle.setTextColor(Color.parseColor("#ffffffff"));
        toolbarAddIv.setVisibility(View.VISIBLE);
        toolbarTitle.setGravity(Gravity.LEFT|Gravity.CENTER_VERTICAL);  // 内容靠左、竖直居中
        // Padding is given in pixels, not dp, so its visual size depends on screen density.
        toolbarTitle.setPadding(10, 7, 10, 7);
        ViewGroup.LayoutParams layoutParams = toolbarTitle.getLayoutParams();
        // The width is 85% of the screen; on a 1080-pixel-wide screen it becomes 918 pixels.
        layoutParams.width = ScreenUtils.getScreenWidth(getActivity()) * 85 / 100;
        toolbarTitle.setLayoutParams(layoutParams);
        toolbarAddIv.setVisibility(View.GONE);
        toolbarTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap hands navigation to ActivityGoto with the code "13" and the title "搜索".
                ActivityGoto.style(getActivity(), "13", "搜索", "");
            }
        });
    }

    @SuppressLint("WrongConstant")
    private void Baseinitnew() {
        // Registered here because this runs from onCreateView; onDestroyView unregisters it,
        // keeping the two calls paired.
        EventBus.getDefault().register(this);
        appcontext = (MyApplication) getActivity().getApplicationContext();
        // A vertical grid with 6 spans.
        myRecyclerView.setLayoutManager(new GridLayoutManager(myRecyclerView.getContext(), 6, GridLayoutManager.VERTICAL, false));
        complexRecycleAdapter = new ComplexRecycleAdapter(getActivity(), false);
        myRecyclerView.setAdapter(complexRecycleAdapter);
        myRecyclerView.setItemAnimator(new DefaultItemAnimator());
        //AppBarLayout滑动时候的状态码
        appbar.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // Only the fully expanded state shows a transparent toolbar; collapsed and
                // in-between states both use the primary color.
                if (state == State.EXPANDED) {
                    //展开状态
                    toolbar.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else if (state == State.COLLAPSED) {
                    //折叠状态
                    toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                } else {
                    //中间状态
                    toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                }
            }
        });
    }

    /**
     * EventBus调用当前方法
     *
     * @param event 接收到的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessgae(MessageEvent event) {
        // Runs on the main thread; the message "abc" resends the same article request chosen in
        // onViewCreated, without the toolbar changes or the category request.
        String message = event.getMessage();
        if (message.equals("abc")) {
            if (mygtitle != null && mygid != null) {
                mvpPresenter.complexRetrofitRxjava(mygid, mygtitle, Integer.toString(pageNo), Integer.toString(pageSize));
            } else {
                if ("home".equals(mycategorygtitle)) {
                    mvpPresenter.complexRetrofitRxjava("index", "首页", Integer.toString(pageNo), Integer.toString(pageSize));
                } else if ("homelife".equals(mycategorygtitle)) {
                    mvpPresenter.complexRetrofitRxjava("life", "生活", Integer.toString(pageNo), Integer.toString(pageSize));
                } else if ("homedoctor".equals(mycategorygtitle)) {
                    mvpPresenter.complexRetrofitRxjava("doctor", "医生", Integer.toString(pageNo), Integer.toString(pageSize));
                }
            }
        }
    }

}
