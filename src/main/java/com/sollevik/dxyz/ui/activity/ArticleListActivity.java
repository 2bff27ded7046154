/*
 * Shows a paged list of one of four content kinds, picked by the "categorygstyle" intent extra:
 * "0" articles, "2" videos in a two-column grid, "4" professors, "6" hospitals. Baseinit builds
 * the matching layout manager and adapter, asks the presenter for page pageNo of pageSize items,
 * and wires pull-to-refresh and load-more on the SHSwipeRefreshLayout. Responses come back through
 * getDataSuccess, which appends to the adapter for the same style, or getDataFail, which steps
 * pageNo back. pageNo is shared by the refresh, load-more and failure paths, and the style extra
 * must be non-null because each switch on it dereferences the string.
 */
package com.sollevik.dxyz.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.adapter.ArticleRecycleAdapter;
import com.sollevik.dxyz.ui.adapter.HospitalRecycleAdapter;
import com.sollevik.dxyz.ui.adapter.ProfessorRecycleAdapter;
import com.sollevik.dxyz.ui.adapter.VideoRecycleAdapter;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

//文章的列表  有的是专家  两集医院
public class ArticleListActivity extends MvpActivity<MainPresenter> implements MainView {


    /**
     * Current page, starting at 1: load-more adds one, refresh resets it to 1, and a failed
     * request takes one off but never goes below 1.
     */
    private int pageNo=1;
    /**
     * Items asked for per page, sent to the presenter as the string "9".
     */
    private int pageSize=9;

    /**
     * Launching intent, kept so the callbacks can read the style, id and title extras again on
     * each request.
     */
    Intent intentd;

    /**
     * Only the adapter for the current style is created in Baseinit; the other three stay null for
     * the life of the activity.
     */
    ArticleRecycleAdapter aadapter;
    VideoRecycleAdapter vadapter;
    ProfessorRecycleAdapter padapter;
    HospitalRecycleAdapter hadapter;

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void getDataSuccess(MainModel data) {
        // Only a result code of "200" counts as success; any other code shows the no-data toast
        // and leaves the list unchanged.
        if ("200".equals(data.getResultcode())){
            // The same style extra picks which section of the result to read, e.g. style "2" reads
            // recommendvideo and appends its items to vadapter.
            switch (intentd.getStringExtra("categorygstyle")){
                case "0":
                    if (data.getResultvalue().getRecommendarticle() != null){
                        // The server's section title replaces the toolbar text, and that same text
                        // is then passed to addDatas along with the items.
                        getToolbarTitle().setText(data.getResultvalue().getRecommendarticle().getGtitle());
                        aadapter.addDatas(data.getResultvalue().getRecommendarticle().getArticleItem(),getToolbarTitle().getText().toString());
                    }
                    break;
                case "2":
                    if (data.getResultvalue().getRecommendvideo()!= null){
                        getToolbarTitle().setText(data.getResultvalue().getRecommendvideo().getGtitle());
                        vadapter.addDatas(data.getResultvalue().getRecommendvideo().getArticleItem(),getToolbarTitle().getText().toString());
                    }
                    break;
                case "4":
                    if (data.getResultvalue().getRecommenddoctor()!= null){
                        getToolbarTitle().setText(data.getResultvalue().getRecommenddoctor().getGtitle());
                        padapter.addDatas(data.getResultvalue().getRecommenddoctor().getDoctorlist(),getToolbarTitle().getText().toString());
                    }
                    break;
                case "6":
                    if (data.getResultvalue().getRecommendhospital()!= null){
                        getToolbarTitle().setText(data.getResultvalue().getRecommendhospital().getGtitle());
                        hadapter.addDatas(data.getResultvalue().getRecommendhospital().getHospitallist(),getToolbarTitle().getText().toString());
                    }
                    break;
            }
        }else {
            ToastUtils.show(getString(R.string.get_no_data));
        }
    }

    @Override
    public void getDataFail(String error) {
        // Stepping back keeps the next load-more on the page that failed: pageNo 3 failing drops
        // to 2, so the next load-more asks for page 3 again; at page 1 it stays put.
        if (pageNo > 1) {
            pageNo--;//请求失败 页数回退
        }
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_professor_list;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Baseinit();
    }

