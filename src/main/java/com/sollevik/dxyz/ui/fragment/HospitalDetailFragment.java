/*
 * Shows the details of one hospital as a vertical list with pull-to-refresh, using the "aid"
 * string extra of the hosting activity's intent as the key for every request. onViewCreated and
 * onRefresh both pass that extra to MainPresenter.hospitaldetailRetrofitRxjava, and the reply
 * arrives in getDataSuccess or getDataFail. A successful reply appends the article items to the
 * adapter, and its result message is shown whatever the result code.
 */
package com.sollevik.dxyz.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.sollevik.dxyz.ui.adapter.HospitalDetailRecycleAdapter;
import com.sollevik.dxyz.ui.widget.SpaceItemDecoration;

public class HospitalDetailFragment extends MvpFragment<MainPresenter> implements MainView, SwipeRefreshLayout.OnRefreshListener {
    private View rootView = null;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.lay_refresh)
    SwipeRefreshLayout layRefresh;
    private HospitalDetailRecycleAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView=inflater.inflate(R.layout.home_fragment_recycle, container, false);
        ButterKnife.bind(this, rootView);
        initBase();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hospital key is read from the activity's intent rather than from fragment arguments,
        // so this fragment depends on the hosting activity having been started with an "aid"
        // extra.
        mvpPresenter.hospitaldetailRetrofitRxjava(getActivity().getIntent().getStringExtra("aid"));
    }

    private void initBase() {
        //设置颜色
        layRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        layRefresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Adds a SpaceItemDecoration built with 10 between list rows.
        recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter = new HospitalDetailRecycleAdapter(getActivity()));
    }

    @Override
    public void onRefresh() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // The list is emptied before the new request goes out, because getDataSuccess only
                // appends; without this, each refresh would repeat the rows.
                if(adapter.getItemCount() != 0){
                    adapter.clearAdapter();
                }
                mvpPresenter.hospitaldetailRetrofitRxjava(getActivity().getIntent().getStringExtra("aid"));
                layRefresh.setRefreshing(false);
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        if("200".equals(mainModel.getResultcode())){
            adapter.addDatas(mainModel.getResultvalue().getArticleItem());
        }
        // The toast is outside the result-code check, so the server message appears for both
        // successful and unsuccessful replies.
        ToastUtils.show(mainModel.getResultmsg());
    }

    @Override
    public void getDataFail(String msg) {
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
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; unlike the home fragment, this one has no EventBus
        // subscription to undo.
        ButterKnife.unbind(this);
    }
    public static HospitalDetailFragment newInstance() {
        return new HospitalDetailFragment();
    }
}
