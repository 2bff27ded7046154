/*
 * Shows a paged list of article items in a six-column grid with pull-to-refresh and pull-up
 * load-more. onAttach reads optional category arguments, onCreateView binds the views and builds
 * the grid, adapter and refresh listeners, and onViewCreated asks the presenter for the first
 * page. The presenter answers through getDataSuccess, which appends items to the shared adapter,
 * or getDataFail. Refresh resets pageNo to 1 and clears the adapter, while load-more advances
 * pageNo. Whether categorygid is null picks which presenter request overload each of these paths
 * uses.
 */
package com.sollevik.dxyz.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.DividerItemDecoration;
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
import com.sollevik.dxyz.util.DividerRVDecoration;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

import java.util.ArrayList;

public class DoctorFragmentTableLayoutItem  extends MvpFragment<MainPresenter> implements MainView{

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Replaced in onAttach by the "categorygorder" argument when arguments are present.
     */
    ArrayList<String> orders=new ArrayList<>();
    ComplexRecycleAdapter complexRecycleAdapter;
    private View rootView = null;
    MyApplication appcontext;
    /**
     * One-based page index sent as a string; refresh sets it back to 1 and each load-more adds
     * one, so after two load-mores page 3 is requested.
     */
    private int pageNo = 1;
    /**
     * Items asked for per request, sent as the string "9".
     */
    private int pageSize = 9;
    String categorygid;
    String categorygtitle;
    /**
     * Appends only when the result code string equals "200" and the item list is non-null; any
     * other response changes nothing. Because it appends rather than replaces, a refresh depends
     * on clearAdapter running first.
     */
    @Override
    public void getDataSuccess(MainModel model) {
        if ("200".equals(model.getResultcode())) {
            if (model.getResultvalue().getArticleItem() != null) {
                complexRecycleAdapter.addDatas(model.getResultvalue().getArticleItem());
            }
        }
    }

    @Override
    public void getDataFail(String error) {
        // Every failure shows the same network-error toast; pageNo keeps whatever value it had
        // when the request was made.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        // Passing this view lets the presenter call back into getDataSuccess and getDataFail.
        return new MainPresenter(this);
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onActivityCreated( @Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs before onCreateView and onViewCreated, so categorygid is already set when the first
        // request picks its overload; an absent key leaves the field null.
        if (getArguments()!=null) {
            categorygid= (String) getArguments().get("categorygid");
            categorygtitle= (String) getArguments().get("categorygtitle");
            orders= (ArrayList<String>) getArguments().get("categorygorder");
        }

    }
    /**
     * Sets no arguments, so unless the caller adds some, the fragment uses the uncategorized
     * request.
     */
    public static DoctorFragmentTableLayoutItem newInstance() {

        DoctorFragmentTableLayoutItem fragmentTablayout = new DoctorFragmentTableLayoutItem();

        return fragmentTablayout;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // A null id selects the page-and-size overload; otherwise the category id and title are
        // sent as well.
        if (categorygid==null){
            mvpPresenter.complexRetrofitRxjava(Integer.toString(pageNo),Integer.toString(pageSize));
        }else {
            mvpPresenter.complexRetrofitRxjava(categorygid,categorygtitle,Integer.toString(pageNo),Integer.toString(pageSize));
        }

    }

    @Nullable
    @Override
    public View onCreateView( LayoutInflater inflater,  @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_complex_list, container, false);
        // Binding must come before Baseinit, which dereferences recyclerView and
        // swipeRefreshLayout.
        ButterKnife.bind(this, rootView);
        Baseinit();
        return rootView;
    }
    @SuppressLint("WrongConstant")
    private void Baseinit() {

        //recyclerView的初始化
        appcontext = (MyApplication) getActivity().getApplicationContext();
        // Vertical grid with six spans per row.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(),6,GridLayoutManager.VERTICAL,false));
        // Created here so it exists before onViewCreated issues the first request whose result it
        // receives.
        complexRecycleAdapter = new ComplexRecycleAdapter(getActivity(),true);
        recyclerView.setAdapter(complexRecycleAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration( new DividerRVDecoration(getActivity(),DividerItemDecoration.VERTICAL));
        // 下拉刷新和上啦加载
        View footView = LayoutInflater.from(appcontext).inflate(R.layout.refresh_view, null);
        // Kept final so the load-more listener can update the footer's text.
        final TextView textView = ((TextView) footView.findViewById(R.id.title));
        swipeRefreshLayout.setFooterView(footView);

        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {

                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        // Emptying the list before the request means the appended page-1 items
                        // start from an empty adapter.
                        complexRecycleAdapter.clearAdapter();
                        if (categorygid==null){
                            mvpPresenter.complexRetrofitRxjava(Integer.toString(pageNo),Integer.toString(pageSize));
                        }else {
                            mvpPresenter.complexRetrofitRxjava(categorygid,categorygtitle,Integer.toString(pageNo),Integer.toString(pageSize));
                        }
                        complexRecycleAdapter.notifyDataSetChanged();
                        // Closes the refresh indicator right after the request is issued, not when
                        // the response arrives.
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
                        // Incremented before the request, so the next page number is the one sent.
                        pageNo++;
                        if (categorygid==null){
                            mvpPresenter.complexRetrofitRxjava(Integer.toString(pageNo),Integer.toString(pageSize));
                        }else {
                            mvpPresenter.complexRetrofitRxjava(categorygid,categorygtitle,Integer.toString(pageNo),Integer.toString(pageSize));

                        }
                        swipeRefreshLayout.finishLoadmore();
                        ToastUtils.show(getString(R.string.loader_complete));

                    }
                });
            }

            @Override
            public void onRefreshPulStateChange(float v, int pullState) {
                // States 1, 2 and 3 each pick a header text; any other state leaves the text
                // unchanged.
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
                // Same three-state mapping as the header, applied to the footer's captured
                // TextView.
                switch (pullState) {
                    case 1:
                        textView.setText(getString(R.string.pull_up_loader));
                        break;
                    case 2:
                        textView.setText(getString(R.string.loosen_loader));

                        break;
                    case 3:
                        textView.setText(getString(R.string.loadering));

                        break;
                    default:
                        break;
                }
            }
        });
    }
}
