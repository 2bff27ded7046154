/*
 * Shows a paged list of professors for the category passed in the launching Intent, with
 * pull-to-refresh and pull-up loading. Setup reads the extras, attaches an adapter and asks the
 * presenter for page 0. After that, the refresh listener either resets pageNo and empties the
 * adapter, or advances pageNo, and requests again for the same category. Rows reach the screen
 * only through getDataSuccess, which appends them to the adapter, so pageNo and the adapter are
 * the state shared between the listener and the callbacks.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.adapter.ProfessorRecycleAdapter;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

//推荐教授列表
public class ProfessorListActivity extends MvpActivity<MainPresenter> implements MainView {

    /**
     * Zero-based page index, sent as text. Refresh sets it back to 0 and each load-more adds 1, so
     * after two load-mores the request carries "2" and "9".
     */
    private int pageNo = 0;
    /**
     * Number of rows asked for per page, sent unchanged with every request.
     */
    private int pageSize = 9;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    ProfessorRecycleAdapter adapter;
    /**
     * The launching Intent, kept so every later request re-reads the same category id and title
     * extras.
     */
    Intent intentd;
    @Bind(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_professor_list;
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Baseinit();
    }

    /**
     * Runs after super.onCreate and uses the bound views and mvpPresenter, which this class never
     * assigns itself.
     */
    private void Baseinit() {
        intentd = getIntent();
        getToolbarTitle().setText(intentd.getStringExtra("categorygtitle"));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        //创建适配器
        adapter = new ProfessorRecycleAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // First page request; the title extra is sent along with the category id.
        mvpPresenter.pagequeryRetrofitRxjava(intentd.getStringExtra("categorygid"),
                intentd.getStringExtra("categorygtitle"), Integer.toString(pageNo), Integer.toString(pageSize));
        //添加上拉加载载入layout 显示多种状态
        final View loadmorelayout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.refresh_view, null);
         final TextView loadTextview = (TextView) loadmorelayout.findViewById(R.id.title);
        swipeRefreshLayout.setFooterView(loadmorelayout);
        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Reset before clearing so the request below asks for the first page
                        // again; notifyDataSetChanged then shows the emptied list until
                        // getDataSuccess appends new rows.
                        pageNo=0;
                        adapter.clearAdapter();
                        mvpPresenter.pagequeryRetrofitRxjava(intentd.getStringExtra("categorygid"),
                                intentd.getStringExtra("categorygtitle"), Integer.toString(pageNo), Integer.toString(pageSize));
                        adapter.notifyDataSetChanged();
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
                        // Advanced before the request, so the next page is asked for;
                        // getDataSuccess appends its rows after the existing ones.
                        pageNo = pageNo + 1;
                        mvpPresenter.pagequeryRetrofitRxjava(intentd.getStringExtra("categorygid"),
                                                             intentd.getStringExtra("categorygtitle"),Integer.toString(pageNo),Integer.toString(pageSize));
                        swipeRefreshLayout.finishLoadmore();
                        ToastUtils.show(getString(R.string.loader_complete));
                    }
                });
            }

            @Override
            public void onRefreshPulStateChange(float v, int i) {
                // States 1 to 3 map to the header texts; any other value leaves the current text
                // as it is.
                switch (i) {
                    case 1://下拉刷新开始
                        swipeRefreshLayout.setRefreshViewText(getString(R.string.pull_to_refresh));
                        break;
                    case 2://释放刷新
                        swipeRefreshLayout.setRefreshViewText(getString(R.string.loosen_refresh));
                        break;
                    case 3://正在刷新
                        swipeRefreshLayout.setRefreshViewText(getString(R.string.refreshing));
                        break;

                }
            }

            @Override
            public void onLoadmorePullStateChange(float v, int i) {
                // Same state mapping, applied to the footer text held in loadTextview.
                switch (i) {
                    case 1://上拉加载
                        loadTextview.setText(getString(R.string.pull_up_loader));
                        break;
                    case 2://释放加载
                        loadTextview.setText(getString(R.string.loosen_loader));
                        break;
                    case 3://正在加载
                        loadTextview.setText(getString(R.string.loadering));
                        break;
                }
            }
        });
    }

    @Override
    public void getDataSuccess(MainModel data) {
        // Only result code "200" counts as success; a null doctor list with that code adds nothing
        // and shows no message.
        if ("200".equals(data.getResultcode())) {
            if ( data.getResultvalue().getRecommenddoctor().getDoctorlist() != null) {
                // The current toolbar title is handed to the adapter along with the rows.
                adapter.addDatas(data.getResultvalue().getRecommenddoctor().getDoctorlist(), getToolbarTitle().getText().toString());
            }
        } else {
            ToastUtils.show(getString(R.string.get_no_data));
        }
    }

    @Override
    public void getDataFail(String e) {
        ToastUtils.show(getString(R.string.error_network));
    }
}
