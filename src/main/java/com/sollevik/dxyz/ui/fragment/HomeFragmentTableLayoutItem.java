/*
 * A fragment that shows a paged list of article items in a six-column grid, with pull-to-refresh
 * and pull-up load-more. onAttach reads an optional category id and title from the arguments, and
 * onCreateView inflates and binds the views and then wires the list and refresh layout.
 * onViewCreated asks the presenter for the first page. Results arrive through getDataSuccess,
 * which appends items to the shared adapter. The page number, the adapter and the category fields
 * are shared by the first load, refresh and load-more, and each of these picks the same
 * two-argument or four-argument request.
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

public class HomeFragmentTableLayoutItem extends MvpFragment<MainPresenter> implements MainView {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;//自定义上拉下拉

    private View rootView = null;
    ComplexRecycleAdapter complexRecycleAdapter;
    /**
     * pageNo starts at 1, is reset to 1 by refresh and goes up by one on each load-more. For
     * example, after two load-mores the next request sends page "3" with size "9".
     */
    private int pageNo = 1, pageSize = 9;
    MyApplication appcontext;
    String categorygid,categorygtitle;


    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Only the exact string "200" counts as success, and a null code simply fails the equals
        // check. Any other code is dropped without a toast or other feedback.
        if ("200".equals(mainModel.getResultcode())) {

            if (mainModel.getResultvalue().getArticleItem() != null) {
                // addDatas adds to the existing rows, so each page extends the list. Only refresh
                // clears the adapter before it asks again.
                complexRecycleAdapter.addDatas(mainModel.getResultvalue().getArticleItem());
            }
        }

    }

    @Override
    public void getDataFail(String str) {
        // The failure text in str is not shown; the user always sees the same network error
        // string.
        ToastUtils.show(getString(R.string.error_network));

    }


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this
        );
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With no arguments, categorygid stays null and every request uses the uncategorized
        // overload.
        if (getArguments() != null) {
            categorygid = (String) getArguments().get("categorygid");
            categorygtitle=(String) getArguments().get("categorygtitle");
        }

    }

    /**
     * No arguments are set here, so an instance made this way always loads the uncategorized list.
     * A category needs a Bundle with the "categorygid" and "categorygtitle" keys supplied before
     * attach.
     */
    public static HomeFragmentTableLayoutItem newInstance() {
        HomeFragmentTableLayoutItem fragment = new HomeFragmentTableLayoutItem();

        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The category fields from onAttach are already set here, so this first request matches
        // the branch used later by refresh and load-more.
        if (categorygid == null) {
            mvpPresenter.complexRetrofitRxjava(Integer.toString(pageNo), Integer.toString(pageSize));

        } else {
            mvpPresenter.complexRetrofitRxjava(categorygid,categorygtitle, Integer.toString(pageNo), Integer.toString(pageSize));

        }
    }

    @Nullable

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(R.layout.fragment_complex_list, container, false);
        // Binding has to come before Baseinit, which uses recyclerView and swipeRefreshLayout
        // right away.
        ButterKnife.bind(this, rootView);
        Baseinit();


        return rootView;

    }

    @SuppressLint("WrongConstant")
    private void Baseinit() {
        // The cast needs the application object to be a MyApplication. That context is then used
        // to inflate the footer.
        appcontext = (MyApplication) getActivity().getApplicationContext();
        //第二个参数为每一行或每一列item聚集的item个数

        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6, LinearLayoutManager.VERTICAL, false));
        complexRecycleAdapter = new ComplexRecycleAdapter(getActivity(), false);
        recyclerView.setAdapter(complexRecycleAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerRVDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        //自定义加载view

        View footView = LayoutInflater.from(appcontext).inflate(R.layout.refresh_view, null);
        // title is final so the load-more state callback below can change the footer's text.
        final TextView title = (TextView) footView.findViewById(R.id.title);
        //这个View是上拉时显示的View
        swipeRefreshLayout.setFooterView(footView);
        //设置下拉刷新监听
        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                // The work is posted to the layout's queue, so it runs after the current callback
                // returns.
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        //刷新时页码初始化为1st
                        pageNo = 1;
                        // Clearing first lets the rows from the new first page replace the old
                        // list instead of being appended to it.
                        complexRecycleAdapter.clearAdapter();
                        if (categorygid == null) {
                            mvpPresenter.complexRetrofitRxjava(Integer.toString(pageNo), Integer.toString(pageSize));

                        } else {
                            mvpPresenter.complexRetrofitRxjava(categorygid,categorygtitle, Integer.toString(pageNo), Integer.toString(pageSize));

                        }

                        // These steps run as soon as the request call returns. They do not wait
                        // until getDataSuccess delivers data.
                        complexRecycleAdapter.notifyDataSetChanged();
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
                        //加载下一页
                        pageNo++;
                        // pageNo has already been advanced when this request is made. getDataFail
                        // does not change it.
                        if (categorygid == null) {
                            mvpPresenter.complexRetrofitRxjava(Integer.toString(pageNo), Integer.toString(pageSize));

                        } else {
                            mvpPresenter.complexRetrofitRxjava(categorygid,categorygtitle, Integer.toString(pageNo), Integer.toString(pageSize));

                        }
                        swipeRefreshLayout.finishLoadmore();
                        ToastUtils.show(getString(R.string.loader_complete));
                    }
                });
            }

            //下拉的时刻不断回调
            @Override
            public void onRefreshPulStateChange(float v, int pullState) {
                // 1: 未达到触发点, 2: 已达到触发点, 3: 开始刷新
                switch (pullState) {
                    // Any state other than 1, 2 or 3 leaves the header text as it was.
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
                switch (pullState) {
                    // Uses the same state numbers as the header, but these set the footer's title
                    // text.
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


}
