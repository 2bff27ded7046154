/*
 * Shows a screen with two video categories and a list of items under each, all loaded from the
 * server. onCreate binds the views and sets the tab click handlers. The first onResume that has a
 * network optionally checks for an update and fetches contact details, then calls getcategory.
 * getcategory labels the two tabs and starts a chain of two RecommendDoctor requests: the first
 * category's items go into category_text_vedio_id, then the second category's items go into
 * activity_home_news_addview_id. The shared style field tells each response which list to fill,
 * and pressing back twice within three seconds ends the process.
 */
package com.sollevik.dxyz.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Category;
import com.sollevik.dxyz.bean.Categorya;
import com.sollevik.dxyz.bean.Contactus;
import com.sollevik.dxyz.bean.Onecaseswt;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.common.UpdateManager;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.sollevik.dxyz.util.StringUtil;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.apache.http.Header;

public class VedioMainActivity extends BaseActivity {
    /**
     * Application object cast to MyApplication; used here for the network check, the update flag
     * and for storing the "addressip" property.
     */
    public static  MyApplication appContext = (MyApplication)MyApplication.getContext();
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    /**
     * Time of the last back press in milliseconds; starting at 0 makes the first press always
     * exceed the 3000 ms window, so it shows the hint instead of exiting.
     */
    private long exitTime = 0L;
    String linkip;
    /**
     * Static so other screens can read them; getUsPhone fills both from the contact response, and
     * webaddress is the fallback value for linkip.
     */
    public static String telphone;
    public static String webaddress;
    /**
     * Category list from the server; entries 0 and 1 supply the two tab labels and the two item
     * lists, and stay null until getcategory succeeds.
     */
    private ArrayList<Category> Category;
    /**
     * Cleared only on a resume that has a network, so the category chain runs once per activity
     * instance.
     */
    private boolean loadPending = true;//有网络时在onResume加载
    /**
     * Categoryan holds the second category's items (style "2"), Categoryan1 the first's (style
     * "1"); row click listeners look items up here by the row's tag.
     */
    ArrayList<Categorya> Categoryan;
    ArrayList<Categorya> Categoryan1;
    ArrayList<Onecaseswt> Onecaseswt;
    ImageView apply_home_iv;
    ImageView doctor_home_iv;
    ImageView booking_home_iv;
    Contactus Contactus;
    LinearLayout activity_home_news_addview_id;
    LinearLayout category_text_vedio_id;

    TextView home_type_tv;

    TextView home_type_tv1;

    ImageView title_mv;




    /**
     * Set by RecommendDoctor just before its request and read when the response arrives, to pick
     * the row layout and target container.
     */
    String style ;
    DisplayImageOptions options2;

