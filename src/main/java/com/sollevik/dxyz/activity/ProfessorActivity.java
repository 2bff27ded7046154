/*
 * Shows a paged list of category entries for the key passed in the launching intent, with a
 * rotating notice banner above it. init sets everything up. It fetches the notice and starts a
 * background thread that posts message 199 to handler every three seconds to rotate the vertical
 * banner. It also registers refresh and load-more listeners that call getAllStatusList with the
 * shared pageNo and pageSize. Loaded pages are appended to the adapter, and tapping an item first
 * reports the click through askclick, which opens DetailActivity only when the server answers
 * "200". onDestroy clears isRunning so the rotation thread ends.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;
import com.chanven.lib.cptr.loadmore.SwipeRefreshHelper;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.adapter.ProfessorAdapter1;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Categoryd;
import com.sollevik.dxyz.bean.Notice;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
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
 * The launching intent must carry extras with a KEY string, which is read in three places: as the
 * screen title, as the category sent with every list request, and as an extra forwarded to
 * DetailActivity.
 */
public class ProfessorActivity extends BaseActivity implements View.OnClickListener {
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    /**
     * Current list page. It starts at 1, is reset to 1 on pull-to-refresh, and is incremented by
     * one before each load-more request, so the second load-more after a refresh asks for page 3.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private MyApplication appContext;
    ArrayList<Categoryd> categoryList;
    private ProfessorAdapter1 adapter;
    private TextView title_tv;
    private ImageView title_mv;
    ListView listView;
    boolean refresh = false;
    private SwipeRefreshLayout mSryt;
    private RelativeLayout layout_no_data;
    RelativeLayout title1;
    private SwipeRefreshHelper mSwipeRefreshHelper;
    private AutoHorizontalScrollTextView horizontalScrollTV;//滚动项目的公告
    private AutoVerticalScrollTextView verticalScrollTV;// 滚动通知的公告
    /**
     * Count of rotations so far. The banner shows strings[number % strings.length], so with the
     * seven built-in entries the first tick shows index 1 and the seventh wraps back to index 0 (7
     * % 7 = 0).
     */
    private int number = 0;//公告滚动数目
    /**
     * Lines cycled by the vertical banner, used until a notice that is not type "1" arrives and
     * replaces them with its split text.
     */
    private String[] strings = {"我的剑，就是你的剑!", "俺也是从石头里蹦出来得!", "我用双手成就你的梦想!", "人在塔在!", "犯我德邦者，虽远必诛!", "我会让你看看什么叫残忍!", "我的大刀早已饥渴难耐了!"};
    /**
     * Read by the rotation thread on each pass and cleared in onDestroy, so the loop exits.
     */
    private boolean isRunning = true;
    /**
     * Holds the first notice's text once getnotice succeeds. For type "1" it is shown whole in the
     * horizontal banner; otherwise it is split on the full-width comma into strings.
     */
    private String string1 = "我的剑，就是你的剑!   俺也是从石头里蹦出来得!    我用双手成就你的梦想!    人在塔在!    犯我德邦者，虽远必诛!    我会让你看看什么叫残忍!    我的大刀早已饥渴难耐了!";
    String iamgeaddress;
    String address1;//公告链接
    String type;//公告的类型

