/*
 * Shows the video home page as a two-column grid that the presenter fills nine items at a time.
 * onCreateView binds the views and sets up the grid, adapter and pull-to-refresh layout, and
 * onViewCreated requests the first page. Pulling down resets pageNo to 1 and requests again, while
 * pulling up increments pageNo and requests the next page. getDataSuccess reads the shared pageNo
 * to decide whether to clear the list before appending. Pull-state callbacks update the hint texts
 * of the refresh header and the load-more footer.
 */
package com.sollevik.dxyz.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.adapter.VideoHomeRecycleAdapter;
import com.sollevik.dxyz.ui.widget.SpaceItemDecoration;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

/**
 * 功能 视频首页
 */
public class VideoHomeFragment extends MvpFragment<MainPresenter> implements MainView {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;

    private View rootView = null;

    /**
     * Shared by the refresh and load-more handlers and by getDataSuccess. Both values are sent as
     * strings, so page 3 sends "3" and "9".
     */
    private int pageNo = 1;         //当前页
    private int pageSize = 9;         //每页记录数

    MyApplication appcontext;

    private VideoHomeRecycleAdapter adapter;


    @Override
    public void getDataSuccess(MainModel model) {
        if ("200".equals(model.getResultcode())) {
            if (adapter != null) {
                // After two load-mores pageNo is 3, so the result is appended. After a pull-down
                // pageNo is 1, so existing items are removed first.
                if (pageNo == 1 && adapter.getItemCount() != 0) {
                    adapter.clearAdapter();
                }
                adapter.addDatas(model.getResultvalue().getArticleItem());
            }
        } else {
            // A non-"200" response shows the server's message and leaves the list untouched.
            ToastUtils.show(model.getResultmsg());
        }
    }

    @SuppressLint("WrongConstant")
    private void initBase() {
        // The application context is used below to inflate the footer view.
        appcontext = (MyApplication) getActivity().getApplicationContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(recyclerView.getContext(), 2, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(50));
        adapter = new VideoHomeRecycleAdapter(getActivity());
        recyclerView.setAdapter(adapter);
        // This view is installed as the load-more footer, not a header. Its title TextView is what
        // onLoadmorePullStateChange updates.
        final View headerView = LayoutInflater.from(appcontext).inflate(R.layout.refresh_view, null);
        final TextView title = (TextView) headerView.findViewById(R.id.title);
        swipeRefreshLayout.setFooterView(headerView);
        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {

            @Override
            public void onRefresh() {

                // The reload runs as a Runnable posted to the refresh layout instead of directly
                // inside the callback.
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {//这里写获取网络数据的业务逻辑即可

                        pageNo = 1;
                        // The list is emptied at once, so it stays blank until the page-1 response
                        // arrives.
                        adapter.clearAdapter();
                        mvpPresenter.homevideoRetrofitRxjava(Integer.toString(pageNo), Integer.toString(pageSize));
                        adapter.notifyDataSetChanged();

                        // The spinner stops and the toast appears as soon as the request call
                        // returns, without waiting for getDataSuccess.
                        swipeRefreshLayout.finishRefresh();//结束显示下拉刷新

                        ToastUtils.show(getString(R.string.refresh_complete));
                    }
                });
            }

            @Override
            public void onLoading() {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // pageNo advances before the request is sent. A failed request leaves it
                        // advanced, so the next load-more asks for the page after it.
                        pageNo += 1;
                        mvpPresenter.homevideoRetrofitRxjava(Integer.toString(pageNo), Integer.toString(pageSize));
                        swipeRefreshLayout.finishLoadmore();
                        ToastUtils.show(getString(R.string.loader_complete));
                    }
                });
            }

            @Override
            public void onRefreshPulStateChange(float v, int pullState) {
                // States 1, 2 and 3 select the pull, release and refreshing texts. Any other value
                // leaves the text unchanged.
                switch (pullState) {
                    case 1:
                        swipeRefreshLayout.setRefreshViewText(getString(R.string.pull_to_refresh));
                        break;
                    case 2:
                        swipeRefreshLayout.setRefreshViewText(getString(R.string.loosen_refresh));
                        break;
                    case 3:
                        swipeRefreshLayout.setRefreshViewText(getString(R.string.refreshing));
                        break;
                }
            }

            @Override
            public void onLoadmorePullStateChange(float v, int pullState) {
                // Uses the same 1/2/3 mapping as above, but writes to the footer's title.
                switch (pullState) {
                    case 1:
                        title.setText(getString(R.string.pull_up_loader));
                        break;
                    case 2:
                        title.setText(getString(R.string.loosen_loader));
                        break;
                    case 3:
                        title.setText(getString(R.string.loadering));
                        break;
                }
            }
        });
    }


    @Override
    public void getDataFail(String err) {
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_complex_list, container, false);
        ButterKnife.bind(this, rootView);
        initBase();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests the first page with the current pageNo, which starts at 1. This runs after
        // onCreateView, so the adapter already exists.
        mvpPresenter.homevideoRetrofitRxjava(Integer.toString(pageNo), Integer.toString(pageSize));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Takes no arguments; the home list needs only the paging fields.
     */
    public static VideoHomeFragment newInstance() {
        return new VideoHomeFragment();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }
}