    @SuppressLint("WrongConstant")
    private void Baseinit() {
        intentd = getIntent();
        // Initial title comes from the "categorygtitle" extra when present; a successful response
        // later overwrites it with the section title.
        if ( intentd.getStringExtra("categorygtitle") != null){
            getToolbarTitle().setText(intentd.getStringExtra("categorygtitle"));
        }

        // An unknown style falls through to default, leaving the recycler view with no adapter and
        // every adapter field null.
        switch (intentd.getStringExtra("categorygstyle")) {
            case "0":
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                aadapter  = new ArticleRecycleAdapter(this);
                recyclerView.setAdapter(aadapter);
                break;
            case "2":
                // Two columns scrolling vertically, so video items sit side by side in pairs.
                recyclerView.setLayoutManager(new GridLayoutManager(                                                                                                            recyclerView.getContext(), 2,LinearLayoutManager.VERTICAL,false));
                vadapter  = new VideoRecycleAdapter(this);
                recyclerView.setAdapter(vadapter);
                break;
            case "4":
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                padapter  = new ProfessorRecycleAdapter(this);
                recyclerView.setAdapter(padapter);
                break;
            case "6":
                recyclerView.setLayoutManager(new LinearLayoutManager(this));
                hadapter  = new HospitalRecycleAdapter(this);
                recyclerView.setAdapter(hadapter);
                break;
                default:break;
        }
        //item的动画
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        //初始化数据请求到数据
        mvpPresenter.pagequeryRetrofitRxjava(intentd.getStringExtra("categorygid"),intentd.getStringExtra("categorygtitle"),Integer.toString(pageNo), Integer.toString(pageSize));

        // Footer shown under the list while loading more; its title TextView is captured as final
        // so onLoadmorePullStateChange can update its text.
        View view = LayoutInflater.from(getApplicationContext()).inflate(R.layout.refresh_view, null);
        final TextView textView = (TextView) view.findViewById(R.id.title);
        //底部加载的View
        swipeRefreshLayout.setFooterView(view);
        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                // Posting to the layout runs the work on the UI thread after the current gesture
                // handling, so the adapter and views are touched from the main thread.
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reset to the first page and clear the current adapter before asking
                        // again, so the response refills the list from page 1 instead of appending
                        // to old items.
                        pageNo = 1;//页数默认
                        switch (intentd.getStringExtra("categorygstyle")) {
                            case "0":
                                aadapter.clearAdapter();
                                //初始化数据请求到数据
                                mvpPresenter.pagequeryRetrofitRxjava(intentd.getStringExtra("categorygid"),intentd.getStringExtra("categorygtitle"),Integer.toString(pageNo), Integer.toString(pageSize));
                                aadapter.notifyDataSetChanged();
                                break;
                            case "2":
                                vadapter.clearAdapter();
                                //初始化数据请求到数据
                                mvpPresenter.pagequeryRetrofitRxjava(intentd.getStringExtra("categorygid"),intentd.getStringExtra("categorygtitle"),Integer.toString(pageNo), Integer.toString(pageSize));
                                vadapter.notifyDataSetChanged();
                                break;
                            case "4":
                                padapter.clearAdapter();
                                //初始化数据请求到数据
                                mvpPresenter.pagequeryRetrofitRxjava(intentd.getStringExtra("categorygid"),intentd.getStringExtra("categorygtitle"),Integer.toString(pageNo), Integer.toString(pageSize));
                                padapter.notifyDataSetChanged();
                                break;
                            case "6":
                                hadapter.clearAdapter();
                                //初始化数据请求到数据
                                mvpPresenter.pagequeryRetrofitRxjava(intentd.getStringExtra("categorygid"),intentd.getStringExtra("categorygtitle"),Integer.toString(pageNo), Integer.toString(pageSize));
                                hadapter.notifyDataSetChanged();
                                break;
                        }
                        // The refresh indicator is closed as soon as the request is sent; the new
                        // items arrive later through getDataSuccess.
                        swipeRefreshLayout.finishRefresh();
                        ToastUtils.show(getString(R.string.refresh_complete));
                    }
                });
            }
            /**
             * 正在执行加载更多动作
             */
            @Override
            public void onLoading() {

                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // E.g. from pageNo 1 this asks for page "2" with size "9"; the response is
                        // appended by getDataSuccess, and a failure brings pageNo back to 1.
                        pageNo++;//页数加1 请求下一页的数据
                        mvpPresenter.pagequeryRetrofitRxjava(intentd.getStringExtra("categorygid"),intentd.getStringExtra("categorygtitle"),Integer.toString(pageNo), Integer.toString(pageSize));
                        swipeRefreshLayout.finishLoadmore();
                        ToastUtils.show(getString(R.string.loader_complete));
                    }
                });
            }
            /**
             * 当前RefreshView的状态发生变化
             * @param pullDistance 当前下拉的距离
             * @param pullProgress 当前的状态
             * STATE_COMPLETE = 0;
             STATE_PULL = 1;
             STATE_OVER = 2;
             STATE_REFRESH = 3;
             */
            @Override
            public void onRefreshPulStateChange(float pullDistance, int pullProgress) {
                // Values follow the states listed above: 1 pull, 2 past the trigger point, 3
                // refreshing; 0 (complete) leaves the header text as it is.
                switch (pullProgress) {
                    case 1://STATE_PULL
                        swipeRefreshLayout.setRefreshViewText(getString(R.string.pull_to_refresh));
                        break;
                    case 2://STATE_OVER
                        swipeRefreshLayout.setRefreshViewText(getString(R.string.loosen_refresh));
                        break;
                    case 3://STATE_REFRESH
                        swipeRefreshLayout.setRefreshViewText(getString(R.string.refreshing));
                        break;

                }
            }
            /**
             * 当前LoadmoreView的状态发生变化
             *
             * @param pullDistance   当前上拉的距离
             * @param pullProgress   当前的状态
             */
            @Override
            public void onLoadmorePullStateChange(float pullDistance, int pullProgress) {
                // Same state values as the header, but the text goes to the footer's TextView
                // captured when the footer was inflated.
                switch (pullProgress) {
                    case 1://STATE_PULL
                        textView.setText(getString(R.string.pull_up_loader));
                        break;
                    case 2://STATE_OVER
                        textView.setText(getString(R.string.loosen_loader));
                        break;
                    case 3://STATE_REFRESH
                        textView.setText(getString(R.string.loadering));
                        break;

                }
            }

        });
    }


}
