/*
 * Shows a screen with an animated counter and arc view at the top and a three-column grid of
 * categories fetched from the server. onCreate binds the views through ButterKnife and then calls
 * init, which sets up the header and grid and starts getcategory. The HTTP callback validates and
 * parses the JSON, puts categories with sort "8" into one list and the rest into the list that
 * backs the grid, and routes item clicks to stytle. stytle uses each category's sort code to open
 * another activity, dial a number, start QQ login (which then tries to open the group-join link),
 * or open a screen that returns a result.
 */
package com.sollevik.dxyz.activity;
import com.sollevik.dxyz.ui.activity.CityListActivity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.adapter.MainAdapter;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Category;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.qqlogin.AppConstant;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.sollevik.dxyz.weidgt.HomeArcView;
import com.sollevik.dxyz.weidgt.RiseNumberTextView;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.tencent.connect.auth.QQAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectActivity extends BaseActivity {
    @Bind(R.id.title_tv_center)
    TextView titleTvCenter;
    @Bind(R.id.title_mv)
    ImageView titleMv;
    @Bind(R.id.quickbooking_btn)
    ImageView quickbookingBtn;
    @Bind(R.id.projectbooking_num_tv)
    RiseNumberTextView projectbookingNumTv;
    @Bind(R.id.projectbooking_tv)
    TextView projectbookingTv;
    @Bind(R.id.projectProgressView)
    LinearLayout projectProgressView;
    /**
     * Looked up with findViewById in init rather than bound, so it stays null until init runs.
     */
    RecyclerView mRecyclerView;
    /**
     * One client instance shared by every request this activity makes.
     */
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    public static QQAuth mQQAuth;
    public static String mAppid;
    public static String nicknameString;
    public static String openidString;
    MainAdapter mAdapter;
    private Tencent mTencent;
    /**
     * Resolved once, when the class loads, so the application context must already exist by then;
     * getProperty on it supplies the link, province and telephone values used below.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    /**
     * Holds the full list from the latest successful response and is reassigned on each success.
     */
    private ArrayList<Category> Category;
    /**
     * Filled by getcategory; entries are appended to this list and to Categorycommon without
     * clearing them first.
     */
    private ArrayList<Category> Categoryhospital = new ArrayList<>();
    private ArrayList<Category> Categorycommon = new ArrayList<>();
    public Bitmap bitmap = null;
    /**
     * Shared with mHandler1, which adds extras to it and starts it.
     */
    Intent intent;
    /**
     * Name of the last sort "8" category seen in the response.
     */
    String hospitaltitle;
    GridLayoutManager mLayoutManager;

    /**
     * Handles two message kinds. A what of 0 carries a JSONObject, and its nickname, when present,
     * is stored statically and put on intent as extra "a". A what of 1 carries a Bitmap, which is
     * put as extra "b" before intent starts and this screen finishes. A 0 message must therefore
     * arrive before the 1 for the nickname to travel with it.
     */
    Handler mHandler1 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                JSONObject response = (JSONObject) msg.obj;
                if (response.has("nickname")) {
                    try {
                        nicknameString = response.getString("nickname");
                        intent.putExtra("a", nicknameString);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (msg.what == 1) {
                Bitmap bitmap = (Bitmap) msg.obj;
                intent.putExtra("b", bitmap);
                startActivity(intent);
                finish();
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project);
        // Must come after setContentView so the annotated fields find their views; init relies on
        // them being set.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Removes any previous arc before adding a fresh one built with 300, the same figure the
        // counter animates to.
        projectProgressView.removeAllViews();
        projectProgressView.addView(new HomeArcView(this, 300));
        animText(projectbookingNumTv, 300);
        projectbookingTv.setText("挂号人数");
        titleTvCenter.setText("更多项目");
        mRecyclerView = (RecyclerView) findViewById(R.id.project_category_rv);
        // 设置固定大小
        mRecyclerView.setHasFixedSize(true);

        // 创建三列网格布局
        mLayoutManager = new GridLayoutManager(this, 3);
        // 给RecyclerView设置布局管理器
        mRecyclerView.setLayoutManager(mLayoutManager);
        // The grid stays empty until the asynchronous request returns, because getcategory is what
        // sets its adapter.
        getcategory();
    }

    /**
     * Counts tv up to number over 1500 ms; the duration is set before start so the first run uses
     * it.
     */
    private void animText(RiseNumberTextView tv, int number) {
        tv.withNumber(number);
        tv.setDuration(1500);
        tv.start();
    }

    /**
     * Reached through ButterKnife's listeners. Quick-booking opens the web view with the app's
     * stored link and a fixed title under KEY, sliding in from the left; the title image closes
     * the screen. Any other id has no effect.
     */
    @OnClick({R.id.quickbooking_btn, R.id.title_mv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.quickbooking_btn:
                Intent WebViewActivityintent = new Intent(ProjectActivity.this, WebViewActivity.class);
                WebViewActivityintent.putExtra("link", appContext.getProperty("link"));
                WebViewActivityintent.putExtra("KEY", "在线咨询");
                startActivity(WebViewActivityintent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.title_mv:
                finish();
                break;
        }

    }

    protected void getcategory() {

        // The request is asynchronous and its callbacks run later; a failure does nothing, so the
        // grid stays empty.
        asyncHttpClient.get(HttpConstants.category, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Decodes the bytes with the platform default charset.
                String result = new String(responseBody);
                JsonValidator validator = new JsonValidator();
                // Text that is not valid JSON shows a toast and stops there, with nothing parsed.
                if (!validator.validate(result)) {
                    Toast.makeText(ProjectActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                } else {
                    ResponseData entity = GsonUtil.fromJson(result, ResponseData.class);
                    // Only a result code of "200" is processed; any other code leaves the screen
                    // unchanged.
                    if (entity.getResultcode().equals("200")) {
                        Category = entity.getResultvalue().getCategory();
                        // Example: sorts ["0","8","3"] put the first and third entries into
                        // Categorycommon, at grid positions 0 and 1. The second goes into
                        // Categoryhospital and sets hospitaltitle to its name.
                        for (int i = 0; i < Category.size(); i++) {
                            if (Category.get(i).getSort().equals("8")) {
                                Categoryhospital.add(Category.get(i));
                                hospitaltitle = Category.get(i).getName();
                            } else {
                                Categorycommon.add(Category.get(i));
                            }
                        }
                        // A new adapter is created on each successful response, using
                        // Categorycommon.
                        mAdapter = new MainAdapter(ProjectActivity.this, Categorycommon);
                        mRecyclerView.setAdapter(mAdapter);
                        mAdapter.setOnItemClickListener(new MainAdapter.MyItemClickListener() {

                            @Override
                            public void onItemClick(View view, int postion) {
                                // The click position indexes Categorycommon, the same list the
                                // adapter was given; the empty third argument makes stytle fall
                                // back to the app's stored link.
                                stytle(Categorycommon.get(postion).getSort(), Categorycommon.get(postion).getName(), "");
                            }
                        });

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

    /**
     * Every code first logs an analytics event named after the category; codes outside "0" to "10"
     * do nothing more. Most branches go through stylehome, which adds the name under KEY. "5"
     * dials the stored number, "6" starts QQ login, and "7" and "9" start a screen for a result
     * with request code 2 and no KEY.
     */
    private void stytle(String Categorystyle, String Categoryname, String wst) {// 根据sort跳转
        MobclickAgent.onEvent(this, Categoryname);
        if (Categorystyle.equals("0")) {
            Intent intent = new Intent(ProjectActivity.this, ReasonActivity.class);
            stylehome(Categoryname, intent);
        } else if (Categorystyle.equals("1")) {
            Intent intent = new Intent(ProjectActivity.this, ReasonActivity1.class);
            stylehome(Categoryname, intent);
        } else if (Categorystyle.equals("2")) {
            Intent intent = new Intent(ProjectActivity.this, ProfessorActivity.class);
            stylehome(Categoryname, intent);
        } else if (Categorystyle.equals("3")) {
            Intent intent = new Intent(ProjectActivity.this, WebViewActivity.class);
            try {
                // An empty wst falls back to the stored link; the catch also covers a null wst,
                // whose equals call would throw, with the same fallback.
                if (wst.equals("")) {
                    intent.putExtra("link", appContext.getProperty("link"));
                } else {
                    intent.putExtra("link", wst);
                }
            } catch (Exception e) {
                intent.putExtra("link", appContext.getProperty("link"));
            }
            stylehome(Categoryname, intent);
        } else if (Categorystyle.equals("4")) {
            Intent intent = new Intent(ProjectActivity.this, BookingActivity.class);
            // The booking screen also receives the stored province as its city.
            intent.putExtra("city", appContext.getProperty("province"));
            try {
                if (wst.equals("")) {
                    intent.putExtra("link", appContext.getProperty("link"));
                } else {
                    intent.putExtra("link", wst);
                }
            } catch (Exception e) {
                intent.putExtra("link", appContext.getProperty("link"));
            }
            intent.putExtra("diseasetype", "癫痫");// 疾病类型固定为癫痫
            stylehome(Categoryname, intent);
        } else if (Categorystyle.equals("5")) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_DIAL);
            // ACTION_DIAL only opens the dialer with the number filled in; it does not place the
            // call.
            intent.setData(Uri.parse("tel:" + appContext.getProperty("telphone")));
            startActivity(intent);
        } else if (Categorystyle.equals("6")) {
            LoginQQ();
        } else if (Categorystyle.equals("7")) {
            Intent intent7 = new Intent(this, Community.class);
            startActivityForResult(intent7, 2);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else if (Categorystyle.equals("8")) {
            Intent intent = new Intent(ProjectActivity.this, Organization.class);
            stylehome(Categoryname, intent);
        } else if (Categorystyle.equals("9")) {
            Intent intented = new Intent(this, CityListActivity.class);
            startActivityForResult(intented, 2);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else if (Categorystyle.equals("10")) {
            Intent intent = new Intent(ProjectActivity.this, VedioActivity.class);
            stylehome(Categoryname, intent);
        }
    }

    /**
     * The null check skips the launch when no intent is given; otherwise the intent gets the name
     * under KEY and opens with the left-slide animation.
     */
    public void stylehome(String Categoryname, Intent intent) {
        if (intent != null) {
            intent.putExtra("KEY", Categoryname);
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }

    }

    /**
     * Creates a new Tencent instance on each call from the app id and application context, then
     * requests the "all" scope. Only a completed login continues, on to joinQQGroup; errors and
     * cancellations are ignored.
     */
    public void LoginQQ() {
        mAppid = AppConstant.APP_ID;
        mTencent = Tencent.createInstance(mAppid, appContext);
        mTencent.login(this, "all", new IUiListener() {
            @Override
            public void onError(UiError arg0) {
            }

            // 登录成功后回调此处
            @Override
            public void onComplete(Object arg0) {
                joinQQGroup("YOUR_QQ_GROUP_KEY");
            }

            @Override
            public void onCancel() {
            }
        });

    }

    public void Logout() {
        // Uses the instance created by LoginQQ, so LoginQQ must have run before this is called.
        mTencent.logout(this);
    }


    /****************
     * 发起手Q客户端申请加群流程。
     *
     * @param key 由官网生成的key
     * @return 返回true表示呼起手Q成功，返回false表示呼起失败
     ******************/
    public boolean joinQQGroup(String key) {
        Intent intent = new Intent();
        // The key is appended unencoded after the fixed prefix, so it must contain only characters
        // that are valid in that query.
        intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
        try {
            // NEW_TASK lets the external app start in its own task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // startActivity throws when no installed app handles this link, and the catch turns
            // that into a false result.
            startActivity(intent);
            return true;
        } catch (Exception e) {
            // 未安装手Q或安装的版本不支持
            return false;
        }
    }
}
