/*
 * Shows the rows for one case, keyed by the cid argument. The rows are requested through the
 * presenter in onViewCreated and added to the grid in getDataSuccess. Pull-to-refresh clears the
 * list and asks for the same page again. newInstance sets no arguments, so the caller has to
 * supply "cid". Without it, loadData only shows a toast.
 */
package com.sollevik.dxyz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.adapter.ComplexRecycleAdapter;

/**
 * 搜搜详情页：一份病历（astyle 61 病历卡片）及其后的相关内容，参数 cid = 病历 id
 */
public class SosoDetailFragment extends MvpFragment<MainPresenter> implements MainView, SwipeRefreshLayout.OnRefreshListener {

    RecyclerView recyclerView;
    SwipeRefreshLayout layRefresh;
    private View rootView = null;

    private ComplexRecycleAdapter adapter;
    /**
     * Read from the arguments in onCreateView, which runs before loadData is called from
     * onViewCreated.
     */
    private String cid;
    /**
     * Nothing here changes pageNo, so every request asks for page 1 with 9 rows.
     */
    private int pageNo = 1;
    private int pageSize = 9;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_soso_detail, container, false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.soso_detail_recyclerView);
        layRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.soso_detail_refresh);
        if (getArguments() != null) {
            cid = getArguments().getString("cid");
        }
        initBase();
        return rootView;
    }

    public SosoDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        loadData();
    }

    private void initBase() {
        layRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        layRefresh.setOnRefreshListener(this);
        // Six-span vertical grid.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6, GridLayoutManager.VERTICAL, false));
        adapter = new ComplexRecycleAdapter(getActivity(), false);
        recyclerView.setAdapter(adapter);
    }

    private void loadData() {
        // With no cid, no request is sent and the list stays empty.
        if (cid == null) {
            ToastUtils.show(getString(R.string.soso_detail_null));
            return;
        }
        mvpPresenter.getQadetailRetrofitRxjava(cid, Integer.toString(pageNo), Integer.toString(pageSize));
    }

    @Override
    public void onRefresh() {
        // Clears before reloading so that the same rows aren't added twice.
        if (adapter.getItemCount() != 0) {
            adapter.clearAdapter();
        }
        loadData();
        // The spinner stops right away, not when the response arrives.
        layRefresh.setRefreshing(false);
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Rows are added only when the code is "200" and the list is non-null. In every other case
        // resultmsg is shown as a toast, including a "200" response with no list.
        if ("200".equals(mainModel.getResultcode()) && mainModel.getResultvalue().getArticleItem() != null) {
            adapter.addDatas(mainModel.getResultvalue().getArticleItem());
        } else {
            ToastUtils.show(mainModel.getResultmsg());
        }
    }

    @Override
    public void getDataFail(String msg) {
        // The failure text from the presenter is not shown, only the generic network message.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    public static SosoDetailFragment newInstance() {
        SosoDetailFragment newFragment = new SosoDetailFragment();
        return newFragment;
    }
}
