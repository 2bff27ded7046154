/*
 * Shows a paged grid of shop rows that the presenter fetches for one category. The category id and
 * title come from the hosting activity's intent, and the first page is requested in onViewCreated.
 * Scrolling to the bottom asks for the next page, and pull-to-refresh starts again from page 1.
 * loading and hasMore gate every request. Both presenter callbacks clear loading, and a failure
 * steps pageNo back so the same page is asked for again.
 */
package com.sollevik.dxyz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.adapter.ComplexRecycleAdapter;

import java.util.ArrayList;

/**
 * 描述：购物商城（ActivityGoto 19）
 * 商城栏目的药品行（astyle 13/14/15）由 ComplexRecycleAdapter 展示：询价、本院购买、免费咨询
 * 数据：complexRetrofitRxjava(categorygid, categorygtitle, pageNo, pageSize) → articleItem
 */
public class ShopFragment extends MvpFragment<MainPresenter> implements MainView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Found in onCreateView and null before it runs.
     */
    SwipeRefreshLayout shopRefresh;
    RecyclerView shopRecyclerview;
    TextView shopEmptyTv;

    private View rootView = null;
    private ComplexRecycleAdapter complexRecycleAdapter;

    //商城栏目
    private String categorygid = "";
    /**
     * Set in onViewCreated from the string resource, then replaced by the intent extra of the same
     * name when one is present.
     */
    private String categorygtitle;

    //页码+页面大小
    private int pageNo = 1;
    /**
     * A page that returns fewer than pageSize rows is taken as the last one.
     */
    private int pageSize = 9;
    //正在请求 / 还有下一页
    private boolean loading = false;
    /**
     * Cleared on a short page or a non-200 result, which stops loadMore until onRefresh sets it
     * again.
     */
    private boolean hasMore = true;

    public ShopFragment() {
        // Required empty public constructor
    }

    public static ShopFragment newInstance() {
        return new ShopFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_shop, container, false);
        shopRefresh = rootView.findViewById(R.id.shop_refresh);
        shopRecyclerview = rootView.findViewById(R.id.shop_recyclerview);
        shopEmptyTv = rootView.findViewById(R.id.shop_empty_tv);
        // Has to follow the findViewById calls, because initBase configures those views.
        initBase();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        categorygtitle = getString(R.string.shop_title);
        if (getActivity().getIntent() != null) {
            if (getActivity().getIntent().getStringExtra("categorygid") != null) {
                categorygid = getActivity().getIntent().getStringExtra("categorygid");
            }
            if (getActivity().getIntent().getStringExtra("categorygtitle") != null) {
                categorygtitle = getActivity().getIntent().getStringExtra("categorygtitle");
            }
        }
        dopage();
    }

    private void initBase() {
        shopRefresh.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
        shopRefresh.setOnRefreshListener(this);
        //药品行 13、15 占半行，14 占整行
        shopRecyclerview.setLayoutManager(new GridLayoutManager(shopRecyclerview.getContext(), 3 * 2, GridLayoutManager.VERTICAL, false));
        complexRecycleAdapter = new ComplexRecycleAdapter(getActivity(), false);
        shopRecyclerview.setAdapter(complexRecycleAdapter);
        //滑到底部加载下一页
        shopRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only a downward scroll that has reached the end triggers loadMore. Repeated
                // calls while a page is still in flight are dropped by its guard.
                if (dy > 0 && !recyclerView.canScrollVertically(1)) {
                    loadMore();
                }
            }
        });
    }

    /**
     * Sets loading before the request, and getDataSuccess or getDataFail clears it. pageNo and
     * pageSize go to the presenter as strings.
     */
    public void dopage() {
        loading = true;
        mvpPresenter.complexRetrofitRxjava(categorygid, categorygtitle, Integer.toString(pageNo), Integer.toString(pageSize));
    }

    private void loadMore() {
        if (loading || !hasMore) {
            return;
        }
        // pageNo moves ahead before the request, so the request asks for the next page.
        pageNo++;
        dopage();
    }

    @Override
    public void onRefresh() {
        // A refresh during a pending request is ignored and only stops the spinner, so pages from
        // two requests can't interleave.
        if (loading) {
            shopRefresh.setRefreshing(false);
            return;
        }
        pageNo = 1;
        hasMore = true;
        // Old rows are cleared first so that page 1 replaces them rather than adding to them.
        complexRecycleAdapter.clearAdapter();
        dopage();
    }

    @Override
    public void getDataSuccess(MainModel model) {
        loading = false;
        shopRefresh.setRefreshing(false);
        if ("200".equals(model.getResultcode())) {
            ArrayList<ArticleItem> rows = model.getResultvalue().getArticleItem();
            if (rows == null) {
                rows = new ArrayList<>();
            }
            complexRecycleAdapter.addDatas(rows);
            // Example: 4 rows against a pageSize of 9 ends paging. The "no more" toast appears
            // only after page 1, so a short first page shows none.
            if (rows.size() < pageSize) {
                hasMore = false;
                if (pageNo > 1) {
                    ToastUtils.show(getString(R.string.shop_no_more));
                }
            }
        } else {
            hasMore = false;
            ToastUtils.show(model.getResultmsg());
        }
        // The empty text shows whenever the adapter holds no rows, after either success or
        // failure.
        shopEmptyTv.setVisibility(complexRecycleAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    //请求失败了，出现提示语句
    @Override
    public void getDataFail(String msg) {
        loading = false;
        shopRefresh.setRefreshing(false);
        // Example: if page 3 fails, pageNo goes back to 2, and the next scroll asks for 3 again.
        // Page 1 is never decremented.
        if (pageNo > 1) {
            pageNo--;
        }
        shopEmptyTv.setVisibility(complexRecycleAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }
}
