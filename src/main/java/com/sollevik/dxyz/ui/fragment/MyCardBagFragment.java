/*
 * Shows a paged list of lucky-bag items with pull-to-refresh and load-more, and fetches each page
 * through a MainPresenter. onAttach reads the optional category arguments, and onCreateView binds
 * the views and runs Baseinit to set up the list, footer and listeners. onViewCreated then
 * requests page 1. Whether categorygid is null picks which request is sent: without it, only page
 * number and size are passed; with it, the logged-in uid and the category id are added. Item
 * clicks branch on a type string: the item is marked as unavailable, the user chooses an
 * application method in a dialog, or a conversion request is sent.
 */
package com.sollevik.dxyz.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.activity.ByPostActivity;
import com.sollevik.dxyz.ui.adapter.MyCardBagAdapter;
import com.sollevik.dxyz.util.DividerRVDecoration;
import com.longsh.optionframelibrary.OptionCenterDialog;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

import java.util.ArrayList;

public class MyCardBagFragment extends MvpFragment<MainPresenter> implements MainView {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Static, so it is read once when the class loads and shared by every instance; it supplies
     * the login uid and inflates the footer.
     */
    public static MyApplication appContext= (MyApplication) MyApplication.getContext();
    private View rootView = null;
    /**
     * Created in Baseinit, so getDataSuccess depends on onCreateView having run first.
     */
    MyCardBagAdapter epilepsyWikiAdapter;
    /**
     * Set to 1 on refresh and incremented before each load-more request; it is sent as a string.
     */
    private int pageNo = 1;
    private int pageSize =9;
    /**
     * Both stay null when the fragment has no arguments, as with newInstance, and the
     * uncategorized request is then used.
     */
    String categorygid,categorygtitle;//categorygid为空时显示全部，否则显示该categorygid的列表
    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Putting the literal first keeps a null result code from throwing; any code other than
        // 200 or 201 is ignored.
        if("200".equals(mainModel.getResultcode())){
            // A null item list leaves the adapter as it is.
            if(mainModel.getResultvalue().getLuckybagitem()!=null)
            epilepsyWikiAdapter.addDatas(mainModel.getResultvalue().getLuckybagitem());
        }else if("201".equals(mainModel.getResultcode())){
            // A 201 result shows the server message only when the value's conversion field equals
            // this literal; every other 201 is silent.
            if("uintegralconversion".equals(mainModel.getResultvalue().getUintegralconversion())){
                ToastUtils.show(mainModel.getResultmsg());
            }
        }
    }

    @Override
    public void getDataFail(String msg) {
        // The msg from the presenter is not shown; a fixed network-error string is shown instead.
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
        // Passes this fragment as the MainView, so results come back through getDataSuccess and
        // getDataFail.
        return new MainPresenter(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // newInstance sets no arguments, so this check leaves both category fields null.
        if(getArguments()!=null){
            // The values are cast to String, so a non-String value under either key would throw
            // ClassCastException.
            categorygid = (String) getArguments().get("categorygid");
            categorygtitle= (String) getArguments().get("categorygtitle");
        }

    }

    public static MyCardBagFragment newInstance() {
        MyCardBagFragment fragment = new MyCardBagFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after onCreateView, so the adapter already exists when the first page arrives.
        if(categorygid==null) {
            mvpPresenter.getLuckybagcategoryRetrofitRxjava(Integer.toString(pageNo),Integer.toString(pageSize));
        }else{
            // The category request reads the uid from the application's login info.
            mvpPresenter.getLuckybagcategoryRetrofitRxjava(appContext.getLoginInfo().getUid(),categorygid,Integer.toString(pageNo),Integer.toString(pageSize));
        }

    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_complex_list, container, false);
        // Must come before Baseinit, which uses the bound recyclerView and swipeRefreshLayout.
        ButterKnife.bind(this,rootView);
            Baseinit();
        return rootView;
    }

    @SuppressLint("WrongConstant")
    private void Baseinit() {
        // A grid with span count 1 lays the items out as a single vertical column.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 1, LinearLayoutManager.VERTICAL, false));
            epilepsyWikiAdapter = new MyCardBagAdapter(getActivity());
        recyclerView.setAdapter(epilepsyWikiAdapter);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.addItemDecoration(new DividerRVDecoration(getActivity(), 1));
        // The footer is inflated with no parent, and its title TextView is captured for the
        // load-more state text.
        View view = LayoutInflater.from(appContext).inflate(R.layout.refresh_view, null);
        TextView title = (TextView) view.findViewById(R.id.title);
        swipeRefreshLayout.setFooterView(view);
        epilepsyWikiAdapter.setOnItemClickListener(new MyCardBagAdapter.OnItemClickListener() {
            /**
             *
             * @param type 3、5 已失效；2、4 选择申请方式；6 直接兑换
             * @param lid 活页标识符
             * @param ltitle 活页标题
             */
            @Override
            public void onLClick(String type,String lid,String ltitle,String lapplyimg,String lapplyheight,String lapplywidth) {
                // type.equals throws if the adapter passes a null type; types not listed here do
                // nothing.
                if(type.equals("3")||type.equals("5")){
                    ToastUtils.show("已失效无法获取");
                }else if(type.equals("2")||type.equals("4")){
                    // The list order matters: the click handler maps position 0, 1 and 2 to these
                    // three entries.
                    final ArrayList<String> list = new ArrayList<>();
                    list.add("网上直接申请");
                    list.add("免费电话申请");
                    list.add("提交表单申请");
                    OptionCenterDialog optionCenterDialog = new OptionCenterDialog();
                    optionCenterDialog.show(getActivity(), list);
                    optionCenterDialog.setItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            optionCenterDialog.dismiss();
                            // Position 0 opens style "14" and position 1 opens style "10"; any
                            // other position opens ByPostActivity with the item's fields.
                            if (position == 0) {
                                ActivityGoto.style(getActivity(), "14", getActivity().getString(R.string.toolbar_freeonlineask), "");
                            } else if (position == 1) {
                                ActivityGoto.style(getActivity(), "10", getActivity().getString(R.string.toolbar_freetelphone), "");
                            } else {
                                Intent intent=new Intent(getActivity(), ByPostActivity.class);
                                intent.putExtra("uid",appContext.getLoginInfo().getUid());
                                intent.putExtra("lid",lid);
                                intent.putExtra("ltitle",ltitle);
                                intent.putExtra("lapplyimg",lapplyimg);
                                intent.putExtra("lapplyheight",lapplyheight);
                                intent.putExtra("lapplywidth",lapplywidth);
                                // Starts the activity with request code 250.
                                startActivityForResult(intent,250);
                            }
                        }
                    });
                }else if(type.equals("6")){
                    // Type 6 sends a conversion request with the user's uid and the item's lid.
                    mvpPresenter.getLuckybagconversionRetrofitRxjava(appContext.getLoginInfo().getUid(),lid);
                }
            }
        });
        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {
            @Override
            public void onRefresh() {
                // 刷新
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // Page 1 is reset and the adapter cleared before the request, so the first
                        // page does not mix with earlier pages.
                        pageNo = 1;
                        epilepsyWikiAdapter.clearAdapter();
                        if(categorygid==null) {
                            mvpPresenter.getLuckybagcategoryRetrofitRxjava(Integer.toString(pageNo),Integer.toString(pageSize));
                        }else{
                            mvpPresenter.getLuckybagcategoryRetrofitRxjava(appContext.getLoginInfo().getUid(),categorygid,Integer.toString(pageNo),Integer.toString(pageSize));

                        }
                        // finishRefresh and the toast run as soon as the request call returns,
                        // without waiting for getDataSuccess.
                        epilepsyWikiAdapter.notifyDataSetChanged();
                        swipeRefreshLayout.finishRefresh();
                        ToastUtils.show(getString(R.string.refresh_complete));

                    }
                });
            }

            @Override
            public void onLoading() {
                // 加载
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        // The page is advanced before the request; for example, after the first
                        // page, load-more asks for page 2.
                        pageNo += 1;
                        if(categorygid==null) {
                            mvpPresenter.getLuckybagcategoryRetrofitRxjava(Integer.toString(pageNo),Integer.toString(pageSize));
                        }else{
                            mvpPresenter.getLuckybagcategoryRetrofitRxjava(appContext.getLoginInfo().getUid(),categorygid,Integer.toString(pageNo),Integer.toString(pageSize));
                        }
                        swipeRefreshLayout.finishLoadmore();
                        ToastUtils.show(getString(R.string.loader_complete));

                    }
                });
            }

            @Override
            public void onRefreshPulStateChange(float v, int pullState) {
                // 下拉刷新 下拉 和松开状态的 UI 更新
                switch (pullState) {
                    // pullState 1, 2 and 3 each pick a header text; any other value leaves the
                    // text unchanged.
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
                // 上拉加载 上拉 和松开状态的 UI 更新
                switch (pullState) {
                    case 1:
                        // Updates the footer title captured in Baseinit.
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
