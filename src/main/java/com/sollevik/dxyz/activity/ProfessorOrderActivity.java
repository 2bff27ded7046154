/*
 * Shows a list of bookable items for one weekday, fetched over HTTP and refreshed whenever the
 * user picks a day or the "all" control on a horizontal calendar. init wires the views, sends a
 * first request and registers the listeners. getAllStatusList is the only place data is loaded: it
 * tells the adapter the weekday, then swaps the adapter's contents in the response callback. A
 * loading dialog is shown in onStart and dismissed in onFinish. Tapping a row opens
 * WebViewActivity with that item's link.
 */
package com.sollevik.dxyz.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.adapter.OrderdoctorAdapter;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Categoryd;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.sollevik.dxyz.util.SearchDataString;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mingle.widget.ShapeLoadingDialog;

import java.util.ArrayList;
import java.util.Calendar;

import me.zhouzhuo.zzhorizontalcalenderview.ZzHorizontalCalenderView;

import org.apache.http.Header;

/**
 * 预约医生
 */

public class ProfessorOrderActivity extends BaseActivity implements View.OnClickListener {

    private TextView title_tv;
    private ImageView title_mv;
    private MyApplication appContext;
    ListView listView;
    private ShapeLoadingDialog shapeLoadingDialog;
    private OrderdoctorAdapter adapter;

    /**
     * One client is reused for every request; each call starts a new request without cancelling
     * earlier ones.
     */
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

    /**
     * Holds the list from the most recent successful response that had a 200 result code.
     */
    ArrayList<Categoryd> Categorya;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.orderdoctor_list);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    public void init() {
        appContext = (MyApplication) getApplication();
        // Only the Wi-Fi picker is launched; setup continues and the first request is still sent
        // while offline.
        if (!appContext.isNetworkConnected()) {
            Toast.makeText(ProfessorOrderActivity.this, "没有网络，请获取网络！", Toast.LENGTH_SHORT).show();//判断没有网络情况下，设置网络选项
            Intent intent = new Intent();
            intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
            intent.putExtra("extra_prefs_show_button_bar", true);
            intent.putExtra("wifi_enable_next_on_connect", true);
            startActivity(intent);
        }
        title_tv = (TextView) findViewById(R.id.title_tv_center);
        // The launching intent must carry extras, or getExtras() returns null and this line
        // throws; the "KEY" string becomes the title.
        title_tv.setText(getIntent().getExtras().getString("KEY"));
        shapeLoadingDialog = new ShapeLoadingDialog(this);
        shapeLoadingDialog.setLoadingText("加载中...");
        title_mv = (ImageView) findViewById(R.id.title_mv);
        title_mv.setOnClickListener(this);
        listView = (ListView) findViewById(R.id.doctororder_listview);
        LinearLayout homedoctor_head = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.homedoctor_head, null);
        // The header takes list position 0, so every adapter index is one less than its list
        // position.
        listView.addHeaderView(homedoctor_head);
        adapter = new OrderdoctorAdapter(this);
        listView.setAdapter(adapter);
        // The initial weekday is derived from SearchDataString.StringData() minus one, e.g. "3" is
        // sent as "2". A non-numeric value makes parseInt throw.
        getAllStatusList(getResources().getString(R.string.searchdoctor), Integer.toString(Integer.parseInt(SearchDataString.StringData()) - 1));
        ZzHorizontalCalenderView calendarView = (ZzHorizontalCalenderView) findViewById(R.id.zz_horizontal_calender_view);
        calendarView.getAlltv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getAllStatusList(getResources().getString(R.string.searchdoctor), "all");
            }
        });
        calendarView.setOnDaySelectedListener(new ZzHorizontalCalenderView.OnDaySelectedListener() {
            @Override
            public void onSelected(boolean changed, int year, int month, int day, int weekDay) {

                Calendar calendard = Calendar.getInstance();
                // Builds a cutoff from today with the month field raised by one and the day
                // lowered by one; Calendar is lenient, so overflow rolls over, e.g. month index 11
                // becomes January of the next year.
                calendard.set(calendard.get(Calendar.YEAR), calendard.get(Calendar.MONTH) + 1, calendard.get(Calendar.DATE) - 1);
                Calendar ca = Calendar.getInstance();
                // The selected date is set from the listener's values as given, with no month
                // adjustment.
                ca.set(year, month, day);

                // Only a selected date strictly after the cutoff triggers a request; otherwise the
                // list is emptied and a toast is shown.
                if (calendard.before(ca)) {
                    getAllStatusList(getResources().getString(R.string.searchdoctor), Integer.toString(weekDay));
                } else {
                    if (!adapter.isEmpty()) {
                        adapter.clearAdapter();
                    }
                    Toast.makeText(ProfessorOrderActivity.this, "时间已过无法预约挂号和咨询", Toast.LENGTH_SHORT).show();
                }
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header row and has no data item.
                if (position < 1)
                    return;
                Categoryd Categorya = adapter.getItem(position - 1);
                Intent intent = new Intent();
                intent.setClass(ProfessorOrderActivity.this, WebViewActivity.class);
                intent.putExtra("link", Categorya.getLink());
                intent.putExtra("KEY", "在线咨询");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the title image is handled, and it closes the activity.
        switch (v.getId()) {
            case R.id.title_mv:
                finish();
                break;
        }
    }

    protected void getAllStatusList(String title, String weekday) {
        // The weekday is set on the adapter before the request, so it changes even if the request
        // fails.
        adapter.setIsweekday(weekday);
        asyncHttpClient.get(HttpConstants.categoryd, HttpConstants.searchdoctorweekday(title, weekday), new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                if (shapeLoadingDialog != null) {
                    shapeLoadingDialog.show();
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decoded with the platform default charset.
                String result = new String(responseBody);
                JsonValidator jsonValidator = new JsonValidator();
                // The body is checked as JSON before Gson parses it, so malformed text produces a
                // toast instead of a parse exception.
                if (!jsonValidator.validate(result)) {
                    //解析错误 请求服务器返回数据json格式错误
                    Toast.makeText(ProfessorOrderActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                } else {
                    ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);
                    // Only the string "200" counts as success; any other code shows the server's
                    // message.
                    if (responseData.getResultcode().equals("200")) {
                        Categorya = responseData.getResultvalue().getCategoryd();
                        // A non-empty list replaces the current rows; a null or empty list leaves
                        // the view with only the header.
                        if (Categorya != null && Categorya.size() > 0) {
                            if (!adapter.isEmpty()) {
                                adapter.clearAdapter();
                            }
                            adapter.addData(Categorya);
                        } else {
                            adapter.clearAdapter();
                        }
                    } else {
                        Toast.makeText(ProfessorOrderActivity.this, responseData.getResultmsg().toString(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFinish() {
                // onFinish hides the dialog after both success and failure.
                super.onFinish();
                if (shapeLoadingDialog != null) {
                    shapeLoadingDialog.dismiss();
                }
            }

            // Only a toast is shown here; the existing rows stay as they were.
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                //请求失败
                Toast.makeText(ProfessorOrderActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

}
