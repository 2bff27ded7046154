/*
 * Shows recommended article items in a six-column grid with an AndroidX SwipeRefreshLayout, and
 * the fragment itself is the refresh listener. onCreateView binds the views and initBase sets up
 * the grid, spacing and adapter. onViewCreated then asks MainPresenter for recommendations.
 * getDataSuccess appends the results, and onRefresh clears the adapter and asks again.
 * onDestroyView unbinds the views, so none of them may be touched after it.
 */
package com.sollevik.dxyz.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.adapter.ComplexRecycleAdapter;
import com.sollevik.dxyz.ui.widget.SpaceItemDecoration;

public class RecommendFragment extends MvpFragment<MainPresenter> implements MainView, SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.lay_refresh)
    SwipeRefreshLayout layRefresh;
    private View rootView = null;

    private ComplexRecycleAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.home_fragment_recycle, container, false);
        // Binding must happen before initBase, which dereferences both bound views.
        ButterKnife.bind(this, rootView);
        initBase();
        return rootView;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    public RecommendFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mvpPresenter.recommendRetrofitRxjava();
    }

    private void initBase() {
        layRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        // Registering the fragment routes each swipe gesture to onRefresh.
        layRefresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6, GridLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new SpaceItemDecoration(50));
        adapter = new ComplexRecycleAdapter(getActivity(), false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onRefresh() {
        // The Handler is created in the refresh callback on the main thread, so the reload runs
        // later on that thread's queue.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Clearing only when the adapter holds items skips a pointless reset on an empty
                // list. The clear must precede the request because getDataSuccess appends.
                if (adapter.getItemCount() != 0) {
                    adapter.clearAdapter();
                }
                mvpPresenter.recommendRetrofitRxjava();

                // The spinner is dismissed right after the request is issued rather than when
                // results arrive.
                layRefresh.setRefreshing(false);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        if ("200".equals(mainModel.getResultcode())) {
            adapter.addDatas(mainModel.getResultvalue().getArticleItem());
        }
        // The server's message is shown for every result code, including ones that added no items.
        ToastUtils.show(mainModel.getResultmsg());
    }

    @Override
    public void getDataFail(String msg) {
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public static RecommendFragment newInstance() {
        RecommendFragment newFragment = new RecommendFragment();
        return newFragment;
    }


}