    TextView dxtnzl_qq,dxtnzl_zx;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vediomainactivity);
        initfindbyid();
        init();
    }

    /**
     * Sets up the screen whatever the network state: without a network it only shows a toast and
     * opens the system Wi-Fi picker, and the actual loading waits for onResume.
     */
    private void init() {
        if(!appContext.isNetworkConnected())//判断是网络连接
        {
            Toast.makeText(this,"没有网络，请获取网络！",Toast.LENGTH_SHORT).show();
            Intent intent = new Intent();
            intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
            intent.putExtra("extra_prefs_show_button_bar", true);
            intent.putExtra("wifi_enable_next_on_connect", true);
            startActivity(intent);
        }
        options2 = new DisplayImageOptions.Builder().cacheInMemory(true)
                .cacheOnDisc(true).bitmapConfig(Bitmap.Config.ARGB_8888)
                .displayer(new RoundedBitmapDisplayer(0)).build();
        home_type_tv.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView)
            {
                // Category is null until getcategory succeeds, so a tap before then does nothing
                // instead of failing.
                if (VedioMainActivity.this.Category == null || VedioMainActivity.this.Category.isEmpty()) return;
                Intent localIntent = new Intent(VedioMainActivity.this, VedioActivity.class);
                Bundle localBundle = new Bundle();
                // Only the category title is passed here, with no "id" extra, unlike the row
                // clicks further down.
                localBundle.putString("title", VedioMainActivity.this.Category.get(0).getName() );
                localIntent.putExtras(localBundle);
                VedioMainActivity.this.startActivity(localIntent);
                VedioMainActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });
        home_type_tv1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView)
            {
                // This tab reads index 1, so it needs at least two categories.
                if (VedioMainActivity.this.Category == null || VedioMainActivity.this.Category.size() < 2) return;
                Intent localIntent = new Intent(VedioMainActivity.this, VedioActivity.class);
                Bundle localBundle = new Bundle();
                localBundle.putString("title", VedioMainActivity.this.Category.get(1).getName() );
                localIntent.putExtras(localBundle);
                VedioMainActivity.this.startActivity(localIntent);
                VedioMainActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            }
        });

        title_mv.setVisibility(View.GONE);

    }



    /**
     * Must run before init, because init sets listeners on home_type_tv, home_type_tv1 and
     * title_mv.
     */
    private void initfindbyid() {
        this.activity_home_news_addview_id = ((LinearLayout)findViewById(R.id.activity_home_news_addview_id));
        this.category_text_vedio_id = ((LinearLayout)findViewById(R.id.category_text_vedio_id));
        this.home_type_tv = ((TextView)findViewById(R.id.home_type_tv));
        this.home_type_tv1= ((TextView)findViewById(R.id.home_type_tv1));
        this.title_mv= ((ImageView)findViewById(R.id.title_mv));
        doctor_home_iv=((ImageView) findViewById(R.id.doctor_home_iv));
        apply_home_iv=((ImageView) findViewById(R.id.apply_home_iv));
        booking_home_iv=((ImageView) findViewById(R.id.booking_home_iv));
    }

    /**
     * Looks up Onecaseswt data for the given value. On result code "200" it stores the list, and
     * on any other code or a request failure linkip falls back to webaddress. That is still null
     * if getUsPhone has not answered yet.
     */
    protected void getcityaddress(String paramString)
    {
        asyncHttpClient.get(HttpConstants.onecaseswt, HttpConstants.indexpic(paramString), new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                    // Decodes the body with the platform default charset.
                    String str = new String(responseBody);
                    JsonValidator validator = new JsonValidator();
                    // Text is checked with JsonValidator before Gson parses it; invalid JSON shows
                    // a toast and leaves all fields unchanged.
                    if(!validator.validate(str)){
                        Toast.makeText(VedioMainActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                    }else{
                        ResponseData responseData = GsonUtil.fromJson(str, ResponseData.class);
                        if(responseData.getResultcode().equals("200")){
                            Onecaseswt =  responseData.getResultvalue().getOnecaseswt();
                        }else{
                            linkip=webaddress;
                        }
                    }

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                linkip=webaddress;
            }
        });

    }
    /**
     * Sends the device and client details as request parameters to Add_ClientS. Both the success
     * and failure callbacks ignore the response.
     */
    protected void postphone(String phone, String  imei, String addresss, String  adcod, String city,  String longitude, String latitude, String channel,String type,String screenw,String screenh,String mac,String ua,String adid,String x_appid)
    {
        asyncHttpClient.get(HttpConstants.Add_ClientS, HttpConstants.Add_ClientS(phone,  imei,  addresss,  adcod,  city,   longitude,  latitude,  channel, type, screenw, screenh, mac,  ua,  adid,  x_appid), new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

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
     * Looks up an address for a city id. On "200" linkip becomes the selswt value, with a null
     * turned into "null" by the string concatenation, and on other codes it becomes webaddress.
     * Only valid JSON results are saved as "addressip"; a network failure changes linkip but saves
     * nothing.
     */
    protected void getcityip(String cityid){
        asyncHttpClient.get(HttpConstants.selswt, HttpConstants.indexpic(cityid), new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String str = new String(responseBody);
                JsonValidator validator = new JsonValidator();
                if(!validator.validate(str)){
                    Toast.makeText(VedioMainActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                }else{
                    ResponseData responseData = GsonUtil.fromJson(str, ResponseData.class);
                    if(responseData.getResultcode().equals("200")){
                        linkip=responseData.getResultvalue().getSelswt()+"";
                       }else {
                        linkip=webaddress;
                    }
                    // Saved through the application so the value outlives this activity.
                    appContext.setProperty("addressip",linkip);
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                linkip=webaddress;
            }
        });

    }
    /**
     * Fetches contact details into the static telphone and webaddress fields. A missing Contactus
     * object leaves both untouched, and a missing phone or about value becomes the text "null".
     */
    protected void getUsPhone(){
        asyncHttpClient.get(HttpConstants.contactus,  new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String str = new String(responseBody);
                JsonValidator validator = new JsonValidator();
                if(!validator.validate(str)){
                    Toast.makeText(VedioMainActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                }else{
                    ResponseData responseData = GsonUtil.fromJson(str, ResponseData.class);
                    if(responseData.getResultcode().equals("200")){
                        Contactus=responseData.getResultvalue().getContactus();
                        if(Contactus!=null){
                            telphone=Contactus.getPhone()+"";
                            webaddress=Contactus.getAbout()+"";
                        }
                    }else {
                        // A non-200 result and a network failure both show the same "failed to get
                        // data" toast.
                        Toast.makeText(VedioMainActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(VedioMainActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the category list and starts the item chain. The list is read at indices 0 and 1, so
     * the server is expected to return two or more categories. Non-200 results and failures are
     * silent here.
     */
    protected void getcategory(){
        asyncHttpClient.get(HttpConstants.category,  new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String str = new String(responseBody);
                JsonValidator validator = new JsonValidator();
                if(!validator.validate(str)){
                    Toast.makeText(VedioMainActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                }else{

                    ResponseData responseData = GsonUtil.fromJson(str, ResponseData.class);
                    if(responseData.getResultcode().equals("200")){
                        Category=responseData.getResultvalue().getCategory();
                        if(Category!=null){
                            // Tab labels come from the first two categories in server order.
                            home_type_tv.setText(Category.get(0).getName());
                            home_type_tv1.setText(Category.get(1).getName());
                            // Style "1" means the first category's items go into
                            // category_text_vedio_id; its response then requests the second
                            // category.
                            RecommendDoctor(HttpConstants.articlec, Category.get(0),"","1");
                        }else {
                            Toast.makeText(VedioMainActivity.this, "填写类", Toast.LENGTH_SHORT).show();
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
    /**
     * Requests items for one category from urlpath and builds one row per item. With style "2"
     * rows use home_activity_item and go into activity_home_news_addview_id; with any other style
     * they use home_activity_item1, go into category_text_vedio_id, and then the second category
     * is requested. Example: getcategory calls this with Category[0] and "1", its rows fill the
     * first list, it calls itself with Category[1] and "2", those rows fill the second list, and
     * the chain stops because the "2" branch makes no further call.
     */
    protected void RecommendDoctor(String urlpath,Category category,String type,String style){
        // Kept in a field, not captured by the handler, so it is correct only because the second
        // request starts after the first response has been handled.
        this.style=style;
        asyncHttpClient.get(urlpath, HttpConstants.indexpic(category.getName(),type), new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String str = new String(responseBody);
                JsonValidator validator = new JsonValidator();
                if(!validator.validate(str)){
                    Toast.makeText(VedioMainActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                }else{
                    ResponseData responseData = GsonUtil.fromJson(str, ResponseData.class);
                    if(responseData.getResultcode().equals("200")){
                        // Read at response time, when it still holds the style of the request that
                        // produced this response.
                        if(VedioMainActivity.this.style.equals("2")){
                            Categoryan=responseData.getResultvalue().getCategorya();
                            // An empty list adds no rows.
                            if(Categoryan.size()>0){
                                for (int i = 0; i < Categoryan.size(); i++) {
                                    LinearLayout home_activity_item = (LinearLayout)View.inflate(VedioMainActivity.this, R.layout.home_activity_item, null);
                                    // Each row fills its parent in both directions, and setMargins
                                    // takes pixels, so the 10 px side margins do not scale with
                                    // screen density.
                                    LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
                                    ll.setMargins(10, 0, 10, 0);
                                    home_activity_item.setLayoutParams(ll);
                                    TextView main_gv_text = (TextView) home_activity_item.findViewById(R.id.main_gv_text);
                                    main_gv_text.setText(Categoryan.get(i).getTitle());
                                    TextView main_gv_text1 = (TextView) home_activity_item.findViewById(R.id.main_gv_text1);
                                    main_gv_text1.setText(Categoryan.get(i).getDescribe());
                                    TextView hys_right_tv = (TextView) home_activity_item.findViewById(R.id.hys_right_tv);
                                    hys_right_tv.setText(Categoryan.get(i).getTime());

                                    ImageView reason_item_img = (ImageView) home_activity_item.findViewById(R.id.reason_item_img);
                                    // The image is made visible and loaded only for a non-empty
                                    // URL; otherwise the view keeps the visibility set in the row
                                    // layout.
                                    if (!StringUtil.isEmpty(Categoryan.get(i).getVideoimgurl())) {
                                        reason_item_img.setVisibility(View.VISIBLE);
                                        ImageLoader.getInstance().displayImage(Categoryan.get(i).getVideoimgurl(), reason_item_img);
                                    }
                                    // The tag stores the row position so the listener can find its
                                    // item; a row click opens VedioActivity with the second
                                    // category's title and the item id.
                                    home_activity_item.setTag(i);
                                    home_activity_item.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent localIntent = new Intent(VedioMainActivity.this, VedioActivity.class);
                                            Bundle localBundle = new Bundle();
                                            localBundle.putString("title", VedioMainActivity.this.Category.get(1).getName());
                                            // Appending "" turns the id into a string for the
                                            // bundle.
                                            localBundle.putString("id", VedioMainActivity.this.Categoryan.get((Integer) v.getTag()).getId() + "");
                                            localIntent.putExtras(localBundle);
                                            VedioMainActivity.this.startActivity(localIntent);
                                            VedioMainActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                        }
                                    });
                                    // Rows are only appended and never removed, which is why the
                                    // load runs once per activity through loadPending.
                                    VedioMainActivity.this.activity_home_news_addview_id.addView(home_activity_item);
                                }
                            }
                        }  else {
                            // Any style other than "2" reaches this branch; the chain passes "1".
                            Categoryan1=responseData.getResultvalue().getCategorya();
                            // Unlike the "2" branch there is no size check, but an empty list
                            // simply runs the loop zero times before the second request starts.
                            for(int i = 0;i < Categoryan1.size();i++){
                                LinearLayout home_activity_item = (LinearLayout)View.inflate(VedioMainActivity.this, R.layout.home_activity_item1, null);
                                LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams (android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
                                ll.setMargins(10,0,10,0);
                                home_activity_item.setLayoutParams(ll);
                                TextView main_gv_text = (TextView) home_activity_item.findViewById(R.id.main_gv_text2);
                                main_gv_text.setText(Categoryan1.get(i).getTitle());
                                TextView main_gv_text1 = (TextView) home_activity_item.findViewById(R.id.main_gv_text3);
                                main_gv_text1.setText(Categoryan1.get(i).getDescribe());
                                TextView hys_right_tv  = (TextView) home_activity_item.findViewById(R.id.hys_right_tv1);
                                hys_right_tv.setText(Categoryan1.get(i).getTime());

                                ImageView vedio_iv = (ImageView) home_activity_item.findViewById(R.id.vedio_iv);
                                if (!StringUtil.isEmpty(Categoryan1.get(i).getVideoimgurl())) {
                                    vedio_iv.setVisibility(View.VISIBLE);
                                    ImageLoader.getInstance().displayImage(Categoryan1.get(i).getVideoimgurl(), vedio_iv);
                                }
                                home_activity_item.setTag(i);
                                home_activity_item.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent localIntent = new Intent(VedioMainActivity.this, VedioActivity.class);
                                        Bundle localBundle = new Bundle();
                                        // Rows in this list belong to the first category, so its
                                        // title is sent with the item id.
                                        localBundle.putString("title", VedioMainActivity.this.Category.get(0).getName() );
                                        localBundle.putString("id", VedioMainActivity.this.Categoryan1.get((Integer)v.getTag()).getId()+"" );
                                        localIntent.putExtras(localBundle);
                                        VedioMainActivity.this.startActivity(localIntent);
                                        VedioMainActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                                    }
                                });
                                category_text_vedio_id.addView(home_activity_item);
                            }
                           // Second step of the chain: this call sets style to "2" before its own
                           // response can arrive, and it also reads Category index 1.
                           RecommendDoctor(HttpConstants.articlec, Category.get(1),"","2");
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
    /**
     * Sets up JPush push messaging with the application context.
     */
    private void initjpush(){
        // 初始化 JPush
        JPushInterface.init(getApplicationContext());

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the first resume has no network (the user was sent to the Wi-Fi picker), loadPending
        // stays true, so the resume after returning tries again.
        if (loadPending && appContext.isNetworkConnected()) {
            loadPending = false;
            // The update check and contact lookup run only when isCheckUp is true; the categories
            // always load.
            if(appContext.isCheckUp())//判断是否检查跟新
            {
                UpdateManager.getUpdateManager().checkAppUpdate(this, false);
                getUsPhone();
            }
            getcategory();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Double press to exit. Example: exitTime 0 and a press at 10000 ms gives 10000 > 3000, so the
     * hint shows, exitTime becomes 10000 and false is returned. A press at 11500 gives 1500, which
     * is not over 3000, so the process is killed.
     */
    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent)
    {
        boolean bool = false;
        // Only the first event of a back press counts; auto-repeats from holding the key go to the
        // default handling below.
        if ((paramInt == KeyEvent.KEYCODE_BACK) && (paramKeyEvent.getRepeatCount() == 0))
        {
            if (System.currentTimeMillis() - this.exitTime > 3000L)
            {
                Toast.makeText(this, "再按一次将离开程序", Toast.LENGTH_SHORT).show();
                this.exitTime = System.currentTimeMillis();
                // Returns without calling super.onKeyDown, so the default back handling does not
                // run for this press.
                return bool;
            }
            // Lets the Umeng analytics agent save its data before the process is killed, since
            // killProcess skips the normal lifecycle callbacks.
            MobclickAgent.onKillProcess(this);
            int i = android.os.Process.myPid();
            android.os.Process.killProcess(i);
        }
        // Other keys and repeated back events go to the default Activity handling.
        bool = super.onKeyDown(paramInt, paramKeyEvent);
        return bool;
    }
}