    /**
     * Runs on the main thread, so the background timer thread rotates the banner by sending
     * message 199 here instead of touching the view itself.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Only 199 is handled. next() runs first, then the counter moves on by one and the
            // text wraps modulo the array length, so a one-entry array shows the same line every
            // time.
            if (msg.what == 199) {
                verticalScrollTV.next();
                number++;
                verticalScrollTV.setText(strings[number % strings.length]);
            }
        }

        ;
    };
    /**
     * Notices from the last successful getnotice. The banner click listeners read the first
     * entry's title at the moment they are tapped.
     */
    ArrayList<Notice> notice = new ArrayList<Notice>();
    String referUrl;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reason_activity);
        init();

    }

    //公告
    public void getnotice() {
        // The callback runs on the main thread after init returns, so horizontalScrollTV and
        // verticalScrollTV, which are assigned after this call, are set by the time it uses them.
        // On failure nothing changes and the vertical banner keeps cycling the built-in strings.
        asyncHttpClient.get(HttpConstants.notice, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                String result = new String(responseBody);

                JsonValidator jsonValidator = new JsonValidator();
                // Malformed JSON only shows a toast, and the banners stay as they are.
                if (jsonValidator.validate(result) == false) {
                    Toast.makeText(ProfessorActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                } else {

                    ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);
                    // Needs result code "200" and at least one notice. Only the first notice is
                    // used, and any other result is ignored without a message.
                    if (responseData.getResultcode().equals("200") && !responseData.getResultvalue().getNotice().isEmpty()) {

                        notice = responseData.getResultvalue().getNotice();
          /*公告*/
                        string1 = notice.get(0).getInfo();
                        address1 = notice.get(0).getAddress();
                        type = notice.get(0).getType();
                        // Type "1" shows the whole text as a horizontal scroller and hides the
                        // vertical one. Any other type feeds the vertical rotator instead.
                        if (type.equals("1")) {
                            horizontalScrollTV.setText(string1);
                            // The listener reads address1 and notice only when tapped, so it opens
                            // whatever the latest successful fetch stored, passing the link and
                            // the first notice's title to WebViewActivity.
                            horizontalScrollTV.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(ProfessorActivity.this, WebViewActivity.class);
                                    intent.putExtra("link", address1);
                                    intent.putExtra("KEY", notice.get(0).getTitle());
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                }
                            });
                            verticalScrollTV.setVisibility(View.GONE);
                            horizontalScrollTV.setVisibility(View.VISIBLE);
                        } else {
                            // "A，B，C" gives three lines for the timer to rotate through, and text
                            // without a full-width comma becomes a single line. The rotation
                            // counter is not reset, so the next tick shows strings[number % 3].
                            if (string1.contains("，")) {
                                strings = string1.split("，");
                            } else {
                                strings = new String[]{string1};
                            }
                            verticalScrollTV.setText(strings[0]);
                            verticalScrollTV.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent intent = new Intent(ProfessorActivity.this, WebViewActivity.class);
                                    intent.putExtra("link", address1);
                                    intent.putExtra("KEY", notice.get(0).getTitle());
                                    startActivity(intent);
                                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                }
                            });
                            horizontalScrollTV.setVisibility(View.GONE);
                            verticalScrollTV.setVisibility(View.VISIBLE);
                        }

                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }



        });
    }



    /**
     * BEGIN用 umeng 统计事件
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking is paired with onPageEnd in onPause under the same page name.
        MobclickAgent.onPageStart("ProfessorActivity"); //统计页面
        MobclickAgent.onResume(this);          //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ProfessorActivity");
        MobclickAgent.onPause(this);
    }


    public void init() {
        getnotice();
        horizontalScrollTV = (AutoHorizontalScrollTextView) findViewById(R.id.ahstv);
        verticalScrollTV = (AutoVerticalScrollTextView) findViewById(R.id.avstv);

        // The timer sleeps three seconds and then asks handler to rotate the banner, repeating
        // until isRunning is cleared. The first rotation therefore comes three seconds after init.
        new Thread() {
            public void run() {
                while (isRunning) {
                    SystemClock.sleep(3 * 1000);
                    handler.sendEmptyMessage(199);
                }
            }
        }.start();


        appContext = (MyApplication) getApplication();
        // Without a network it shows a toast and opens the system Wi-Fi picker, but init carries
        // on, so the list requests below are still issued.
        if (!appContext.isNetworkConnected()) {
            Toast.makeText(this, "没有网络，请获取网络！", Toast.LENGTH_SHORT).show();
            // 跳转到系统的网络设置界面
            Intent intent = new Intent();
            intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
            intent.putExtra("extra_prefs_show_button_bar", true);
            intent.putExtra("wifi_enable_next_on_connect", true);
            startActivity(intent);

        }


        ImageLoaderConfiguration config = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(config);




        title_tv = (TextView) findViewById(R.id.title_tv_center);
        title_tv.setText(getIntent().getExtras().getString("KEY"));

        title_mv = (ImageView) findViewById(R.id.title_mv);
        title_mv.setOnClickListener(this);

        mSryt = (SwipeRefreshLayout) findViewById(R.id.sryt_swipe_listview);
        mSryt.setColorSchemeColors(Color.BLUE);//设置刷新颜色

        if (mSwipeRefreshHelper == null) {
            mSwipeRefreshHelper = new SwipeRefreshHelper(mSryt);
        }
        // Posting defers autoRefresh until init has returned, by which time both listeners
        // registered below are in place.
        mSryt.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshHelper.autoRefresh();
            }
        });

        listView = (ListView) findViewById(R.id.listview);
        adapter = new ProfessorAdapter1(this);
        listView.setAdapter(adapter);
        //与ListView适配器关联
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override // 列表项点击
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {


                // Builds the detail intent from the tapped entry. The string concatenation turns a
                // null field into the text "null", and desc and content both carry getDescribe().
                Categoryd category = adapter.getItem(position);
                Intent intent = new Intent();

                intent.setClass(ProfessorActivity.this, DetailActivity.class);
                intent.putExtra("id", category.getId() + "");
                intent.putExtra("title", category.getName() + "");
                intent.putExtra("desc", category.getDescribe() + "");
                intent.putExtra("photo", category.getImg() + "");
                intent.putExtra("content", category.getDescribe() + "");
                intent.putExtra("KEY", getIntent().getExtras().getString("KEY"));

                //点击数量
                askclick(category.getId() + "", intent);

                // The analytics event fires right away, whether or not askclick later opens the
                // detail screen.
                MobclickAgent.onEvent(ProfessorActivity.this, category.getName() + "");

            }

        });


        mSwipeRefreshHelper.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void loadMore() {
                // After a one-second delay it bumps pageNo and requests that page. The response
                // arrives later and is appended through adapter.addData in getAllStatusList.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pageNo++;
                        getAllStatusList(getIntent().getExtras().getString("KEY"), pageNo, pageSize);
                        adapter.notifyDataSetChanged();
                        mSwipeRefreshHelper.loadMoreComplete(true);
                    }
                }, 1000L);
            }
        });

        mSwipeRefreshHelper.setOnSwipeRefreshListener(new SwipeRefreshHelper.OnSwipeRefreshListener() {
            @Override
            public void onfresh() {
                // After 1.5 seconds it empties the adapter and resets to page 1 before requesting,
                // so the fresh first page is not appended after the old rows. Load-more is then
                // re-enabled.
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
                }, 1500L);
            }
        });

    }

    @Override
    public void onClick(View view) {
        // The title image acts as a back button that closes this screen.
        switch (view.getId()) {
            case R.id.title_mv:
                finish();
                break;

            default:
                break;
        }
    }


    private Handler mHandler = new Handler();
    /**
     * Runs the same clear, reset-to-page-1 and reload sequence as the refresh listener set in
     * init, but with a one-second delay.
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
            }, 1000L);
        }
    };

    //点击量
    public void askclick(String aid, final Intent intent) {
        // Reports a click on entry aid using parameters from HttpConstants.kidexpertsco. The
        // detail screen opens only if the reply is valid JSON with result code "200"; otherwise it
        // stays closed, with a toast for network failure or bad JSON.
        asyncHttpClient.get(HttpConstants.casks, HttpConstants.kidexpertsco(aid), new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(ProfessorActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                String result = new String(responseBody);
                JsonValidator jsonValidator = new JsonValidator();
                if (jsonValidator.validate(result) == false) {
                    Toast.makeText(ProfessorActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                } else {

                    ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);

                    if (responseData.getResultcode().equals("200")) {
                        startActivity(intent);
                    }

                }
            }
        });
    }


    //栏目文章
    protected void getAllStatusList(String bid, final int pageNo, int pageSize) {
        // HttpConstants.sortsel turns the key, page number and page size into request parameters.
        // The page value is fixed when the call is made, since the parameter shadows the field.
        asyncHttpClient.get(HttpConstants.categoryd, HttpConstants.sortsel(bid, pageNo + "", pageSize + ""), new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(ProfessorActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

                String result = new String(responseBody);
                JsonValidator jsonValidator = new JsonValidator();
                if (jsonValidator.validate(result) == false) {
                    Toast.makeText(ProfessorActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                } else {
                    ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);

                    // On "200" a non-empty list is appended to the adapter, while an empty or
                    // missing list adds nothing. Any other code shows the server's resultmsg in a
                    // toast.
                    if (responseData.getResultcode().equals("200")) {

                        categoryList = responseData.getResultvalue().getCategoryd();
                        if (categoryList != null && categoryList.size() > 0) {

                            adapter.addData(categoryList);

                        }

                    } else {
                        Toast.makeText(ProfessorActivity.this, responseData.getResultmsg().toString(), Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The thread sees the flag only after its current sleep, so one more 199 message can still
        // arrive after this point.
        isRunning = false; // 停止公告滚动线程
    }
}
