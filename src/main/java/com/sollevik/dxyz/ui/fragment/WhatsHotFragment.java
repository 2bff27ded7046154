/*
 * Shows a paged list of article items in a six-span grid with pull-to-refresh and
 * pull-up-to-load-more, fetching pages through the presenter and receiving them back through the
 * view callbacks. Every load goes through the same choice: if the host activity's intent carries a
 * "categorygid" extra, the category id and title are sent along with the page number and size;
 * otherwise only the page number and size are sent. The field pageNo is shared by the refresh,
 * load-more and failure paths. Refresh resets it to 1 and clears the adapter. Load-more increments
 * it, and a failed load steps it back. Results are appended only by getDataSuccess, so the list is
 * emptied only by an explicit clear.
 */
package com.sollevik.dxyz.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.sollevik.dxyz.ui.adapter.ComplexRecycleAdapter;
import com.sollevik.dxyz.util.DividerRVDecoration;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

/**
 * 文件描述：精彩聚焦列表
 */
public class WhatsHotFragment extends MvpFragment<MainPresenter> implements MainView {
    /**
     * Holds the inflated layout; set in onCreateView and returned to the framework.
     */
    private View rootView = null;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;//列表刷新组件
    ComplexRecycleAdapter complexRecycleAdapter;//列表适配器
    MyApplication appcontext;

    /**
     * One-based page index of the most recently requested page, sent as a string.
     */
    private int pageNo = 1;
    /**
     * Items requested per page; every request sends it as the page-size string "9".
     */
    private int pageSize = 9;
    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Only a result code of exactly "200" with a non-null article list is appended, so an
        // empty or failed response leaves the current list untouched.
        if ("200".equals(mainModel.getResultcode())) {
            if (mainModel.getResultvalue().getArticleItem() != null) {
                complexRecycleAdapter.addDatas(mainModel.getResultvalue().getArticleItem());
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        // Undoes the increment made by load-more so the next pull asks for the same page again;
        // for example, a failure while fetching page 3 sets pageNo to 2, and the next load-more
        // requests page 3 again. The check keeps pageNo from dropping below 1 when the first page
        // fails.
        if (pageNo > 1) {
            pageNo = pageNo - 1;
        }
        ToastUtils.show(getString(R.string.error_network));

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getArguments();
    }

    public static WhatsHotFragment newInstance() {
        WhatsHotFragment fragment = new WhatsHotFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each time a view is created, the list restarts from the first page, so a recreated view
        // does not continue from an older page count.
        pageNo = 1;
        if (getActivity().getIntent().getStringExtra("categorygid") == null) {
            mvpPresenter.WhatsHotRetrofitRxjava(Integer.toString(pageNo), Integer.toString(pageSize));
        } else {
            mvpPresenter.WhatsHotRetrofitRxjava(getActivity().getIntent().getStringExtra("categorygid"),
                    getActivity().getIntent().getStringExtra("categorygtitle"), Integer.toString(pageNo), Integer.toString(pageSize));
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding must run before Baseinit, which uses recyclerView and swipeRefreshLayout
        // directly; without it both would still be null.
        rootView = inflater.inflate(R.layout.fragment_complex_list, container, false);
        ButterKnife.bind(this, rootView);
        Baseinit();
        return rootView;
    }
    @SuppressLint("WrongConstant")
    private void Baseinit() {
        appcontext = (MyApplication) getActivity().getApplicationContext();

        // Sets a grid of 6 spans, vertical orientation (1) and no reversal; the SuppressLint above
        // covers passing the orientation as a plain number.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6, 1, false));
        complexRecycleAdapter = new ComplexRecycleAdapter(getActivity(), true);
        recyclerView.setAdapter(complexRecycleAdapter);

        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerRVDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        // The footer layout's title view is kept in a final local so the load-more state callback
        // can change its text.
        View footView = LayoutInflater.from(appcontext).inflate(R.layout.refresh_view, null);
        final TextView title = (TextView) footView.findViewById(R.id.title);
        swipeRefreshLayout.setFooterView(footView);

        //刷新
        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Resets paging and empties the adapter before requesting page 1, because
                        // getDataSuccess only appends; without the clear, refreshed items would
                        // repeat after the old ones.
                        pageNo = 1;
                        complexRecycleAdapter.clearAdapter();
                        if (getActivity().getIntent().getStringExtra("categorygid") == null) {
                            mvpPresenter.WhatsHotRetrofitRxjava(Integer.toString(pageNo), Integer.toString(pageSize));
                        } else {
                            mvpPresenter.WhatsHotRetrofitRxjava(getActivity().getIntent().getStringExtra("categorygid"),
                                    getActivity().getIntent().getStringExtra("categorygtitle"), Integer.toString(pageNo), Integer.toString(pageSize));
                        }
                        complexRecycleAdapter.notifyDataSetChanged();
                        // Ends the refresh indicator and shows a toast right after the request is
                        // sent, without waiting for getDataSuccess or getDataFail.
                        swipeRefreshLayout.finishRefresh();
                        ToastUtils.show(getString(R.string.refresh_complete));
                    }
                });
            }
            //加载更多
            @Override
            public void onLoading() {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                    // Advances the page before the request is sent; if the request fails,
                    // getDataFail moves it back.
                    pageNo = pageNo + 1;
                    if (getActivity().getIntent().getStringExtra("categorygid") == null) {
                        mvpPresenter.WhatsHotRetrofitRxjava(Integer.toString(pageNo), Integer.toString(pageSize));
                    } else {
                        mvpPresenter.WhatsHotRetrofitRxjava(getActivity().getIntent().getStringExtra("categorygid"),
                                getActivity().getIntent().getStringExtra("categorygtitle"), Integer.toString(pageNo), Integer.toString(pageSize));
                    }
                        swipeRefreshLayout.finishLoadmore();
                        ToastUtils.show(getString(R.string.loader_complete));
                    }
                });
            }
            @Override
            public void onRefreshPulStateChange(float v, int pullState) {
                // Pull states 1, 2 and 3 set the header text from the pull, release and refreshing
                // string resources; any other state leaves the text unchanged.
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
                    default:
                        break;
                }
            }
            @Override
            public void onLoadmorePullStateChange(float v, int pullState) {
                // Uses the same three states as the header, but writes to the footer's title view,
                // since the footer is the custom view set above.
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
                    default:
                        break;
                }
            }
        });

    }
}
