/*
 * Shows a paged list of articles for the category named by the launching intent's "KEY" extra,
 * with a notice banner above the list. init finds the views, calls getnotice to fetch the banner
 * text and starts a thread that ticks the vertical banner every three seconds through handler. The
 * swipe helper's refresh and load-more callbacks call getAllStatusList, which appends each
 * returned page to the adapter. pageNo, strings, number and the notice fields are shared between
 * these main-thread callbacks, while the ticker thread only reads isRunning and sends messages.
 * Tapping the banner or a list item opens a web, video or detail screen.
 */
package com.sollevik.dxyz.activity;

import com.sollevik.dxyz.ui.activity.DetailActivity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.loadmore.SwipeRefreshHelper;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.adapter.DynamicAdapterhome1;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Categorya;
import com.sollevik.dxyz.bean.Notice;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.sollevik.dxyz.util.StringUtil;
import com.sollevik.dxyz.weidgt.AutoHorizontalScrollTextView;
import com.sollevik.dxyz.weidgt.AutoVerticalScrollTextView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.apache.http.Header;

/**
 * 文章列表界面，顶部带滚动公告
 */
public class ReasonActivity extends BaseActivity implements View.OnClickListener {

    /**
     * One client is shared by the notice request and every page request.
     */
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    private TextView title_tv;
    private ImageView title_mv;

    private MyApplication appContext;
    ListView listView;
    ArrayList<Categorya> Categorya;
    private SwipeRefreshLayout mSryt;
    private DynamicAdapterhome1 adapter;
    private SwipeRefreshHelper mSwipeRefreshHelper;
    /**
     * One-based page index sent to the server; refresh resets it to 1 and load-more increments it,
     * while pageSize stays at 10 items per page.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Used only to delay the refresh and load-more work.
     */
    private Handler mHandler = new Handler();
    /**
     * Counts banner ticks; it indexes strings modulo the array length, so it can grow freely
     * without going out of range.
     */
    private int number = 0;
    /**
     * Loop flag read by the ticker thread started in init and cleared in onDestroy.
     */
    private boolean isRunning = true;
    /**
     * Lines the vertical banner cycles through; getnotice replaces them with pieces of the server
     * notice when its type is not "1".
     */
    private String[] strings = {"我的剑，就是你的剑!", "俺也是从石头里蹦出来得!", "我用双手成就你的梦想!", "人在塔在!", "犯我德邦者，虽远必诛!", "我会让你看看什么叫残忍!", "我的大刀早已饥渴难耐了!"};
    /**
     * After a successful notice request this holds the first notice's text.
     */
    private String string1 = "我的剑，就是你的剑!   俺也是从石头里蹦出来得!    我用双手成就你的梦想!    人在塔在!    犯我德邦者，虽远必诛!    我会让你看看什么叫残忍!    我的大刀早已饥渴难耐了!";

