/*
 * Shows a paged list of article items in a six-column grid, loaded through MainPresenter, with
 * pull-down refresh and pull-up load-more from SHSwipeRefreshLayout. onAttach reads the "doctor"
 * argument, onCreateView binds the views and wires the list and listeners, and onViewCreated asks
 * for the first page. Each request picks its presenter call from the activity's "categorygid"
 * intent extra and the doctor value. Results come back through getDataSuccess, which appends to
 * the adapter. pageNo is the shared page counter: refresh resets it to 1 and load-more increments
 * it.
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

public class QuestionAnswerFragment extends MvpFragment<MainPresenter> implements MainView {
    private View rootView = null;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    ComplexRecycleAdapter complexRecycleAdapter;
    MyApplication appcontext;

    /**
     * Holds the "doctor" argument, or null when none was given; only the exact string "doctor"
     * switches requests to the ("0", "doctor", page, size) form and suppresses the row divider.
     */
    String doctor;
    /**
     * A 1-based page number, sent as a string with every request; after two load-mores the next
     * request sends "3".
     */
    private int pageNo = 1;
    /**
     * Number of items asked for per page, sent as "9".
     */
    private int pageSize = 9;
    @Bind(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;

    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Only result code "200" adds data, and other codes are dropped silently. A null item list
        // is skipped. Items are appended, so refresh has to clear the adapter first or page 1
        // would be stacked under the old rows.
        if ("200".equals(mainModel.getResultcode())) {
            if (mainModel.getResultvalue().getArticleItem() != null)
                complexRecycleAdapter.addDatas(mainModel.getResultvalue().getArticleItem());

        }
    }

    @Override
    public void getDataFail(String msg) {
        // The presenter's message is not shown; every failure gets the same network error text.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        // getArguments is null when the fragment came from the no-argument factory, which leaves
        // doctor null and selects the generic request.
        doctor = args != null ? args.getString("doctor") : null;

    }

    /**
     * Creates a fragment without arguments, so it loads the generic list unless the activity
     * intent carries a category.
     */
    public static QuestionAnswerFragment newInstance() {
        QuestionAnswerFragment newFragment = new QuestionAnswerFragment();
        return newFragment;
    }

    /**
     * Stores arg under "doctor", the key onAttach reads back.
     */
    public static QuestionAnswerFragment newInstance(String arg) {
        QuestionAnswerFragment newFragment = new QuestionAnswerFragment();
        Bundle args = new Bundle();
        args.putString("doctor", arg);
        newFragment.setArguments(args);
        return newFragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The intent's category wins over the doctor argument. With no "categorygid" and doctor
        // "doctor", the call is ("0", "doctor", "1", "9"). With no category and any other doctor
        // value, it is ("1", "9"). With a category, it is (categorygid, categorygtitle, "1", "9").
        if (getActivity().getIntent().getStringExtra("categorygid") == null) {
            if ("doctor".equals(doctor))
                mvpPresenter.complexRetrofitRxjava("0", "doctor", Integer.toString(pageNo), Integer.toString(pageSize));
            else
                mvpPresenter.complexRetrofitRxjava(Integer.toString(pageNo), Integer.toString(pageSize));
        } else
            mvpPresenter.complexRetrofitRxjava(getActivity().getIntent().getStringExtra("categorygid"), getActivity().getIntent().getStringExtra("categorygtitle"), Integer.toString(pageNo), Integer.toString(pageSize));

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_complex_list, container, false);

        // Binding has to come before Baseinit, which uses both bound views.
        ButterKnife.bind(this, rootView);
        Baseinit();

        return rootView;
    }


    @SuppressLint("WrongConstant")
    private void Baseinit() {
        // The cast requires the application class to be MyApplication.
        appcontext = (MyApplication) getActivity().getApplicationContext();

        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6, GridLayoutManager.VERTICAL, false));
        // RecommendFragment builds the same adapter with false instead of true.
        complexRecycleAdapter = new ComplexRecycleAdapter(getActivity(), true);
        recyclerView.setAdapter(complexRecycleAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Doctor lists get no divider decoration, and all other lists get one.
        if (!"doctor".equals(doctor))
            recyclerView.addItemDecoration(new DividerRVDecoration(getActivity(), 1));


        // The layout is inflated without a parent and installed as the footer, despite the
        // variable name. Its title TextView is what the load-more state callback rewrites.
        final View headerView = LayoutInflater.from(appcontext).inflate(R.layout.refresh_view, null);
        final TextView mTitle = (TextView) headerView.findViewById(R.id.title);
        swipeRefreshLayout.setFooterView(headerView);
        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {

            @Override
            public void onRefresh() {

                // Posting queues the reload on the layout's message queue instead of running it
                // inside the listener callback.
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Resetting the page and clearing before the request keeps the fresh page
                        // 1 from being appended after the old items.
                        pageNo = 1;
                        complexRecycleAdapter.clearAdapter();
                        if (getActivity().getIntent().getStringExtra("categorygid") == null) {
                            if ("doctor".equals(doctor))
                                mvpPresenter.complexRetrofitRxjava("0", "doctor", Integer.toString(pageNo), Integer.toString(pageSize));
                            else mvpPresenter.complexRetrofitRxjava(Integer.toString(pageNo), Integer.toString(pageSize));
                        } else
                            mvpPresenter.complexRetrofitRxjava(getActivity().getIntent().getStringExtra("categorygid"), getActivity().getIntent().getStringExtra("categorygtitle"), Integer.toString(pageNo), Integer.toString(pageSize));

                        // This runs as soon as the request call returns. The spinner stops and the
                        // toast shows then, while the items reach the adapter whenever
                        // getDataSuccess is called.
                        complexRecycleAdapter.notifyDataSetChanged();
                        swipeRefreshLayout.finishRefresh();
                        ToastUtils.show(QuestionAnswerFragment.this.getString(R.string.refresh_complete));
                    }
                });

            }

            @Override
            public void onLoading() {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {

                        // The counter advances before the request, so the first load-more asks for
                        // page 2. A failed page is not rolled back, and the next pull asks for the
                        // one after it.
                        pageNo++;
                        // 获取数据
                        if (getActivity().getIntent().getStringExtra("categorygid") == null) {
                            if ("doctor".equals(doctor))
                                mvpPresenter.complexRetrofitRxjava("0", "doctor", Integer.toString(pageNo), Integer.toString(pageSize));
                            else mvpPresenter.complexRetrofitRxjava(Integer.toString(pageNo), Integer.toString(pageSize));
                        } else
                            mvpPresenter.complexRetrofitRxjava(getActivity().getIntent().getStringExtra("categorygid"), getActivity().getIntent().getStringExtra("categorygtitle"), Integer.toString(pageNo), Integer.toString(pageSize));

                        // The footer is closed right after the request is issued, not when its
                        // data arrives.
                        swipeRefreshLayout.finishLoadmore();
                        ToastUtils.show(QuestionAnswerFragment.this.getString(R.string.loader_complete));

                    }
                });

            }

            @Override
            public void onRefreshPulStateChange(float v, int pullState) {
                // 1: pulling, 2: release to refresh, 3: refreshing
                switch (pullState) {
                    case 1:
                        swipeRefreshLayout.setRefreshViewText(QuestionAnswerFragment.this.getString(R.string.pull_to_refresh));
                        break;
                    case 2:
                        swipeRefreshLayout.setRefreshViewText(QuestionAnswerFragment.this.getString(R.string.loosen_refresh));
                        break;
                    case 3:
                        swipeRefreshLayout.setRefreshViewText(QuestionAnswerFragment.this.getString(R.string.refreshing));
                        break;
                }
            }

            @Override
            public void onLoadmorePullStateChange(float v, int pullState) {
                // 1: pulling, 2: release to load, 3: loading
                switch (pullState) {
                    case 1:
                        mTitle.setText(QuestionAnswerFragment.this.getString(R.string.pull_up_loader));
                        break;
                    case 2:
                        mTitle.setText(QuestionAnswerFragment.this.getString(R.string.loosen_loader));
                        break;
                    case 3:
                        mTitle.setText(QuestionAnswerFragment.this.getString(R.string.loadering));
                        break;
                }
            }
        });
    }


}
