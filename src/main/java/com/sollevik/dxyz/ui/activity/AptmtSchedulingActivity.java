/*
 * Shows a two-column grid of doctor schedules for a chosen day and books appointments through a
 * MainPresenter. onCreate, pull-to-refresh, load-more and the adapter's day callbacks all send
 * doctorSchedulingRetrofitRxjava requests. The shared fields pageNo, pageSize, datestate and
 * choicedate decide which day and page each request asks for. Replies arrive in getDataSuccess or
 * getDataFail. Baseinit runs after super.onCreate and uses recyclerView, swipeRefreshLayout and
 * mvpPresenter, none of which it assigns itself.
 */
package com.sollevik.dxyz.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.interfacepackage.ItemClickListener;
import com.sollevik.dxyz.interfacepackage.ItemClickListenerAptmtscheduling;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.adapter.AptmtSchedulingRecycleAdapter;
import com.sollevik.dxyz.ui.widget.BiuEditText;
import com.sollevik.dxyz.util.SearchDataString;
import com.scu.miomin.shswiperefresh.core.SHSwipeRefreshLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.Calendar;

public class AptmtSchedulingActivity extends MvpActivity<MainPresenter> implements MainView {
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.swipeRefreshLayout)
    SHSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Created in Baseinit. onDestroy unregisters it from the default EventBus.
     */
    AptmtSchedulingRecycleAdapter adapter;
    Intent intentas;
    /**
     * Stays null until Onclickgetcode stores the view it was given. getDataSuccess writes a
     * returned user code into it.
     */
    BiuEditText myappointmentPhoneCodeEt;
    /**
     * Day value sent to the backend when datestate is 1 or 2. Both item callbacks set it from the
     * clicked position.
     */
    String choicedate;
    /**
     * 用于判断下拉刷新加载时获取到不同的数据
     * 0：默认值，显示当天的周几日期数据
     * 1：点击时间选择器时的数据
     * 2：点击周几任意1天显示的数据
     */
    int datestate = 0;

    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Only result code "200" touches the list or the code field. The result message is toasted
        // whatever the code was.
        if ("200".equals(mainModel.getResultcode())) {
            // The branch depends on which fields the reply carries. A doctor list is appended with
            // addDatas, so successive pages add up until clearAdapter runs. With no list, an
            // appointment value of "appointment" closes the screen.
            if (mainModel.getResultvalue().getRecommenddoctor() != null && mainModel.getResultvalue().getRecommenddoctor().getDoctorlist() != null) {
                adapter.addDatas(mainModel.getResultvalue().getRecommenddoctor());
            } else if ("appointment".equals(mainModel.getResultvalue().getAppointment())) {
                finish();
            }
            // The user code is written into the edit text that Onclickgetcode saved.
            if (mainModel.getResultvalue().getUser() != null && mainModel.getResultvalue().getUser().getUcode() != null) {
                myappointmentPhoneCodeEt.setText(mainModel.getResultvalue().getUser().getUcode());
            }
        }
        ToastUtils.show(mainModel.getResultmsg());
    }

    @Override
    public void getDataFail(String error) {
        // The error text is not shown; the user always sees the same network error string.
        ToastUtils.show(getString(R.string.error_network));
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

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(adapter);//适配器在构造时注册
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_professor_list;
    }

    /**
     * Page counter shared by every request path. Refresh and both day callbacks reset it to 1, and
     * load-more increments it.
     */
    private int pageNo = 1;
    /**
     * Nine items per request. Onclick(View, int) sets it back to the same value.
     */
    private int pageSize = 9;

    @SuppressLint("WrongConstant")
    private void Baseinit() {
        intentas = getIntent();
        /*设置标题*/
        getToolbarTitle().setText(intentas.getStringExtra("categorygtitle"));

        // Vertical grid with two columns, so nine items fill four full rows plus one cell.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2, GridLayoutManager.VERTICAL, false));
        adapter = new AptmtSchedulingRecycleAdapter(this);
        recyclerView.setAdapter(adapter);
        recyclerView.setBackgroundColor(this.getResources().getColor(R.color.white));
        /**
         * SearchDataString.StringData()：获取到当前日期是周几，减1后传给后台
         */
        mvpPresenter.doctorSchedulingRetrofitRxjava(Integer.toString(Integer.parseInt(SearchDataString.StringData()) - 1),
                Integer.toString(pageNo), Integer.toString(pageSize));

        //初始化一个可以自定义上拉视图文本的View
        final View moreView = LayoutInflater.from(this.getApplicationContext()).inflate(R.layout.refresh_view, null);
        // Footer label whose text onLoadmorePullStateChange changes as the user drags up.
        final TextView title = (TextView) moreView.findViewById(R.id.title);
        swipeRefreshLayout.setFooterView(moreView);
        swipeRefreshLayout.setOnRefreshListener(new SHSwipeRefreshLayout.SHSOnRefreshListener() {

            @Override
            public void onRefresh() {
                // post queues the work on the view's message queue, so it runs on the main thread
                // after this callback returns.
                swipeRefreshLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        //刷新开始
                        pageNo = 1;
                        // The old items are cleared before the request, so page 1 replaces the
                        // list instead of being added after it.
                        adapter.clearAdapter();
                        // Cases 1 and 2 send the same request with choicedate. Any other datestate
                        // value sends nothing, but the list is still cleared.
                        switch (datestate) {
                            case 0:
                                mvpPresenter.doctorSchedulingRetrofitRxjava(Integer.toString(Integer.parseInt(SearchDataString.StringData()) - 1),
                                        Integer.toString(pageNo), Integer.toString(pageSize));
                                break;
                            case 1:
                                mvpPresenter.doctorSchedulingRetrofitRxjava(choicedate,
                                        Integer.toString(pageNo), Integer.toString(pageSize));
                                break;
                            case 2:
                                mvpPresenter.doctorSchedulingRetrofitRxjava(choicedate,
                                        Integer.toString(pageNo), Integer.toString(pageSize));
                                break;
                        }
                        // Refresh is finished and the toast shown straight after the request is
                        // issued, not when getDataSuccess runs.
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
                        //加载下一页
                        pageNo++;
                        // The list is not cleared here, so the next page is appended. For example,
                        // pageNo goes from 1 to 2 and asks for items 10 to 18 of the same day.
                        switch (datestate) {
                            case 0:
                                mvpPresenter.doctorSchedulingRetrofitRxjava(Integer.toString(Integer.parseInt(SearchDataString.StringData()) - 1),
                                        Integer.toString(pageNo), Integer.toString(pageSize));
                                break;
                            case 1:
                                mvpPresenter.doctorSchedulingRetrofitRxjava(choicedate,
                                        Integer.toString(pageNo), Integer.toString(pageSize));
                                break;
                            case 2:
                                mvpPresenter.doctorSchedulingRetrofitRxjava(choicedate,
                                        Integer.toString(pageNo), Integer.toString(pageSize));
                                break;
                        }

                        swipeRefreshLayout.finishLoadmore();
                        ToastUtils.show(getString(R.string.loader_complete));
                    }
                });
            }

            @Override
            public void onRefreshPulStateChange(float v, int pullState) {
                // 1：下拉中，2：松开可刷新，3：正在刷新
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
                }
            }

            @Override
            public void onLoadmorePullStateChange(float v, int pullState) {
                // Any pull state other than 1 to 3 leaves the footer text unchanged.
                switch (pullState) {
                    //上拉加载
                    case 1:
                        title.setText(getString(R.string.pull_up_loader));
                        break;
                    case 2:
                        title.setText(getString(R.string.loosen_loader));
                        break;
                    //正在加载
                    case 3:
                        title.setText(getString(R.string.loadering));
                        break;
                }
            }

        });

        // Booking callback. The presenter takes doctorcode last, while the callback supplies it
        // fifth, after ucode.
        adapter.setOnItemClickListener(new ItemClickListenerAptmtscheduling() {
            @Override
            public void Onclick(String appointmentcontent, String appointmentdate, String doctorschedulingid, String ucode, String doctorcode, String utel, String masterdiseasecode, String categoryg) {
                //提交预约
                mvpPresenter.submitbookingweekRetrofitRxjava(appointmentcontent, appointmentdate, doctorschedulingid, ucode, utel, masterdiseasecode, categoryg, doctorcode);
            }
        });

        // Registered after the booking listener and typed as ItemClickListener. It handles code
        // requests, radio choices and both day lists.
        adapter.setOnItemClickListener(new ItemClickListener() {
            /**
             * 获取短信验证码
             */
            @Override
            public void Onclickgetcode(String et, View viewid) {
                // The typed phone number goes with the fixed flag "isregister".
                mvpPresenter.getcodeRetrofitRxjava(et, "isregister");
                // The view is cast to BiuEditText, so it must be one; the returned code is written
                // into it later.
                myappointmentPhoneCodeEt = (BiuEditText) viewid;
            }

            @Override
            public void Onclickrb(int firstPosition, String ucodes, String categoryg) {
                // The adapter tracks the single selection itself. Only the position, user code and
                // category are forwarded.
                adapter.singleChoose(firstPosition, ucodes, categoryg);
            }

            /**
             * 预约周几日期：列表
             */
            @Override
            public void Onclick(View view, int position) {
                // A weekday click restarts paging at page 1 and marks the state as 2, so later
                // refreshes and loads reuse this day.
                pageNo = 1;
                pageSize = 9;
                datestate = 2;
                adapter.clearAdapter();
                // The clicked position itself becomes the day value sent to the backend.
                choicedate = Integer.toString(position);
                mvpPresenter.doctorSchedulingRetrofitRxjava(choicedate,
                        Integer.toString(pageNo), Integer.toString(pageSize));
            }

            /**
             * 日期选择：列表
             */
            @Override
            public void Onclick(boolean isSelect, int year, int month, int day, int position) {
                // State 1 makes refresh and load-more repeat this picker's day.
                datestate = 1;
                pageNo = 1;
                //原始系统日期
                Calendar c1 = java.util.Calendar.getInstance();
                // The reference date is built from the current date with one added to MONTH and
                // one taken off the day. Calendar is lenient, so on 10 March (MONTH 2) this
                // becomes set(year, 3, 9). Day 0 rolls back to the last day of the previous month.
                c1.set(c1.get(Calendar.YEAR), c1.get(Calendar.MONTH) + 1, c1.get(Calendar.DATE) - 1);
                //选择的日期
                Calendar calendar = java.util.Calendar.getInstance();
                // Both calendars keep the time of day they were created with, because set(year,
                // month, day) leaves the hour fields alone.
                calendar.set(year, month, day);
                //比较选择的日期是否小于系统当前日期
                if (c1.before(calendar)) {
                    // Only dates after the reference clear the list and load page 1 for the picked
                    // position.
                    adapter.clearAdapter();
                    choicedate = Integer.toString(position);
                    mvpPresenter.doctorSchedulingRetrofitRxjava(choicedate,
                            Integer.toString(pageNo), Integer.toString(pageSize));
                } else {
                    // For an earlier date, any shown schedule is cleared, no request is made, and
                    // a timeout message is shown instead.
                    if (adapter.getItemCount() != 0) {
                        adapter.clearAdapter();
                    }
                    ToastUtils.show(getString(R.string.appointment_timeout));
                }

            }

            @Override
            public void OnLongClick(View view, int position) {

            }
        });
    }

}
