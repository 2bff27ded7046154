/*
 * Shows a grid of sort categories above a paged list of articles, with pull-to-refresh and pull-up
 * loading. onCreateView binds the views and Baseinit wires the adapters and swipe listeners.
 * onViewCreated then asks the presenter for the categories and the first page. Each successful
 * response reaches getDataSuccess, which fills the grid when categories are present and appends
 * any articles to the list. Tapping a category flips its direction, rebuilds the joined string in
 * order, resets pageNo to 1 and reloads; refresh and load-more reuse that same string and pageNo.
 */
package com.sollevik.dxyz.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.allen.library.SuperTextView;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.adapter.ComplexRecycleAdapter;
import com.sollevik.dxyz.ui.adapter.DoctorSequenceAdapter;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

import java.util.ArrayList;

/**
 * Describe： 医生顺序贴fragment
 */
public class DoctorSequenceFragment extends MvpFragment<MainPresenter> implements MainView {
    /**
     * Set in Baseinit and used there to inflate the load-more footer.
     */
    MyApplication appcontext;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.gridView)
    GridView gridView;
    /**
     * Feeds gridView with the category items from getDataSuccess.
     */
    DoctorSequenceAdapter adapter;
    @Bind(R.id.appointment_consult_button)
    SuperTextView appointmentConsultButton;
    /**
     * Holds the article list; it is cleared before a re-sort or refresh and appended to on each
     * page.
     */
    ComplexRecycleAdapter complexRecycleAdapter;
    /**
     * One entry per category, indexed like the grid positions; "-1" is stored for each category
     * until it is tapped.
     */
    ArrayList<String> orders = new ArrayList<>();
    /**
     * Joined sort string sent with every article request, shared by the click listener, refresh
     * and load-more.
     */
    String order;
    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Any result code other than "200" is ignored, leaving both lists as they were.
        if ("200".equals(mainModel.getResultcode())) {
            if (mainModel.getResultvalue().getCategory()!=null&&mainModel.getResultvalue().getCategory().size()!=0){
                // Appends rather than replaces, so another category response adds more entries;
                // for example three categories give ["-1","-1","-1"].
                for (int i =0;i<mainModel.getResultvalue().getCategory().size();i++){
                    orders.add("-1");
                }
                adapter.addData(mainModel.getResultvalue().getCategory());
                ArrayList<GlobalArticleItem> gcategory=mainModel.getResultvalue().getCategory();
                // Installed only when categories are non-empty; it captures gcategory so a grid
                // position i lines up with orders.get(i).
                gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        Drawable drawable;
                        // If the tag equals neither gorder value, neither branch runs and orders
                        // keeps its value, but the list still reloads below.
                        TextView textView = view.findViewById(R.id.namesequence_tv);
                            // the tag holds the item's current order value; clicking toggles between the two
                            if (textView.getTag() == gcategory.get(i).getGorder().get(0)) {
                                drawable = getResources().getDrawable(R.mipmap.doctor_up);
                                // setCompoundDrawables draws nothing sensible without bounds, so
                                // they are set to the drawable's own minimum size.
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                textView.setCompoundDrawables(null, null, drawable, null);
                                textView.setTextColor(getResources().getColor(R.color.colorPrimary));
                                textView.setTag(gcategory.get(i).getGorder().get(1));
                                // orders mirrors the new tag so the join below sends the direction
                                // just chosen.
                                orders.set(i,gcategory.get(i).getGorder().get(1));
                            } else if (textView.getTag() == gcategory.get(i).getGorder().get(1)) {
                                drawable = getResources().getDrawable(R.mipmap.doctor_down);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                textView.setCompoundDrawables(null, null, drawable, null);
                                textView.setTextColor(getResources().getColor(R.color.doctor_down));
                                textView.setTag( gcategory.get(i).getGorder().get(0));
                                orders.set(i,gcategory.get(i).getGorder().get(0));
                            }
                        // join all order values with "a"
                        for (int j=0; j<orders.size();j++){
                            // The string is rebuilt from scratch on each click; for example orders
                            // ["2","-1","5"] gives "2a-1a5".
                            if (j==0){
                                order=orders.get(j);
                            }else {
                                if (i<orders.size()){
                                    order+="a"+orders.get(j);
                                }
                            }
                        }
                        // Back to page 1 and an empty list, so the newly sorted results replace
                        // the old ones instead of being appended.
                        pageNo = 1;
                        complexRecycleAdapter.clearAdapter();
                        mvpPresenter.complexorderRetrofitRxjava(order,Integer.toString(pageNo),Integer.toString(pageSize));
                        complexRecycleAdapter.notifyDataSetChanged();

                    }
                });
            }

        // Articles are appended whenever present, whether or not categories came with them, so
        // each page adds to the list.
        if (mainModel.getResultvalue().getArticleItem()!= null){
            complexRecycleAdapter.addDatas(mainModel.getResultvalue().getArticleItem());
        }
        }
    }

    @Override
    public void getDataFail(String msg) {
        // The presenter's message is not shown; a fixed network-error text is used instead.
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
        // The returned arguments are not used.
        getArguments();
    }

    /**
     * Creates the fragment without arguments.
     */
    public static DoctorSequenceFragment newInstance() {
        return new DoctorSequenceFragment();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requests the categories and then the first article page, using the current order, pageNo
        // 1 and pageSize 9.
        mvpPresenter.getdoctorsortRetrofitRxjava();
        mvpPresenter.complexorderRetrofitRxjava( order,Integer.toString(pageNo),Integer.toString(pageSize));
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field so onCreateView can return the same inflated layout.
        rootView = inflater.inflate(R.layout.doctor_sequence_fragment, container, false);
        ButterKnife.bind(this, rootView);

        // Must follow ButterKnife.bind, because Baseinit uses the bound views.
        Baseinit();

        return rootView;
    }

    private View rootView = null;

    /**
     * Starts at 1, is reset to 1 on refresh or re-sort and goes up by one on each load-more; the
     * page size stays at 9.
     */
    private int pageNo = 1;
    private int pageSize = 9;
    @SuppressLint("WrongConstant")
    private void Baseinit() {

        appcontext = (MyApplication) getActivity().getApplicationContext();
        adapter=new DoctorSequenceAdapter(getActivity());
        gridView.setAdapter(adapter);
        // Vertical grid with 6 spans for the article list.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 6, GridLayoutManager.VERTICAL, false));
        complexRecycleAdapter = new ComplexRecycleAdapter(getActivity(), true);
        recyclerView.setAdapter(complexRecycleAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Footer for load-more; its title text follows the pull state in
        // onLoadmorePullStateChange.
        View footerView = LayoutInflater.from(appcontext).inflate(R.layout.refresh_view, null);
        final TextView title = footerView.findViewById(R.id.title);
        swipeRefreshLayout.setFooterView(footerView);
        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                // Runs the reset on the layout's message queue rather than directly inside the
                // callback.
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        pageNo = 1;
                        complexRecycleAdapter.clearAdapter();
                        mvpPresenter.complexorderRetrofitRxjava( order,Integer.toString(pageNo),Integer.toString(pageSize));
                        complexRecycleAdapter.notifyDataSetChanged();
                        // Refresh is ended as soon as the request is issued, without waiting for
                        // its response.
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
                        // Asks for the next page with the same order; for example two load-more
                        // pulls after a refresh request page 3, and its items are appended.
                        pageNo += 1;
                        mvpPresenter.complexorderRetrofitRxjava( order,Integer.toString(pageNo),Integer.toString(pageSize));
                        swipeRefreshLayout.finishLoadmore();
                        ToastUtils.show(getString(R.string.loader_complete));
                    }
                });
            }

            @SuppressLint("WrongConstant")
            @Override
            public void onRefreshPulStateChange(float v, int pullState) {
                // 1: pulling, 2: release to refresh, 3: refreshing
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

            @SuppressLint("WrongConstant")
            @Override
            public void onLoadmorePullStateChange(float v, int pullState) {
                // 1: pulling, 2: release to load, 3: loading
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


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views once the fragment's view is gone.
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.appointment_consult_button)
    public void onViewClicked() {
        // Opens another screen through ActivityGoto with fixed arguments and the search-query
        // title.
        ActivityGoto.style(getActivity(),"13","搜索查询","");

    }
}
