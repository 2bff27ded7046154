/*
 * Shows a paged list of experts, fetched through MainPresenter with a fixed category string plus
 * pageNo and pageSize. Baseinit sets up an SHSwipeRefreshLayout: pulling down resets to page 1 and
 * clears the adapter, and pulling up increments pageNo. Both then request that page.
 * getDataSuccess appends each page it receives, and getDataFail rolls pageNo back so the next
 * load-more asks for the same page again.
 */
package com.sollevik.dxyz.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.sollevik.dxyz.ui.adapter.DoctorListAdapter;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

/**
 * 专家列表
 */
public class DoctorListFragment extends MvpFragment<MainPresenter> implements MainView {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;
    private View rootView = null;
    MyApplication appcontext;
    DoctorListAdapter doctorListAdapter;
    /**
     * A 1-based page counter shared by the refresh handler, the load-more handler and the rollback
     * on failure.
     */
    private int pageNo = 1;
    /**
     * Number of items requested per page; it is sent to the presenter as a string.
     */
    private int pageSize = 10;

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void getDataSuccess(MainModel model) {
        // Results are appended, not replaced, which is why the refresh handler clears the adapter
        // first.
        if ("200".equals(model.getResultcode()) && model.getResultvalue().getCategoryd() != null) {
            doctorListAdapter.addDatas(model.getResultvalue().getCategoryd());
        }
    }

    @Override
    public void getDataFail(String msg) {
        // pageNo never drops below 1. For example, load-more moves it from 2 to 3; if that request
        // fails it goes back to 2, and the next pull asks for page 3 again.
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
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        getArguments();//从activity传过来的Bundle
    }

    public static DoctorListFragment newInstance() {
        return new DoctorListFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a fresh instance pageNo is 1, so this first load fetches page 1.
        mvpPresenter.getdoctorlistRetrofitRxjava("癫痫专家", Integer.toString(pageNo), Integer.toString(pageSize));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_complex_list, container, false);
        // Binding has to happen before Baseinit, which uses recyclerView and swipeRefreshLayout.
        ButterKnife.bind(this, rootView);
        Baseinit();
        return rootView;
    }

    private void Baseinit() {
        // The cast throws ClassCastException unless the app's Application class is MyApplication.
        appcontext = (MyApplication) getActivity().getApplicationContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        doctorListAdapter = new DoctorListAdapter(getActivity());
        recyclerView.setAdapter(doctorListAdapter);
        // This view is inflated with the application context and no parent and is installed as the
        // footer. onLoadmorePullStateChange updates its title TextView.
        View headerView = LayoutInflater.from(appcontext).inflate(R.layout.refresh_view, null);
        final TextView refreshTextView = (TextView) headerView.findViewById(R.id.title);

        swipeRefreshLayout.setFooterView(headerView);
        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // The page is reset and the list cleared before the request so page 1
                        // replaces what was shown instead of adding to it.
                        pageNo = 1;
                        doctorListAdapter.clearAdapter();
                        mvpPresenter.getdoctorlistRetrofitRxjava("癫痫专家", Integer.toString(pageNo), Integer.toString(pageSize));
                        doctorListAdapter.notifyDataSetChanged();
                        // finishRefresh and the completion toast run right after the request is
                        // issued, before any response arrives.
                        swipeRefreshLayout.finishRefresh();
                        ToastUtils.show(getString(R.string.refresh_complete));
                    }
                });

            }

            @Override
            public void onLoading() {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // pageNo is incremented before the request, and getDataFail undoes the
                        // increment if the request fails.
                        pageNo += 1;
                        mvpPresenter.getdoctorlistRetrofitRxjava("癫痫专家", Integer.toString(pageNo), Integer.toString(pageSize));
                        swipeRefreshLayout.finishLoadmore();
                        ToastUtils.show(getString(R.string.loader_complete));
                    }
                });
            }

            @Override
            public void onRefreshPulStateChange(float v, int pullState) {
                // 1: pull, 2: release, 3: refreshing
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
                // 1: pull, 2: release, 3: loading
                switch (pullState) {
                    case 1:
                        refreshTextView.setText(getString(R.string.pull_up_loader));
                        break;
                    case 2:
                        refreshTextView.setText(getString(R.string.loosen_loader));
                        break;
                    case 3:
                        refreshTextView.setText(getString(R.string.loadering));
                        break;
                    default:
                        break;
                }
            }
        });
    }


}