    private AutoHorizontalScrollTextView horizontalScrollTV;
    private AutoVerticalScrollTextView verticalScrollTV;
    /**
     * Created on the main thread, so handleMessage runs on the UI thread where the text view may
     * be changed; the ticker thread only sends messages here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 199 is the only code sent, and only by the ticker thread in init.
            if (msg.what == 199) {

                verticalScrollTV.next();// 滚动下一个

                number++;
                // With the seven default lines, ticks 1 to 6 show indexes 1 to 6 and tick 7 wraps
                // to index 0; after a three-piece notice the count keeps going, so tick 10 shows
                // index 1.
                verticalScrollTV.setText(strings[number % strings.length]);
            }
        }

        ;
    };
    LinearLayout title1;
    /**
     * The notice list, plus the first entry's address and type, are kept in fields so the banner
     * click listeners can read them at click time.
     */
    ArrayList<Notice> notice = new ArrayList<Notice>();
    String address1;
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reason_activity);
        init();
    }

    /**
     * Fetches the notice list, checks the body is valid JSON and uses only the first entry; a
     * network failure is ignored, so the banner keeps its default lines.
     */
    public void getnotice() {

        asyncHttpClient.get(HttpConstants.notice, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                String result = new String(responseBody);
                JsonValidator jsonValidator = new JsonValidator();
                if (!jsonValidator.validate(result)) {
                    Toast.makeText(ReasonActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                } else {
                    ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);


                    // Requires the result code to equal the string "200" and the notice list to be
                    // non-empty; otherwise nothing on the banner changes.
                    if (responseData.getResultcode().equals("200") && !responseData.getResultvalue().getNotice().isEmpty()) {
                        notice = responseData.getResultvalue().getNotice();
                        string1 = notice.get(0).getInfo();
                        address1 = notice.get(0).getAddress();
                        type = notice.get(0).getType();
                        // Type "1" uses the horizontal marquee; any other type uses the vertical
                        // ticker.
                        if (type.equals("1")) {
                            horizontalScrollTV.setText(string1);
                            // The listener reads address1 and notice when tapped, so it opens
                            // whatever the latest response stored.
                            horizontalScrollTV.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(ReasonActivity.this, WebViewActivity.class);
                                    intent.putExtra("link", address1);
                                    intent.putExtra("KEY", notice.get(0).getTitle());
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                                }
                            });
                            verticalScrollTV.setVisibility(View.GONE);
                            horizontalScrollTV.setVisibility(View.VISIBLE);
                        } else {
                            // Splits on the full-width comma: "A，B，C" gives three ticker lines,
                            // while text without one becomes a single line.
                            if (string1.contains("，")) {
                                strings = string1.split("，");
                            } else {
                                strings = new String[]{string1};
                            }

                            // The first piece shows at once; the ticker then continues from its
                            // current count.
                            verticalScrollTV.setText(strings[0]);
                            verticalScrollTV.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(ReasonActivity.this, WebViewActivity.class);
                                    intent.putExtra("link", address1);
                                    intent.putExtra("KEY", notice.get(0).getTitle());
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);

                                }
                            });
                            // Only one of the two banners is visible at a time.
                            horizontalScrollTV.setVisibility(View.GONE);
                            verticalScrollTV.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            }
        });
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void onResume() {
        super.onResume();
        // Page and duration tracking, paired with the matching calls in onPause.
        MobclickAgent.onPageStart("ReasonActivity"); //统计页面
        MobclickAgent.onResume(this);            //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ReasonActivity");
        MobclickAgent.onPause(this);
    }

    @SuppressWarnings("deprecation")
    public void init() {
        // The request is sent before the banner views are looked up; its handler runs later on the
        // main thread, after init has returned and assigned them.
        getnotice();

        this.horizontalScrollTV = (AutoHorizontalScrollTextView) findViewById(R.id.ahstv);
        this.verticalScrollTV = (AutoVerticalScrollTextView) findViewById(R.id.avstv);
        // Sends code 199 every 3000 ms until isRunning turns false; a thread already sleeping
        // still sends one more message after waking.
        new Thread() {
            public void run() {
                while (isRunning) {
                    SystemClock.sleep(3000);
                    handler.sendEmptyMessage(199);
                }
            }

            ;
        }.start();

        title1 = (LinearLayout) findViewById(R.id.title);
        // 255 makes the title bar background fully opaque.
        title1.getBackground().setAlpha(255);
        appContext = (MyApplication) getApplication();
        // Without a network only a toast is shown; setup continues and the list requests still
        // run.
        if (!appContext.isNetworkConnected()) {
            Toast.makeText(this, "没有网络，请获取网络！", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");//ACTION_PICK_WIFI_NETWORK
            intent.putExtra("extra_prefs_show_button_bar", true);
            intent.putExtra("wifi_enable_next_on_connect", true);

        }
        // 使用默认配置初始化ImageLoader
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        title_tv = (TextView) findViewById(R.id.title_tv_center);
        // The activity must be started with extras holding "KEY"; the same value is the page title
        // and the category for every page request.
        title_tv.setText(getIntent().getExtras().getString("KEY"));
        title_mv = (ImageView) findViewById(R.id.title_mv);
        title_mv.setOnClickListener(this);

        mSryt = (SwipeRefreshLayout) findViewById(R.id.sryt_swipe_listview);
        listView = (ListView) this.findViewById(R.id.listview);

        mSryt.setColorSchemeColors(Color.BLUE);
        // The adapter accumulates pages; only a refresh clears it.
        adapter = new DynamicAdapterhome1(this, "home");
        listView.setAdapter(adapter);

        // The helper is created once and reused by both listeners below.
        if (mSwipeRefreshHelper == null) {
            mSwipeRefreshHelper = new SwipeRefreshHelper(mSryt);
        }
        // Posted so it runs after init returns, by which point the refresh listener below is
        // registered; the auto refresh loads the first page.
        mSryt.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshHelper.autoRefresh();

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                Categorya Categorya = adapter.getItem(position);
                // An empty link sends the item to the video screen if it has a video URL,
                // otherwise to the detail screen; a non-empty link opens the web view. The
                // analytics event is logged only for empty-link items.
                if (Categorya.getLink().equals("")) {

                    if (!StringUtil.isEmpty(Categorya.getVideourl())) {
                        Intent intent = new Intent(ReasonActivity.this, VedioActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("KEY", Categorya.getName());
                        bundle.putString("id", Categorya.getId() + "");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(ReasonActivity.this, DetailActivity.class);
                        // Appending "" turns a null value into the text "null" rather than a
                        // missing extra.
                        intent.putExtra("id",  Categorya.getId() + "");
                        intent.putExtra("title", Categorya.getTitle() + "");
                        intent.putExtra("desc",  Categorya.getDescribe() + "");
                        intent.putExtra("photo", Categorya.getImg()+"");
                        intent.putExtra("content",  Categorya.getContent() + "");
                        intent.putExtra("KEY", getIntent().getExtras().getString("KEY"));
                        startActivity(intent);
                    }
                    MobclickAgent.onEvent(ReasonActivity.this, Categorya.getTitle() + "");

                } else {
                    Intent intent = new Intent();
                    intent.setClass(ReasonActivity.this, WebViewActivity.class);
                    intent.putExtra("link", Categorya.getLink());
                    intent.putExtra("KEY", Categorya.getTitle());
                    startActivity(intent);
                }
            }
        });
        mSwipeRefreshHelper.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // After 1000 ms the next page is requested: right after a refresh pageNo is 1, so
                // the first load-more asks for page 2 with 10 items. Completion is reported as
                // soon as the request is issued.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo++;
                        getAllStatusList(getIntent().getExtras().getString("KEY"), pageNo, pageSize);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshHelper.loadMoreComplete(true);
                    }
                }, 1000);
            }
        });
        mSwipeRefreshHelper.setOnSwipeRefreshListener(new SwipeRefreshHelper.OnSwipeRefreshListener() {
            @Override
            public void onfresh() {
                // After 1500 ms the list is cleared, the page resets to 1, the first page is
                // requested and load-more is re-enabled.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.clearAdapter();
                        pageNo = 1;
                        getAllStatusList(getIntent().getExtras().getString("KEY"), pageNo, pageSize);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshHelper.refreshComplete();
                        mSwipeRefreshHelper.setLoadMoreEnable(true);
                    }
                }, 1500);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only the title bar's back image is handled; it closes the screen.
        switch (view.getId()) {
            case R.id.title_mv:
                this.finish();
                break;

            default:
                break;
        }
    }

    /**
     * The same refresh steps as the listener set in init, with a 1000 ms delay.
     */
    SwipeRefreshHelper.OnSwipeRefreshListener mOnSwipeRefreshListener = new SwipeRefreshHelper.OnSwipeRefreshListener() {
        @Override
        public void onfresh() {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.clearAdapter();
                    pageNo = 1;
                    getAllStatusList(getIntent().getExtras().getString("KEY"), pageNo, pageSize);
                    adapter.notifyDataSetChanged();
                    mSwipeRefreshHelper.refreshComplete();
                    mSwipeRefreshHelper.setLoadMoreEnable(true);
                }
            }, 1000);
        }
    };

    /**
     * Requests one page of articles for the given category, sending page number and size as
     * strings, and appends any non-empty result to the adapter; a non-200 code shows the server's
     * message and a network failure shows a generic toast.
     */
    protected void getAllStatusList(final String title, int pageNo, int pageSize) {

        asyncHttpClient.get(HttpConstants.articlec, HttpConstants.sortsel(title, "" + pageNo, "" + pageSize), new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                String result = new String(responseBody);
                JsonValidator jsonValidator = new JsonValidator();
                if (!jsonValidator.validate(result)) {
                    Toast.makeText(ReasonActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                } else {
                    ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);

                    if (responseData.getResultcode().equals("200")) {
                        // The field is overwritten with each page's result.
                        Categorya = responseData.getResultvalue().getCategorya();
                        // A null or empty page adds nothing, so the list stays as it was.
                        if (Categorya != null && Categorya.size() > 0) {
                            adapter.addData(Categorya);
                        }
                    } else {
                        Toast.makeText(ReasonActivity.this, responseData.getResultmsg().toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(ReasonActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ticker thread ends after its current sleep finishes.
        isRunning = false; // 停止公告滚动线程
    }
}
