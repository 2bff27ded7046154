/*
 * Runs the app's main screen, which is one layout holding three switchable sections: a home list
 * with a banner carousel, category shortcuts and recommended hospitals; a tabbed video section;
 * and a personal-centre panel. homepage(), vediohome() and knowledge() switch between them by
 * changing visibility. Startup fetches contact details. Then, on devices below Android M or once
 * the permission flag is stored, it registers push and location receivers. A location broadcast
 * then reports device data, resolves per-province consultation links and loads the hospital cards.
 * Server replies are checked as JSON, parsed into ResponseData and used when the result code is
 * "200". Static fields such as province, linkip, webaddress and telphone carry those results into
 * the navigation in stytle(), and night mode is a window overlay whose state lives in
 * SharedPreferences.
 */
package com.sollevik.dxyz.activity;
import com.sollevik.dxyz.ui.activity.CityListActivity;
import com.sollevik.dxyz.ui.activity.DetailActivity;
import com.sollevik.dxyz.ui.activity.LoginActivity;
import com.sollevik.dxyz.ui.activity.MycollectActivity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.adapter.ActivitiesImgFlowAdapter;
import com.sollevik.dxyz.adapter.DynamicAdapterhome1;
import com.sollevik.dxyz.adapter.HomeAskRecyclerViewAdapter;
import com.sollevik.dxyz.ui.adapter.MyViewPagerAdapter;
import com.sollevik.dxyz.app.AppManager;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Articlec;
import com.sollevik.dxyz.bean.Category;
import com.sollevik.dxyz.bean.Categorya;
import com.sollevik.dxyz.bean.Contactus;
import com.sollevik.dxyz.bean.Onecaseswt;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.bean.Selkeyword;
import com.sollevik.dxyz.bean.Shuffling;
import com.sollevik.dxyz.bean.User;
import com.sollevik.dxyz.common.UpdateManager;
import com.sollevik.dxyz.db.DatabaseAdapter;
import com.sollevik.dxyz.fragment.MyFragment;
import com.sollevik.dxyz.jpush.ExampleUtil;
import com.sollevik.dxyz.other.jibu.ui.StepMainActivity;
import com.sollevik.dxyz.qqlogin.AppConstant;
import com.sollevik.dxyz.util.ChannelUtil;
import com.sollevik.dxyz.util.DeviceUtil;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.sollevik.dxyz.util.StringUtil;
import com.sollevik.dxyz.util.UIHelper;
import com.sollevik.dxyz.util.UtanAlertDialog;
import com.sollevik.dxyz.weidgt.CircleFlowIndicator;
import com.sollevik.dxyz.weidgt.CircleImageView;
import com.sollevik.dxyz.weidgt.MetaballMenu;
import com.sollevik.dxyz.weidgt.QdyViewFlow;
import com.sollevik.dxyz.weidgt.RippleLayout;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.mingle.widget.ShapeLoadingDialog;
import com.tencent.connect.auth.QQAuth;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own listener for several sources: the dialog buttons of addDialog, item clicks from
 * the home adapter, ViewPager page changes (left empty), the bottom menu views and the metaball
 * menu.
 */
public class HomeActivity extends BaseActivity implements DialogInterface.OnClickListener, HomeAskRecyclerViewAdapter.OnItemClickListener, ViewPager.OnPageChangeListener, View.OnClickListener, MetaballMenu.MetaballMenuClickListener {
	/**
	 * One client is shared by every request method in this class, and their response handlers
	 * update views directly when replies arrive.
	 */
	public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

	private WindowManager mWindowManager;
	Intent  intent;
	private View myView;
	int width, height;
	float density;
	Display display;
	public String title;
	public static final String KEY_TITLE = "title";
	public static final String KEY_MESSAGE = "message";
	/**
	 * The action the push message receiver filters on; MessageReceiver checks it again before
	 * reading the extras.
	 */
	public static final String MESSAGE_RECEIVED_ACTION = "com.hnxfsh.shop.MESSAGE_RECEIVED_ACTION";
	public static final String KEY_EXTRAS = "extras";
	/**
	 * Application instance read once when the class loads; it is used for stored properties, login
	 * info, network state and update checks.
	 */
	public static MyApplication appContext = (MyApplication) MyApplication.getContext();
	LinearLayout titlell;
	private QdyViewFlow main_viewflow;
	private CircleFlowIndicator main_viewflowindic;
	/**
	 * True between onResume and onPause, so other code can tell whether this screen is in front.
	 */
	public static boolean isForeground = false;
	FrameLayout viewFlowFrame;
	
	//个人中心UI
	ImageView user_head_img_presonal;
	TextView user_name_tv_presonal,username_id,nightmode,healthstep;
	/**
	 * Preferences file "skinchange", whose "skin" key holds NIGHT or DAY and decides whether
	 * init() restores the dark overlay.
	 */
	private SharedPreferences skinSp;
    private static final String NIGHT = "night";

	public static QQAuth mQQAuth;
    private Tencent mTencent;
    public static String mAppid;
	private List<Fragment> mFragments;
	DynamicAdapterhome1 adapterd;
	LinearLayoutManager mLayoutManagerc;
	//Tab切换
	TabLayout mTabLayout;
	private ViewPager mViewPager;
	MyViewPagerAdapter  mViewPagerAdapter;
	TextView title_tv_center;
	LinearLayout personcenter_activity, vedioll, personaltitle;
	public static ImageButton add;
	Contactus Contactus;
	private AlertDialog dialogAdd;
	ArrayList<Shuffling> shuffling;
	ArrayList<Articlec> articlec;

	public ArrayList<Onecaseswt> Onecaseswt;
	ArrayList<Selkeyword> Selkeyword;
	ArrayList<Categorya> categorya;
	private static final String DAY = "day";
	String address;
	String city = "北京";
	String longitude;
	String altitude;
	//个人中心
	TextView user_pwd,feedback_id,user_collect,user_check,tcyy_tv,gotoask,gotobooking;
	LinearLayout ht;

	/**
	 * Action name that registerBroadCastReceiver filters on; location updates must be broadcast
	 * with exactly this string.
	 */
	public static RippleLayout ripple;
	public static String LOCATION_BCR = "location_bcr";
	private BroadcastReceiver broadcastReceiver;
	TextView  user_name;
	/**
	 * Banner slot count used when the carousel request fails or returns bad data; a successful
	 * reply replaces it with the list size.
	 */
	int shufflingsize=3;
	/**
	 * Remembers which mode the latest getcategory call used: 0 for home shortcuts, 1 for video
	 * tabs.
	 */
	int flag=0;
	/**
	 * The four header shortcut images, in the order init() adds them; getcategory fills them by
	 * index from the category list.
	 */
	private ArrayList<ImageView> cativlist=new ArrayList<ImageView>();
	/**
	 * Keyword titles collected by selkeyword before they are written to the local database.
	 */
	private ArrayList<String> items=new ArrayList<String>();
	String username;
	String    pwd;
	//临时电话
	String phoneId;
	TextView home_hospitaltitletv,home_specialty_tv,home_nature_tv,home_content_tv,home_hospitaltitletv1,home_specialty_tv1,home_nature_tv1,home_content_tv1;
	ImageView home_hospital_iv,home_hospital_iv1;
	LinearLayout home_hospitalll1,home_hospitalll2;
	private ShapeLoadingDialog shapeLoadingDialog ;
	private ArrayList<Category>  category;

	private ArrayList<Category>  categoryvedio;
	private ListView  mListViewViewdy;

	private MessageReceiver mMessageReceiver;

	/**
	 * What codes for mHandler: an alias registration (1001) and a tag registration (1002), so
	 * retries can be queued as plain messages.
	 */
	private static final int MSG_SET_ALIAS = 1001;
	private static final int MSG_SET_TAGS = 1002;

	private static final String TAG = "Start";
	ImageView  title_mv;
	CircleImageView login_iv;
    private ActionBar   supportActionBar;
	/**
	 * Time of the last exit prompt, shared by the back key and the exit text in the personal
	 * centre. It starts at 0, so the first press is always more than 3000 ms after it and only
	 * shows the prompt.
	 */
	private long exitTime = 0L;

	/**
	 * Runs push registration on the main thread. The callbacks below post the same message codes
	 * back here with a delay when a registration times out.
	 */
	private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    // Registers only the alias (tags passed as null), and the reply goes to
                    // mAliasCallback.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String) msg.obj, null, mAliasCallback);
                    break;

                case MSG_SET_TAGS:
                    Log.d(TAG, "Set tags in handler.");
                    // Registers only the tag set (alias passed as null), and the reply goes to
                    // mTagsCallback.
                    JPushInterface.setAliasAndTags(getApplicationContext(), null, (Set<String>) msg.obj, mTagsCallback);
                    break;
                	
                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

	 /**
	  * Handles the result of a tag registration: code 0 is logged as success, and 6002 means a
	  * timeout. Any other code is logged as an error with no retry.
	  */
	 private final TagAliasCallback mTagsCallback = new TagAliasCallback() {

	        @Override
	        public void gotResult(int code, String alias, Set<String> tags) {
	            String logs ;
	            switch (code) {
	            case 0:
	                logs = "Set tag and alias success" ;
	                Log.i(TAG, logs);
	                break;

	            case 6002:
	                logs = "Failed to set alias and tags due to timeout. Try again after 60s." ;
	                Log.i(TAG, logs);
	                // Retries only when a connection exists: the same tag set is re-sent as
	                // MSG_SET_TAGS after 1000 * 60 = 60000 ms. Without a network the attempt is
	                // dropped with a log line.
	                if (ExampleUtil.isConnected(getApplicationContext())) {
	                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_TAGS, tags), 1000 * 60);
	                } else {
	                    Log.i(TAG, "No network");
	                }
	                break;

	            default:
	                logs = "Failed with errorCode = " + code;
	                Log.e(TAG, logs);
	            }
	        }

	    };

	    /**
	     * Same result handling as mTagsCallback but for the alias. On timeout the alias string
	     * comes back through MSG_SET_ALIAS after 60 s.
	     */
	    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

	        @Override
	        public void gotResult(int code, String alias, Set<String> tags) {
	            String logs ;
	            switch (code) {
	            case 0:
	                logs = "Set tag and alias successid=" ;
	                Log.i(TAG, logs);
	                break;

	            case 6002:
	                logs = "Failed to set alias and tags due to timeout. Try again after 60s." ;
	                Log.i(TAG, logs);
	                if (ExampleUtil.isConnected(getApplicationContext())) {
	                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
	                } else {
	                    Log.i(TAG, "No network");
	                }
	                break;

	            default:
	                logs = "Failed with errorCode = " + code;
	                Log.e(TAG, logs);
	            }
	        }

	    };

	 public static String nicknameString, openidString;
	 public Bitmap bitmap = null;

	/**
	 * Current province, static so navigation code can read it. It starts as the default city, and
	 * the location broadcast and the city picker in onActivityResult replace it.
	 */
	public static String province="北京";
	/**
	 * webaddress and telphone come from the contact endpoint in getUsPhone. linkip comes from
	 * getcityip and falls back to webaddress when the city lookup fails.
	 */
	public static String webaddress,telphone,linkip;
	String link;

	Handler mHandler1 = new Handler() {
		public void handleMessage(Message msg) {
				if (msg.what == 0) {

					JSONObject response = (JSONObject) msg.obj;
					if(response.has("nickname")){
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
		setContentView(R.layout.mian_activity);
		 supportActionBar = getSupportActionBar();
		mWindowManager =(WindowManager) getSystemService(WINDOW_SERVICE);
    	ButterKnife.bind(this);
    	// Contact details are requested before the permission branch, so telphone and webaddress
    	// load whether or not permissions are granted.
    	getUsPhone();
		// Setup runs at once on devices below Android M, or when "appidflag" was stored by an
		// earlier granted request. Otherwise the same setup waits for onRequestPermissionsResult.
		if (Build.VERSION.SDK_INT<Build.VERSION_CODES.M||appContext.getProperty("appidflag")!=null) {
		    registerMessageReceiver();
		    MyApplication.getInstance().requestLocationInfo();
		    registerBroadCastReceiver();
		    selkeyword();
		    initjpush();
		} else {
		    // Request code 0 is the one onRequestPermissionsResult checks; both location and
		    // phone-state access are asked for together.
		    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, 0);
		}
		// The screen itself is built right away in both branches; only the receivers, location
		// request, keywords and push setup wait for permission.
		init();
	}

	/**
	 * Listens for the location broadcast and turns each update into a chain of requests. These are
	 * a device report, the city consultation link, the consultation case list and the recommended
	 * hospitals, all keyed by the province just received.
	 */
	private void registerBroadCastReceiver() {
	   //注册广播接受者java代码
	    broadcastReceiver = new BroadcastReceiver() {
		     @Override
		     public void onReceive(Context context, Intent intent) {
		    	    //地址
		    	   address= intent.getStringExtra("address");
					//省
					province= intent.getStringExtra("province");
                    // A missing or empty province falls back to the default city, so later
                    // requests always get a non-empty province string.
                    if (province!=null) {
						if (province.equals("")) {
							province="北京";
						}
					}else {
						province="北京";
					}
					//市
					city= intent.getStringExtra("city");
					//经度
					longitude =intent.getStringExtra("longitude");
					//纬度
					altitude = intent.getStringExtra("altitude");
			        String mtyb=android.os.Build.BRAND;
			//本机号码
			TelephonyManager tm=(TelephonyManager)getSystemService(Context.TELEPHONY_SERVICE);
			// Concatenating with "" means a null phone number becomes the text "null" rather than
			// throwing.
			phoneId=""+tm.getLine1Number();
			//IMEI(标示符)	
			String	IMEI=DeviceUtil.getImei(HomeActivity.this);
			//经度	
			String	longitude1=longitude;
			//纬度	
			String	latitude=altitude;
			//登陆渠道	
			String	lchannel=ChannelUtil.getChannel(HomeActivity.this);
			//手机高度	
			String	phonehieght=height+"";
			//手机宽度	
			String	phonewidth=width+"";
			//Mac地址
			String 	macaddtess=DeviceUtil.getInstance(appContext).getMacAddress();
			//安卓获取HttpUser-Agent	
			String   HttpUserAgent=DeviceUtil.getInstance(appContext).addHttpHeader();
			//安卓获取appId	
			String   AppId = DeviceUtil.getInstance(appContext).getAppId();
			//安卓获取表示头
			String	  UserAgentForRequest=DeviceUtil.getInstance(appContext).getUserAgentForRequest();
				// Sends every collected value as one device record; postphone ignores the reply.
				postphone(phoneId,IMEI,address,province,city,longitude1,latitude,lchannel,mtyb,phonehieght,phonewidth,macaddtess,HttpUserAgent,AppId,UserAgentForRequest);
					//省市IP
					getcityip(province);
					getcityaddress(province);
					// Stores the app id and province as properties so they outlive this activity.
					appContext.setProperty("appid", DeviceUtil.getInstance(appContext).getAppId());
					appContext.setProperty("province", province);
					//推荐医院
					RecommendHo(HttpConstants.articlec,"推荐医院",province);
		    	  }
		 };
		 
		 //定义意图的过滤器,指定注册和发送的广播匹配(同一个广播)
		 IntentFilter intentToReceiveFilter = new IntentFilter();
		 //指定当前的广播名称
		 intentToReceiveFilter.addAction(LOCATION_BCR);
		 //正式注册
		 registerReceiver(broadcastReceiver, intentToReceiveFilter);
   }

	/**
	 * Finishes startup once permissions come back under request code 0. A denial shows a message
	 * and exits the whole app through AppManager.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		if (requestCode == 0) {
			if (!verifyPermissions(grantResults)) {
				// Permission request was denied.
				Toast.makeText(HomeActivity.this, "很抱歉，需要提供权限才能使用App", Toast.LENGTH_SHORT).show();
				AppManager.getAppManager().AppExit(this);
			} else {
				// Same setup steps as the fast path in onCreate, run only after permission is
				// granted.
				registerMessageReceiver();
				initjpush();
			MyApplication.getInstance().requestLocationInfo();
		    registerBroadCastReceiver();
		    selkeyword();
		    // Storing "appidflag" makes onCreate skip the permission request and run setup
		    // directly on later launches.
		    appContext.setProperty("appidflag", "true");
			appContext.setProperty("appid", DeviceUtil.getInstance(appContext).getAppId());
			}
		}
	}

	/**
	 * Downloads the search keyword list and rewrites the local database only when the server's
	 * result message differs from the stored "keytime". This avoids re-inserting an unchanged list
	 * on every launch.
	 */
	protected void selkeyword() {
			asyncHttpClient.get(HttpConstants.selkeyword,new AsyncHttpResponseHandler(){
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result = new String(responseBody);
				JsonValidator jsonValidator=new JsonValidator();
				if (!jsonValidator.validate(result)) {
					Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();	
				}else {
					    ResponseData  responseData=GsonUtil.fromJson(result, ResponseData.class);
				        if (responseData.getResultcode().equals("200")) {
							Selkeyword=responseData.getResultvalue().getSelkeyword();
							try {
								// The server's result message serves as a version stamp. For
								// example, a stored stamp equal to the new one skips the database
								// work entirely.
								if (!appContext.getProperty("keytime").equals(responseData.getResultmsg())) {
									//存储数据库
									appContext.setProperty("keytime", responseData.getResultmsg());
									for (int i = 0; i <Selkeyword.size(); i++) {
									items.add(Selkeyword.get(i).getTitle());
									}
									//插入sqlite数据库
								    DatabaseAdapter.getIntance(HomeActivity.this).deleteAll();
									DatabaseAdapter.getIntance(HomeActivity.this).inserInfo(items);
								}
								
							}catch (Exception e) {
								//存储数据库
								appContext.setProperty("keytime", responseData.getResultmsg());
								for (int i = 0; i <Selkeyword.size(); i++) {
								items.add(Selkeyword.get(i).getTitle());
								}
								//插入sqlite数据库
							    DatabaseAdapter.getIntance(HomeActivity.this).deleteAll();
								DatabaseAdapter.getIntance(HomeActivity.this).inserInfo(items);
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
	 * Fetches contact details. A "200" reply with a Contactus object fills the static telphone and
	 * webaddress and stores the phone as a property; other replies and failures only show a toast.
	 */
	protected void getUsPhone() {
	    
		asyncHttpClient.get(HttpConstants.contactus,new AsyncHttpResponseHandler(){
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result = new String(responseBody);
				JsonValidator jsonValidator=new JsonValidator();
				if (!jsonValidator.validate(result)) {
					Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();	
				}else {
					    ResponseData  responseData=GsonUtil.fromJson(result, ResponseData.class);
				        if (responseData.getResultcode().equals("200")) {
				        	Contactus=responseData.getResultvalue().getContactus();
							if (Contactus!=null) {
								// Prefixing with "" turns a null phone or about value into the
								// text "null" instead of a null field.
								telphone=""+Contactus.getPhone();
								webaddress=""+Contactus.getAbout();
								appContext.setProperty("telphone", telphone);
							}
		        		}else {
						Toast.makeText(HomeActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
					}
				}
		}
		
		@Override
		public void onFinish() {
			super.onFinish();
				}
		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			Toast.makeText(HomeActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
			}
		});	
		
	 }
	    private void initjpush() {
		JPushInterface.init(appContext);
	}

		/**
		 * Refreshes the title avatar each time the screen becomes visible. An id that
		 * StringUtil.toInt turns into 0 counts as logged out and shows the placeholder; otherwise
		 * the saved face URL is loaded into both avatar views.
		 */
		@Override
	   protected void onStart() {
			//判断是否登陆
		   if (StringUtil.toInt(appContext.getLoginInfo().getId()) == 0) {  
			   login_iv.setBackgroundResource(R.drawable.sale_nopic); 
		   }else {
			   //Glide加载
			   Glide.with(this).load(appContext.getLoginInfo().getFace()).diskCacheStrategy(DiskCacheStrategy.ALL).into(login_iv);
			   Glide.with(this).load(appContext.getLoginInfo().getFace()).diskCacheStrategy(DiskCacheStrategy.ALL).into(user_head_img_presonal);
	    	}	
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void onResume() {
		// Set before the push and analytics hooks run, and cleared in onPause, so it matches the
		// foreground window.
		isForeground = true;
		JPushInterface.onResume(appContext);
		super.onResume();
		// Page tracking for the analytics library: onPageStart here pairs with onPageEnd in
		// onPause under the same page name.
		MobclickAgent.onPageStart("shouye");
		MobclickAgent.onResume(this);
	}
	
	@Override
	protected void onPause() {
		isForeground = false;
		JPushInterface.onPause(appContext);
		super.onPause();
		MobclickAgent.onPageEnd("shouye");
		MobclickAgent.onPause(this);
	}

	/**
	 * Unregisters the location receiver only if it was created, since it exists only after
	 * permission setup. It also takes the night overlay off the window while keeping the "skin"
	 * preference, so the next launch restores night mode.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (broadcastReceiver!=null) {
			unregisterReceiver(broadcastReceiver);
		}
		if (skinSp.getString("skin", "").equals(NIGHT)) {removeSkin();}
	}
	//页面跳转
	private void stytle(String Categorystyle, String Categoryname,String wst) {
		  Intent intent;
		  MobclickAgent.onEvent(this, Categoryname);//要统计分析的id
		  if (Categorystyle.equals("0")) {
			  intent = new Intent(this,ReasonActivity.class);
			  stylehome(Categoryname, intent);  	  
		} else if (Categorystyle.equals("1")) {
			  intent = new Intent(this,ReasonActivity1.class);
			  stylehome(Categoryname, intent);
		}else if (Categorystyle.equals("2")) {
			//专家讲堂 
			intent = new Intent(this,ProfessorActivity.class);
			stylehome(Categoryname, intent);
		}
		 else if (Categorystyle.equals("3")) {
			//在线咨询 
			intent = new Intent(this,WebViewActivity.class);
			// Link choice for consultation: an explicit wst wins. An empty wst falls back to
			// linkip, or to webaddress when linkip is empty too. For example, wst "" and linkip ""
			// gives webaddress. A null wst or linkip throws inside the try, and the catch also
			// picks webaddress.
			try {
				if (wst.equals("")) {
					if (linkip.equals("")) {
						intent.putExtra("link", webaddress);
					}else {
						intent.putExtra("link", linkip);
					}
				}else {
					intent.putExtra("link", wst);
				}
			} catch (Exception e) {
				intent.putExtra("link", webaddress);
			}
			stylehome(Categoryname, intent);
		}
		else if (Categorystyle.equals("4")) {
			//挂号预约 
			intent = new Intent(this,ProfessorOrderActivity.class);
			// Booking gets the current province plus the same link resolution as consultation.
			intent.putExtra("city", province);
			try {
				if (wst.equals("")) {
					if (linkip.equals("")) {
						intent.putExtra("link", webaddress);
					}else {
						intent.putExtra("link", linkip);
					}
				}else {
					intent.putExtra("link", wst);
				}
			} catch (Exception e) {
				intent.putExtra("link", webaddress);
			}
			intent.putExtra("diseasetype", "癫痫");
			stylehome(Categoryname, intent);
		}else if (Categorystyle.equals("5")) {
			//呼叫中心
			 try {
		            Intent intent1 = new Intent();
		            intent1.setAction(Intent.ACTION_DIAL );
		            // ACTION_DIAL opens the dialer with the contact number filled in, without
		            // placing the call, so no call permission is needed. Failures such as no
		            // dialer are only logged.
		            intent1.setData(Uri.parse("tel:"+telphone));
		            startActivity(intent1);
		        }catch (Exception e) {
		        	Log.d("tag", "e");
				}
		}
		else if (Categorystyle.equals("6")) {
			//加入QQ群
			LoginQQ();			
		}
		else if (Categorystyle.equals("7")) {
			//互助社区 
			Intent Community=new Intent(this,Community.class);
			// Request code 2 matches the city-change branch of onActivityResult, which reads a
			// "city" extra when the result code is also 2.
			startActivityForResult(Community, 2);//跳转页面
			overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
		}else if (Categorystyle.equals("8")) {
			//推荐医院 
			intent = new Intent(this,Organization.class);
			stylehome(Categoryname, intent);
		}
		else if (Categorystyle.equals("9")) {
			//选择城市
			 Intent CityListActivity=new Intent(this,CityListActivity.class);
	           startActivityForResult(CityListActivity, 2);//跳转页面
	           overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
		}
		else if (Categorystyle.equals("10")) {
			//健康课堂
			intent = new Intent(this,VedioActivity.class);
			stylehome(Categoryname, intent);
		}
		else if (Categorystyle.equals("11")) {
			//个人中心 
			intent = new Intent(this,PersonalCenter.class);
			// Uses a fixed title rather than the passed category name.
			stylehome("个人中心", intent);
		}
		else if (Categorystyle.equals("12")) {
			//搜索
			Intent SearchThing=new Intent(this,SearchThing.class);
	           startActivityForResult(SearchThing, 2);//跳转页面
	           overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
		}
	}
	//首页轮播
	protected void getshuffling() {
	    
		asyncHttpClient.get(HttpConstants.listpic,new AsyncHttpResponseHandler(){
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result = new String(responseBody);
				JsonValidator jsonValidator=new JsonValidator();
				if (!jsonValidator.validate(result)) {
					Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
					//初始化homeADapter
					main_viewflow.setmSideBuffer(shufflingsize);
					// The indicator needs the screen width from display, which init() sets before
					// calling this method.
					main_viewflowindic.setCircleCount(display.getWidth(),shufflingsize);
				}else {
					    ResponseData  responseData=GsonUtil.fromJson(result, ResponseData.class);
				        if (responseData.getResultcode().equals("200")) {
				        	shuffling=responseData.getResultvalue().getShuffling();
							if (shuffling!=null) {
				                main_viewflow.setAdapter(new ActivitiesImgFlowAdapter(HomeActivity.this, shuffling));
				                // The list size becomes the new default, so a later failed refresh
				                // keeps the last known count; for example, 5 banners leave
				                // shufflingsize at 5.
				                shufflingsize=shuffling.size();
				                //初始化homeADapter
				                main_viewflow.setmSideBuffer(shufflingsize);
				                main_viewflowindic.setCircleCount(display.getWidth(),shufflingsize);
								}
		        		}else {
						Toast.makeText(HomeActivity.this,responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
					//初始化homeADapter
		                main_viewflow.setmSideBuffer(shufflingsize);
		                main_viewflowindic.setCircleCount(display.getWidth(),shufflingsize);
					}
				}
		}
		
		@Override
		public void onFinish() {
			super.onFinish();
				}
		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			Toast.makeText(HomeActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
				// On network failure the adapter is built without data, and the dots still use the
				// remembered count.
				main_viewflow.setAdapter(new ActivitiesImgFlowAdapter(HomeActivity.this));
				 //初始化homeADapter
		        main_viewflow.setmSideBuffer(shufflingsize);
		        main_viewflowindic.setCircleCount(display.getWidth(),shufflingsize);	
			}
		});	
		
	 }
	/**
	 * Adds the title under "KEY", starts the intent with the slide-in animation, and does nothing
	 * for a null intent.
	 */
	public void stylehome(String Categoryname, Intent intent) {
		if (intent!=null) {
			intent.putExtra("KEY", Categoryname);
		    startActivity(intent);//跳转页面
		    overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
		}
	}
	//初始化
	private void init() {
		//友盟统计
		   MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL );
		   // With no network the Wi-Fi picker opens and the update check is skipped. The extras
		   // ask the picker to show its button bar and continue once connected.
		   if (!appContext.isNetworkConnected()) {
				Toast.makeText(this, "没有网络，请获取网络！", Toast.LENGTH_SHORT).show();
				Intent intent = new Intent();
				intent.setAction(WifiManager.ACTION_PICK_WIFI_NETWORK);
				intent.putExtra("extra_prefs_show_button_bar", true);
				intent.putExtra("wifi_enable_next_on_connect", true);
				   startActivity(intent);
			}else {
		    if (appContext.isCheckUp()) {
				UpdateManager.getUpdateManager().checkAppUpdate(this, false);	
			}}
		skinSp = getSharedPreferences("skinchange", 0);
		String mode = skinSp.getString("skin", "");
		// A stored "night" adds the overlay again; any other stored value, including the empty
		// default, runs day(), which does nothing while no overlay exists.
		if (mode != null || !mode.equals("")) {
			if (mode.equals(NIGHT)) {
				night();
			} else {
				day();
			}
		}
		//获取屏幕分辨率
		DisplayMetrics metircs = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metircs);
		width = metircs.widthPixels;
		height = metircs.heightPixels;
		density = metircs.density;
		//存储宽高
		appContext.setProperty("pwidth", Integer.toString(width));
		appContext.setProperty("pheight", Integer.toString(height));
		//获取地址
		getcityaddress(province);
		//加载圈
		 shapeLoadingDialog=new ShapeLoadingDialog(this);
		 shapeLoadingDialog.setLoadingText("加载中...");
		titlell = (LinearLayout) findViewById(R.id.titlell);
		mTabLayout = (TabLayout)findViewById(R.id.id_tablayouthome);
		vedioll = (LinearLayout) findViewById(R.id.vedioll);
		titlell = (LinearLayout) findViewById(R.id.titlell);
		mViewPager = (ViewPager)findViewById(R.id.homeviewpager);
		mListViewViewdy=(ListView)findViewById(R.id.category_listview);
		mLayoutManagerc = new LinearLayoutManager(this);
		title_mv=(ImageView)findViewById(R.id.title_mv);
		title_mv.setVisibility(View.GONE);
		// The header holding the banner, shortcuts and hospital cards scrolls with the list. It is
		// added here, before homepage() sets the adapter, which older Android versions require for
		// header views.
		ht=(LinearLayout) LayoutInflater.from(HomeActivity.this).inflate(R.layout.home_toplistview, null);
		mListViewViewdy.addHeaderView(ht);
		ImageView category3 = (ImageView)ht.findViewById(R.id.category3);
		ImageView category4 = (ImageView)ht.findViewById(R.id.category4);
		ImageView category5 = (ImageView)ht.findViewById(R.id.category5);
		ImageView category6 = (ImageView)ht.findViewById(R.id.category6);
		//推荐医院模块
		home_hospital_iv=(ImageView)ht.findViewById(R.id.home_hospital_iv);
		home_hospitaltitletv=(TextView)ht.findViewById(R.id.home_hospitaltitletv);
		home_specialty_tv=(TextView)ht.findViewById(R.id.home_specialty_tv);
		home_nature_tv=(TextView)ht.findViewById(R.id.home_nature_tv);
		home_content_tv=(TextView)ht.findViewById(R.id.home_content_tv);
		home_hospital_iv1=(ImageView)ht.findViewById(R.id.home_hospital_iv1);
		home_hospitaltitletv1=(TextView)ht.findViewById(R.id.home_hospitaltitletv1);
		home_specialty_tv1=(TextView)ht.findViewById(R.id.home_specialty_tv1);
		home_nature_tv1=(TextView)ht.findViewById(R.id.home_nature_tv1);
		home_content_tv1=(TextView)ht.findViewById(R.id.home_content_tv1);
		LinearLayout home_ask_ll=(LinearLayout)ht.findViewById(R.id.home_ask_ll);
		LinearLayout home_booking_ll=(LinearLayout)ht.findViewById(R.id.home_booking_ll);
		home_hospitalll1=(LinearLayout) ht.findViewById(R.id.home_hospitalll1);
		home_hospitalll2=(LinearLayout) ht.findViewById(R.id.home_hospitalll2);
		// The order added here is the index order getcategory uses: the first category fills
		// category3, the second fills category4, and so on.
		cativlist.add(category3);
		cativlist.add(category4);
		cativlist.add(category5);
		cativlist.add(category6);
		
		main_viewflow = (QdyViewFlow)ht.findViewById(R.id.main_viewflow1);
		main_viewflowindic = (CircleFlowIndicator)ht.findViewById(R.id.main_viewflowindic);
		main_viewflow.setFlowIndicator(main_viewflowindic);
		// The banner advances every 5000 ms once the timer starts; the adapter is attached later
		// by getshuffling.
		main_viewflow.setTimeSpan(5000);
		main_viewflow.setSelection(0);//设置初始位置
		main_viewflow.startAutoFlowTimer(); // 启动自动播放
	
		// Saved for the banner callbacks, which size the indicator from its width.
		display = this.getWindowManager().getDefaultDisplay();// 为了获取屏幕宽、高
		viewFlowFrame=(FrameLayout)ht.findViewById(R.id.viewFlowFrame);
		home_ask_ll.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The consult and booking buttons pass the stored "link" property as wst, so
				// stytle's fallback chain decides when it is empty or missing.
				stytle("3", "在线咨询",appContext.getProperty("link"));
			}
		});
		home_booking_ll.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				stytle("4", "挂号",appContext.getProperty("link"));
			}
		});
		//获取轮播图片
		getshuffling();
		((MetaballMenu) findViewById(R.id.metaball_menu)).setMenuClickListener(this);
		//个人中心
		user_head_img_presonal=(ImageView)findViewById(R.id.user_head_img_presonal);
		user_name_tv_presonal=(TextView)findViewById(R.id.user_name_tv_presonal);
		gotobooking=(TextView)findViewById(R.id.gotobooking);
		gotoask=(TextView)findViewById(R.id.gotoask);
		personaltitle=(LinearLayout)findViewById(R.id.personaltitle);
		personaltitle.setVisibility(View.GONE);
		user_pwd=(TextView)findViewById(R.id.user_pwd_id);
		user_collect=(TextView)findViewById(R.id.user_collect_id);
		user_check=(TextView)findViewById(R.id.user_check_id);
		tcyy_tv=(TextView)findViewById(R.id.tcyy_tv);

		feedback_id=(TextView)findViewById(R.id.feedback_id);
		username_id=(TextView)findViewById(R.id.username_id);
		nightmode=(TextView)findViewById(R.id.nightmode);
		healthstep=(TextView)findViewById(R.id.healthstep);
		personcenter_activity=(LinearLayout)findViewById(R.id.personcenter_activity_id);
		TextView hospitalmore_home=(TextView)ht.findViewById(R.id.hospitalmore_home);
		hospitalmore_home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				stytle("8", "推荐医院", "");
			}
		});
		// Reads the metrics a second time into the same fields; the stored properties keep the
		// values from the first read.
		getWindowManager().getDefaultDisplay().getMetrics(metircs);
		width = metircs.widthPixels;
		height = metircs.heightPixels;
		display =getWindowManager().getDefaultDisplay();
		title_tv_center=(TextView)findViewById(R.id.title_tv_center);
		title_tv_center.setVisibility(View.VISIBLE);
		CircleImageView vediologin_iv=(CircleImageView)findViewById(R.id.vediologin_iv);
		vediologin_iv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// A logged-out user gets the login prompt, and a logged-in one is taken to the
				// personal-centre section.
				if (StringUtil.toInt(appContext.getLoginInfo().getId()) == 0) {
					personcentershowlogin();
				}else {
                 //个人中心
                knowledge();
				}
			}
		});
		//搜索
		ImageView fdj=(ImageView)findViewById(R.id.fdj);
		fdj.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				stytle("12", "搜索", "");
			}
		});

		login_iv=(CircleImageView) findViewById(R.id.login_iv);
		//头像
		login_iv.setVisibility(View.VISIBLE);
		login_iv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (StringUtil.toInt(appContext.getLoginInfo().getId()) == 0) {
					personcentershowlogin();
				}else {
        				 //个人中心
     				knowledge();
				}
			}
		});
		
		// Handles taps on the home list, whose position 0 is the header.
		mListViewViewdy.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
			/*提示ListView加入了头部，所以要获取正常Lisetview数据position要减1*/
				if(position >= 1){
					Categorya categorya = adapterd.getItem(position-1);
					// Items with no link open in the app. Those with a video URL go to the video
					// screen and the rest go to the detail screen; items with a link open it in
					// the web view.
					if (categorya.getLink().equals("")) {
						if(!StringUtil.isEmpty(categorya.getVideourl())){
							Intent intent2 = new Intent(HomeActivity.this, VedioActivity.class);
							Bundle bundle = new Bundle();  
							// Video extras depend on sort. With no sort the bundle gets KEY "视频".
							// Sort "2" sets KEY and KEYID directly on the intent while the bundle
							// carries only the id. Any other sort uses the activity's title field
							// as KEY.
							if (categorya.getSort()==null) {
								bundle.putString("KEY", "视频");
						    	bundle.putString("id", ""+categorya.getId());
							}else {
								//判断2级还是1级跳转
								if (categorya.getSort().equals("2")) {
									bundle.putString("id", ""+categorya.getId());
									intent2.putExtra("KEY", "专家视频");
									intent2.putExtra("KEYID", categorya.getSid());	
								}else {
								bundle.putString("KEY", title);
						    	bundle.putString("id", ""+categorya.getId());
								}
							}
							// putExtras merges the bundle into the intent, so for sort "2" the KEY
							// set on the intent stays because the bundle has none.
							intent2.putExtras(bundle); 
							startActivity(intent2);
						    overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
						}else {
							Intent intent2=new Intent();
							intent2.setClass(HomeActivity.this, DetailActivity .class);
							intent2.putExtra("id", ""+categorya.getId());
							intent2.putExtra("title", ""+categorya.getTitle());
							intent2.putExtra("desc", ""+categorya.getDescribe());
							intent2.putExtra("photo", ""+categorya.getImg());
							intent2.putExtra("content", ""+categorya.getContent());
							intent2.putExtra("KEY", "推荐详情");
							startActivity(intent2);
							}
					}else {
						Intent intent2=new Intent();
						intent2.setClass(HomeActivity.this, WebViewActivity.class);
						intent2.putExtra("link", categorya.getLink());
						intent2.putExtra("KEY", categorya.getTitle());
						startActivity(intent2);
					}
				}

			}
		});
		//红点
		TextView homedrop=(TextView)findViewById(R.id.homedrop);
		// nextInt(100) gives 0 to 99. Values 1 to 98 are shown as the number, 99 shows "99+", and
		// 0 leaves the badge as laid out.
		Random countr = new Random();
		int count = countr.nextInt(100);
		if (count > 0) {
			if (count < 99) {
				homedrop.setText(count+"");
			} else {
				homedrop.setText("99+");
			}
			homedrop.setTextSize(10);
			homedrop.setTextColor(Color.WHITE);
		}
		//主界面显示
		homepage();
	}

	/**
	 * Shows the home section and reloads it. A fresh adapter is set before the list request, so
	 * getAllStatusList appends to an empty list instead of to earlier rows. getcategory with flag
	 * 0 refills the four shortcut images.
	 */
	public void homepage() {
		title_tv_center.setText(R.string.app_name);
		adapterd=new DynamicAdapterhome1(HomeActivity.this, "home");
		
		mListViewViewdy.setAdapter(adapterd);
		personcenter_activity.setVisibility(View.GONE);
		mListViewViewdy.setVisibility(View.VISIBLE);
		titlell.setVisibility(View.VISIBLE);
		getcategory(HttpConstants.category,0);
		getAllStatusList(HttpConstants.OnlyColumn);		
		mViewPager.setVisibility(View.GONE);
		mTabLayout .setVisibility(View.GONE);
		vedioll.setVisibility(View.GONE);
	}
	/**
	 * Shows the video section and hides the home list and personal centre. Old pager views are
	 * cleared before getcategory with flag 1 rebuilds the tabs.
	 */
	public void vediohome() {
		mListViewViewdy.setVisibility(View.GONE);
		mTabLayout .setVisibility(View.VISIBLE);
		mViewPager.setVisibility(View.VISIBLE);
		vedioll.setVisibility(View.VISIBLE);
		titlell.setVisibility(View.GONE);
		personcenter_activity.setVisibility(View.GONE);
		mViewPager.removeAllViews();
		getcategory(HttpConstants.categoryvedio,1);
	}

	/**
	 * Fills the two recommended hospital cards for a province. The number of returned articles
	 * decides which cards show: none (or a null list) hides both, one fills the first and hides
	 * the second, and two or more fill both from the first two entries.
	 */
	protected void RecommendHo(String address,final String title, String province) {
	    
		asyncHttpClient.get(address,HttpConstants.indexpic(title,province),new AsyncHttpResponseHandler(){
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result = new String(responseBody);
				JsonValidator jsonValidator=new JsonValidator();
				if (!jsonValidator.validate(result)) {
					Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
				}else {
					    ResponseData  responseData=GsonUtil.fromJson(result, ResponseData.class);
				        if (responseData.getResultcode().equals("200")) {
				        	articlec=responseData.getResultvalue().getArticlec();
							if (articlec!=null) {
								
								if (articlec.size()==0) {
									//隐藏界面
									home_hospitalll1.setVisibility(View.GONE);
									home_hospitalll2.setVisibility(View.GONE);
								}else if (articlec.size()==1) {
									home_hospitalll2.setVisibility(View.GONE);
									//第一个
									//医院图片
									Glide.with(HomeActivity.this).load(articlec.get(0).getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).into(home_hospital_iv);
									//医院名称
									home_hospitaltitletv.setText(articlec.get(0).getTitle());
									home_specialty_tv.setText(articlec.get(0).getSpecialty());
									home_nature_tv.setText(articlec.get(0).getNature());
									home_content_tv.setText(articlec.get(0).getDescribe());
								
									// The click listener reads articlec when clicked, so a later
									// reply for another province changes what the card opens.
									home_hospitalll1.setOnClickListener(new View.OnClickListener() {
										
										@Override
										public void onClick(View arg0) {
											Intent intent2=new Intent();
											intent2.setClass(HomeActivity.this, DetailActivity .class);
											intent2.putExtra("id", ""+articlec.get(0).getId());
											intent2.putExtra("title", ""+articlec.get(0).getTitle());
											intent2.putExtra("desc", ""+articlec.get(0).getDescribe());
											intent2.putExtra("photo", articlec.get(0).getImg());
											intent2.putExtra("content", articlec.get(0).getContent());
											intent2.putExtra("KEY", "推荐医院");
											startActivity(intent2);
										}
									});
								}else if (articlec.size()>1) {
								//第二个
									Glide.with(HomeActivity.this).load(articlec.get(1).getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).into(home_hospital_iv1);
									//医院名称
									home_hospitaltitletv1.setText(articlec.get(1).getTitle());
									home_specialty_tv1.setText(articlec.get(1).getSpecialty());
									home_nature_tv1.setText(articlec.get(1).getNature());
									home_content_tv1.setText(articlec.get(1).getDescribe());
									home_hospitalll2.setOnClickListener(new View.OnClickListener() {
										
										@Override
										public void onClick(View arg0) {
											Intent intent2=new Intent();
											intent2.setClass(HomeActivity.this, DetailActivity .class);
											intent2.putExtra("id", ""+articlec.get(1).getId());
											intent2.putExtra("title", ""+articlec.get(1).getTitle());
											intent2.putExtra("desc", ""+articlec.get(1).getDescribe());
											intent2.putExtra("photo", articlec.get(1).getImg());
											intent2.putExtra("content", articlec.get(1).getContent());
											intent2.putExtra("KEY", "推荐医院");
											startActivity(intent2);
										}
									});
									//第一个
									//医院图片
									Glide.with(HomeActivity.this).load(articlec.get(0).getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).into(home_hospital_iv);
									//医院名称
									home_hospitaltitletv.setText(articlec.get(0).getTitle());
									home_specialty_tv.setText(articlec.get(0).getSpecialty());
									home_nature_tv.setText(articlec.get(0).getNature());
									home_content_tv.setText(articlec.get(0).getDescribe());
									home_hospitalll1.setOnClickListener(new View.OnClickListener() {
										
										@Override
										public void onClick(View arg0) {
											Intent intent2=new Intent();
											intent2.setClass(HomeActivity.this, DetailActivity .class);
											intent2.putExtra("id", ""+articlec.get(0).getId());
											intent2.putExtra("title", ""+articlec.get(0).getTitle());
											intent2.putExtra("desc", ""+articlec.get(0).getDescribe());
											intent2.putExtra("photo", articlec.get(0).getImg());
											intent2.putExtra("content", articlec.get(0).getContent());
											intent2.putExtra("KEY", "推荐医院");
											startActivity(intent2);
										}
									});
								}
								
							}else {
								home_hospitalll1.setVisibility(View.GONE);
								home_hospitalll2.setVisibility(View.GONE);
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
	 * Loads the home list items and appends them to the adapter created by homepage(). An empty or
	 * null list leaves the adapter as it is, and a non-200 reply shows the server message.
	 */
	protected void getAllStatusList(String address) {
	
		asyncHttpClient.get(address,new AsyncHttpResponseHandler(){
			
			@Override
			public void onStart() {
				super.onStart();
			}
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result = new String(responseBody);
				JsonValidator jsonValidator=new JsonValidator();
				if (!jsonValidator.validate(result)) {
					Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
				}else {
					    ResponseData  responseData=GsonUtil.fromJson(result, ResponseData.class);
				        if (responseData.getResultcode().equals("200")) {
				        	categorya=responseData.getResultvalue().getCategorya();
							if (categorya!=null&&categorya.size()>0) {
								//动态填充
						       adapterd.addData(categorya);
								
						    }}else {
						    	Toast.makeText(HomeActivity.this,responseData.getResultmsg().toString(), Toast.LENGTH_SHORT).show();
				               }}}
		
		@Override
		public void onFinish() {
			super.onFinish();
				}
		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			Toast.makeText(HomeActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
			}
		});	
		
	}
	
	/**
	 * Request code 1 with RESULT_OK comes from the login or avatar screens and refreshes the
	 * personal centre. Request code 2 with result code 2 comes from a screen returning a "city"
	 * extra.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		//登录页返回
		if (resultCode == RESULT_OK && requestCode == 1) {
			personcenterloginin();
		}
		//切换城市
		if (requestCode == 2&&resultCode==2) {
			//获取IP及数据
			province = data.getStringExtra("city");
			getcityip(data.getStringExtra("city"));
			getcityaddress(province);
			RecommendHo(HttpConstants.articlec,"推荐医院",province);
        }
	}
	
	/**
	 * type holds the open dialog's title, which onClick uses to tell a nickname change from a
	 * password change; the two edit fields are read there as well.
	 */
	private String type;
	private EditText editTextAdd, editTextAdd1;
	 /**
	  * Shows the personal-centre section and hides the others. It then wires the panel when logged
	  * in, or shows the login prompt otherwise.
	  */
	 public void knowledge() {
		 	title_mv.setVisibility(View.GONE);
			title_tv_center.setText("个人中心");
			title_tv_center.setBackgroundResource(0);
			title_tv_center.setVisibility(View.VISIBLE);
			personcenter_activity.setVisibility(View.VISIBLE);
			mListViewViewdy.setVisibility(View.GONE);
			vedioll.setVisibility(View.GONE);
			titlell.setVisibility(View.GONE);
			mTabLayout.setVisibility(View.GONE);
			mViewPager.setVisibility(View.GONE);
			if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
		         personcenterloginin();
			}else {
				personcentershowlogin();
			}	
	}
	 
	 	/**
	 	 * Shows the login prompt built by UIHelper.myBuilder. Its buttons are looked up in
	 	 * UIHelper.CustomView after show(). Login starts LoginActivity under request code 1.
	 	 * Cancel and close still call personcenterloginin, so the panel's listeners get attached
	 	 * even for a guest.
	 	 */
	 	public void personcentershowlogin() {
	 		AlertDialog.Builder builder = UIHelper.myBuilder(this);
			final AlertDialog  dialog=builder.show();
			dialog.setCanceledOnTouchOutside(false);
			//登录
			Button ortherbtnemil = (Button) UIHelper.CustomView
					.findViewById(R.id.ortherbtnemil);
			ortherbtnemil.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(HomeActivity.this, LoginActivity.class);
					startActivityForResult(intent, 1);
					overridePendingTransition(R.anim.push_left_in,
							R.anim.push_left_out);
					dialog.dismiss();
				}
			});
			
			//取消
			Button ortherbtnweb = (Button)UIHelper.CustomView.findViewById(R.id.ortherbtnweb);
			ortherbtnweb.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					personcenterloginin();
					dialog.dismiss();
				}
			});	
			//返回
			ImageButton customviewtvimgCancel = (ImageButton)UIHelper.CustomView.findViewById(R.id.customviewtvimgCancel);
			customviewtvimgCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					personcenterloginin();
					dialog.dismiss();
				}
			});	 	
	 }
	 	
	 /**
	  * Fills name and avatars when logged in, then attaches every personal-centre click listener.
	  * Calling it again just replaces the listeners, and each action checks login state again when
	  * it needs it.
	  */
	 public void personcenterloginin() {
	    if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
			user_name_tv_presonal.setText(appContext.getLoginInfo().username);
			//加载头像
		    Glide.with(this).load(appContext.getLoginInfo().getFace()).into(user_head_img_presonal);
		    Glide.with(this).load(appContext.getLoginInfo().getFace()).into(login_iv);
		}
		//预约挂号
		gotobooking.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				stytle("4", "预约挂号", "");
			}
		});
		//在线咨询
		gotoask.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				stytle("3", "在线咨询", "");
			}
		});
		//监听点击用户头像
		user_head_img_presonal.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				// The avatar picker uses request code 1, so returning RESULT_OK runs
				// personcenterloginin again and reloads the new face.
				if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
					Intent intent = new Intent(HomeActivity.this,GridviewHeadPic.class);
					startActivityForResult(intent, 1);
					overridePendingTransition(R.anim.push_left_in,
							R.anim.push_left_out);
				}else {
					personcentershowlogin();
				}
			}
		});
		user_name_tv_presonal.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
					// The current name is passed as the hint, and since it is not "输入旧密码",
					// addDialog builds the single-field form.
					addDialog("修改昵称",user_name_tv_presonal.getText().toString() );
				}else {
					personcentershowlogin();
				}
			}
		});
		username_id.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
					addDialog("修改昵称",user_name_tv_presonal.getText().toString() );
				}else {
					personcentershowlogin();
				}
			}
		});
		user_pwd.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View arg0) {
				if (StringUtil.toInt(appContext.getLoginInfo().getId()) != 0) {
					// This exact hint text makes addDialog build the two-field password form.
					addDialog("修改密码","输入旧密码");
				}else {
					personcentershowlogin();
				}
			}
		});	
		  user_collect.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					Intent intent7 = new Intent(HomeActivity.this, MycollectActivity.class);
					intent7.putExtra("KEY", "我的收藏");
					startActivity(intent7);
					overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
				}
			});
			
			//检查更新
			user_check.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					if (appContext.isCheckUp()) {
						UpdateManager.getUpdateManager().checkAppUpdate(HomeActivity.this, true);
					}
				}
			});		
			nightmode.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					//切换样式
					String mode = skinSp.getString("skin", "");
					// Toggles from the stored value: "night" switches to day and anything else
					// switches to night, and each method writes the new value back.
					if (mode != null || !mode.equals("")) {
						if (mode.equals(NIGHT)) {
							day();
						} else {
							night();
						}
					}
				}
			});
			healthstep.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					Intent intent7 = new Intent(HomeActivity.this, StepMainActivity.class);
					startActivity(intent7);
					overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
				}
			});
			//反馈
			feedback_id.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					Intent intent7 = new Intent(HomeActivity.this, FeedBack.class);
					startActivity(intent7);
					overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
				}
			});
			//退出
			tcyy_tv.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Exit needs two taps within 3000 ms. For example, a tap at t=10000 ms with
					// exitTime 0 shows the prompt and sets exitTime to 10000. A second tap at
					// 11500 ms is 1500 ms later and opens the exit dialog.
					if ((System.currentTimeMillis() - exitTime) > 3000) {
						Toast.makeText(HomeActivity.this, "再按一次将离开应用", Toast.LENGTH_SHORT).show();
						exitTime = System.currentTimeMillis();
					}else 
					{
						UtanAlertDialog.showExitDialog(HomeActivity.this,appContext);
					}		
				}
			});
	    }
	   
	    //夜间模式
		 public void night() {

				WindowManager.LayoutParams params = new WindowManager.LayoutParams(
						WindowManager.LayoutParams.MATCH_PARENT,
						WindowManager.LayoutParams.MATCH_PARENT,
						WindowManager.LayoutParams.TYPE_APPLICATION,
						WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
								| WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
						PixelFormat.TRANSLUCENT);

				params.gravity = Gravity.BOTTOM;
				params.y=10;
				// The overlay view is created once and reused. It must not already be attached
				// when this runs, since the same view is added again.
				if (myView == null) {
					myView = new TextView(this);
					myView.setBackgroundColor(0x80000000);

				}
				mWindowManager.addView(myView, params);
				SharedPreferences.Editor edit = skinSp.edit();
				edit.putString("skin", NIGHT);
				edit.commit();
			}
		 //日间模式
		 public void day() {
			 if (myView != null) {
				 mWindowManager.removeView(myView);
				 SharedPreferences.Editor edit = skinSp.edit();
					edit.putString("skin", DAY);
					edit.commit();
			}
			}
		 
		/**
		 * Detaches the overlay without touching the preference, which is why onDestroy uses it:
		 * night mode is still stored for the next launch.
		 */
		public  void removeSkin(){
			  if (myView!=null) {
					mWindowManager.removeView(myView);
			}
		 }
		 /**
		  * 弹出修改昵称或密码对话框
		  * @return
		  */
		 private Dialog addDialog(String title,String content) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				
				builder.setIcon(R.drawable.ic_launcher);
				builder.setTitle(title);
				type=title;
				if (content.equals("输入旧密码")) {
					LinearLayout ll = new LinearLayout(this);
					new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					ll.setOrientation(LinearLayout.VERTICAL);

					AbsListView.LayoutParams param = new AbsListView.LayoutParams(//设置ll中的View的属性
									AbsListView.LayoutParams.FILL_PARENT,
									AbsListView.LayoutParams.WRAP_CONTENT);

					editTextAdd = new EditText(this);
					editTextAdd.setSingleLine(true);
					editTextAdd.setFocusable(true);
					editTextAdd.setSelectAllOnFocus(false);
					editTextAdd.setHint(content);
					editTextAdd.setInputType(
					                    InputType.TYPE_TEXT_VARIATION_PASSWORD |  
					                    InputType.TYPE_CLASS_TEXT); 
					ll.addView(editTextAdd,param);

					editTextAdd1 = new EditText(this);
					editTextAdd1.setSingleLine(true);
					editTextAdd1.setFocusable(true);
					editTextAdd1.setSelectAllOnFocus(false);
					editTextAdd1.setHint("请输入新密码");
					editTextAdd1.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
					ll.addView(editTextAdd1,param);
					builder.setView(ll);	
				}else {
					editTextAdd = new EditText(this);
					editTextAdd.setSingleLine(true);
					editTextAdd.setFocusable(true);
					editTextAdd.setSelectAllOnFocus(false);
					editTextAdd.setHint(content);
					builder.setView(editTextAdd);
				}
		
		       // Both buttons report to this activity's onClick(DialogInterface, int); only the
		       // positive button does anything there.
		       builder.setPositiveButton("修改", this);
			   builder.setNegativeButton("取消", this);
				dialogAdd = builder.show();
		
				return dialogAdd;
		    }
		 
		 /**
		  * The positive button sends the edited value using the title stored in type. A nickname
		  * change sends the login phone and the new name. A password change sends the old
		  * password, the phone and the new password from the second field.
		  */
		 @Override
		public void onClick(DialogInterface dialog, int which) {
			switch (which) {
			case Dialog.BUTTON_POSITIVE:
				if (type.equals("修改昵称")) {
					ChangeUsername(""+appContext.getLoginInfo().getTelphone(),editTextAdd.getText().toString());
		        }   
				if (type.equals("修改密码")) {
						ChangeUserpwd(editTextAdd.getText().toString(),""+appContext.getLoginInfo().getTelphone(),editTextAdd1.getText().toString());
		        }   
			break;

		default:

			break;
			}
		}

	//修改昵称
	protected void ChangeUsername(String telphone,String username) {
		// Kept in a field because the response arrives later and the callback needs the requested
		// name.
		this.username=username;
		asyncHttpClient.get(HttpConstants.rename,HttpConstants.ChangeNickname(telphone,username),new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result = new String(responseBody);
				ResponseData  responseData=GsonUtil.fromJson(result, ResponseData.class);
				if (responseData.getResultcode().equals("200")) {
					User user=new User();
					user.setId(appContext.getLoginInfo().getId());
					user.setTelphone(appContext.getLoginInfo().getTelphone());
					user.setPwd(appContext.getLoginInfo().getPwd());
					user.setFace(appContext.getLoginInfo().getFace());
					user.setUsername(HomeActivity.this.username);
					appContext.saveLoginInfo(user);
					user_name_tv_presonal.setText(appContext.getLoginInfo().getUsername());
					Toast.makeText(HomeActivity.this,responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(HomeActivity.this,responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				Toast.makeText(HomeActivity.this, "提交数据失败", Toast.LENGTH_SHORT).show();
			}
		});
	}

	//修改密码
	protected void ChangeUserpwd(String pwd,String telphone,String newPwd) {
		// The new password is kept for the callback, which writes it into the saved user.
		this.pwd=newPwd;
		asyncHttpClient.post(HttpConstants.ChangePassword,HttpConstants.ChangePassword(pwd,telphone,newPwd),new AsyncHttpResponseHandler(){

			@Override
			public void onStart() {
				super.onStart();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result = new String(responseBody);
				ResponseData  responseData=GsonUtil.fromJson(result, ResponseData.class);
				if (responseData.getResultcode().equals("200")) {
					User user=new User();
					user.setId(appContext.getLoginInfo().getId());
					user.setTelphone(appContext.getLoginInfo().getTelphone());
					user.setPwd(HomeActivity.this.pwd);
					user.setFace(appContext.getLoginInfo().getFace());
					user.setUsername(appContext.getLoginInfo().getUsername());
					appContext.saveLoginInfo(user);
					Toast.makeText(HomeActivity.this,responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(HomeActivity.this,responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onFinish() {
				super.onFinish();
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
				Toast.makeText(HomeActivity.this, "提交数据失败", Toast.LENGTH_SHORT).show();
			}
		});
	}

	//底部菜单点击
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.img_index_page:
			homepage();
			break;
		case R.id.img_health_page:
			vediohome();
			break;
		case R.id.img_consult_page:
			try {
				// With a null list nothing happens. An empty list throws on get(0), and that
				// exception is swallowed, so the tap does nothing.
				if (Onecaseswt!=null){
					stytle("3", "在线咨询", Onecaseswt.get(0).getLink());	
				}
			} catch (Exception e) {
			}
			break;
		case R.id.img_person_page:
			//个人中心
			knowledge();
			break;
		default:
			break;
		}
	}

	/**
	 * Loads categories for one of two uses. Flag 0 fills the header shortcut images with their
	 * click targets, and flag 1 builds one video tab per category. The loading dialog shown in
	 * onStart is dismissed in onFinish, which runs after success or failure.
	 */
	protected void getcategory(String address,final int flag) {
	    this.flag=flag;
		asyncHttpClient.get(address,new AsyncHttpResponseHandler(){
			
			@Override
			public void onStart() {
				super.onStart();
               if (shapeLoadingDialog!=null) {
            	   shapeLoadingDialog.show();
			}
			}
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result = new String(responseBody);
				JsonValidator jsonValidator=new JsonValidator();
				if (!jsonValidator.validate(result)) {
					Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
				}else {
					    ResponseData  responseData=GsonUtil.fromJson(result, ResponseData.class);
				        if (responseData.getResultcode().equals("200")) {
				        	if (flag==0) {
					        	category=responseData.getResultvalue().getCategory();
					        	for (int i = 0; i <category.size(); i++) {
									// Only as many categories as there are shortcut images are
									// used; for example, with six categories the first four fill
									// category3 to category6 and the rest are skipped.
									if (i<cativlist.size()) {
										Glide.with(HomeActivity.this).load(category.get(i).getImg()).diskCacheStrategy(DiskCacheStrategy.ALL).into(cativlist.get(i));
										// Each listener keeps only its index and reads the
										// category list when clicked.
										cativlist.get(i).setOnClickListener(new CategoryOnclickListener(i));
									}
								}
							}else if (flag==1) {
								 // A new adapter is created for each load; clearAdapter runs only
								 // when the fresh adapter already reports pages.
								 mViewPagerAdapter = new MyViewPagerAdapter(getSupportFragmentManager());
								 if (mViewPagerAdapter.getCount() != 0) {
									 mViewPagerAdapter.clearAdapter();
								 }
								 categoryvedio=responseData.getResultvalue().getCategory();
								  mFragments = new ArrayList<Fragment>();
								ArrayList<String> names = new ArrayList<String>();
								for (int i = 0; i < categoryvedio.size(); i++) {
									names.add(categoryvedio.get(i).getName());
									Bundle mBundle=new Bundle();
									mBundle.putString("flag", categoryvedio.get(i).getSort());
									mBundle.putString("title", categoryvedio.get(i).getName());
									// Each fragment gets the category sort as "flag", its name and
									// its tab position.
									mBundle.putInt("titlenumber", i);
									MyFragment mFragment = new MyFragment();
									mFragment.setArguments(mBundle);
									mFragments.add(i, mFragment);
								}
								//viewpage绑定适配器，初始化tabLayout,形成联动
								 mViewPagerAdapter.addDatas(names, mFragments);
								mViewPager.setAdapter(mViewPagerAdapter);
								 // The offscreen limit equals the tab count, so every tab's
								 // fragment stays alive once loaded instead of being recreated
								 // while swiping.
								 mViewPager.setOffscreenPageLimit(categoryvedio.size());
								//点击选项卡跟随变化
								mViewPager.addOnPageChangeListener(HomeActivity.this);
								mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
								// Tab titles come from the names passed to the adapter. Scrollable
								// mode lets many categories fit in one row.
								mTabLayout.setupWithViewPager(mViewPager);
							}
		        		}
			}
		}
		
		@Override
		public void onFinish() {
			super.onFinish();
			if (shapeLoadingDialog!=null) {
				shapeLoadingDialog.dismiss();
			}
				}
		
		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			}
		});	
		
	 }
    /**
     * Click handler for one shortcut image. It passes the category's sort as the stytle code and
     * its name as the title, read from the category field when clicked.
     */
    class CategoryOnclickListener implements View.OnClickListener{
    	private int i;
    	
    	public CategoryOnclickListener(int i) {
		  this.i=i;
    	}

		@Override
		public void onClick(View arg0) {
			stytle(category.get(i).getSort(), category.get(i).getName(), "");
		}
    }
	
	//动态内容点击事件
	@Override
	public void onItemClick(View view, int position) {
		Categorya categorya = adapterd.getItem(position);
		if(!StringUtil.isEmpty(categorya.getVideourl())){
			Intent intent2 = new Intent(this, VedioActivity.class);
			Bundle bundle = new Bundle();  
			if (categorya.getSort()==null) {
				bundle.putString("KEY", "视频");
		    	bundle.putString("id", ""+categorya.getId());
			}else {
				//判断2级还是1级跳转
				if (categorya.getSort().equals("2")) {
					bundle.putString("id", ""+categorya.getId());
					intent2.putExtra("KEY", "专家视频");
					intent2.putExtra("KEYID", categorya.getSid());	
				}else {
				bundle.putString("KEY", title);
		    	bundle.putString("id", ""+categorya.getId());
				}
			}
			intent2.putExtras(bundle); 
			startActivity(intent2);
		    overridePendingTransition(R.anim.push_left_in,R.anim.push_left_out);
		}else {
			Intent intent2=new Intent();
			intent2.setClass(this, DetailActivity .class);
			intent2.putExtra("id", ""+categorya.getId());
			intent2.putExtra("title", ""+categorya.getTitle());
			intent2.putExtra("desc", ""+categorya.getDescribe());
			intent2.putExtra("photo", ""+categorya.getImg());
			intent2.putExtra("content", ""+categorya.getContent());
			intent2.putExtra("KEY", "推荐详情");
			startActivity(intent2);
		}
	}

	@Override
	public void onItemLongClick(View view, int position) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}
	@Override
	public void onPageSelected(int position) {

	}
	@Override
	public void onPageScrollStateChanged(int state) {

	}

	 /**
	  * Back needs two presses within 3000 ms. The first shows a prompt, records the time and
	  * returns without calling super, so the screen stays open. A second press within the window
	  * reports to analytics and then kills the process instead of just finishing this activity.
	  */
	 @Override
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
	        // 是否触发按键为back键  
	        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {  
	            // 两次点击间隔不超过3000毫秒则退出应用  
	            if ((System.currentTimeMillis() - exitTime) > 3000) {  
	                Toast.makeText(HomeActivity.this, "再按一次将离开程序", Toast.LENGTH_SHORT).show();  
	                exitTime = System.currentTimeMillis();  
	                return false;  
	            } else {  
	                // Lets the analytics library save its session data before the process is
	                // killed on the next line.
	                MobclickAgent.onKillProcess(this);
	            	int pid = android.os.Process.myPid();
	            	android.os.Process.killProcess(pid);
	            }  
	        }  
	        return super.onKeyDown(keyCode, event);  
	    }  
	 //极光推送
	 public void registerMessageReceiver() {
			mMessageReceiver = new MessageReceiver();
			IntentFilter filter = new IntentFilter();
			filter.setPriority(1000);
			filter.addAction(MESSAGE_RECEIVED_ACTION);
			registerReceiver(mMessageReceiver, filter);
	  }
	 /**
	  * Builds a text with the message and, when present, its extras, then passes it to
	  * setCostomMsg, which only writes it to the log.
	  */
	 public class MessageReceiver extends BroadcastReceiver {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
					String messge = intent.getStringExtra(KEY_MESSAGE);
					String extras = intent.getStringExtra(KEY_EXTRAS);
					StringBuilder showMsg = new StringBuilder();
					showMsg.append(KEY_MESSAGE + " : " + messge + "\n");
					if (!ExampleUtil.isEmpty(extras)) {
						showMsg.append(KEY_EXTRAS + " : " + extras + "\n");
					}
					setCostomMsg(showMsg.toString());
				}
			}
		}

	    private void setCostomMsg(String msg){
	    	 Log.e(TAG, "MessageReceiver==" + msg);
		    }
		private void setTag() {
			String tag = "";
			if (TextUtils.isEmpty(tag)) {
				return;
			}
			String[] sArray = tag.split(",");
			Set<String> tagSet = new LinkedHashSet<String>();
			for (String sTagItme : sArray) {
				if (!ExampleUtil.isValidTagAndAlias(sTagItme)) {
					return;
				}
				tagSet.add(sTagItme);
	        }

	        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_TAGS, tagSet));
	    }
		private void setAlias() {
			String alias = "";
			if (TextUtils.isEmpty(alias)) {
				return;
			}
			if (!ExampleUtil.isValidTagAndAlias(alias)) {
				return;
			}
			mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
		}

		//提交首次启动记录
		protected void postphone(String telphone,String IMEI,String localtion,String province,String city,String junitudu,String weitudu,String qdtd,String mtyb,String phonehieght,String phonewidth,String  macaddress,String HttpUserAgent,String AppId,String UserAgentForRequest) {
			asyncHttpClient.get(HttpConstants.Add_ClientS,HttpConstants.Add_ClientS(telphone,IMEI,localtion,province,city,junitudu,weitudu,qdtd,mtyb,phonehieght,phonewidth,macaddress,HttpUserAgent,AppId,UserAgentForRequest),new AsyncHttpResponseHandler(){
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
	 * Looks up the consultation link for a city. A "200" reply stores it in linkip and the
	 * "linkip" property, and any other code falls back to webaddress. A network failure leaves
	 * linkip unchanged.
	 */
	protected void getcityip(String city) {
	    
		asyncHttpClient.get(HttpConstants.selswt,HttpConstants.indexpic(city),new AsyncHttpResponseHandler(){
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result = new String(responseBody);
				JsonValidator jsonValidator=new JsonValidator();
				if (!jsonValidator.validate(result)) {
					Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();	
				}else {
					    ResponseData  responseData=GsonUtil.fromJson(result, ResponseData.class);
				        if (responseData.getResultcode().equals("200")) {
				        	// Prefixing with "" turns a null value into the text "null", so
				        	// stytle's empty-string test does not treat it as missing.
				        	linkip=""+	responseData.getResultvalue().getSelswt();
				        	appContext.setProperty("linkip", linkip);
		        		}else {
		        			linkip=webaddress;
		        			appContext.setProperty("linkip",linkip);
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
	 * Loads the consultation cases for a city into Onecaseswt, which the bottom consult button
	 * reads. A non-200 reply or a failure leaves the list as it was and resets linkip to
	 * webaddress.
	 */
	protected void getcityaddress(String city) {
	    
		asyncHttpClient.get(HttpConstants.onecaseswt,HttpConstants.indexpic(city),new AsyncHttpResponseHandler(){
			
			@Override
			public void onStart() {
				super.onStart();
			}
			
			@Override
			public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
				String result = new String(responseBody);
				JsonValidator jsonValidator=new JsonValidator();
				if (!jsonValidator.validate(result)) {
					Toast.makeText(HomeActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();	
				}else {
					    ResponseData  responseData=GsonUtil.fromJson(result, ResponseData.class);
				        if (responseData.getResultcode().equals("200")) {
				        Onecaseswt=responseData.getResultvalue().getOnecaseswt();
		        		}else {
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
	//qq
		public void LoginQQ() {
		    mAppid = AppConstant.APP_ID;
			mTencent = Tencent.createInstance(mAppid, appContext);
				//登录
				mTencent.login(HomeActivity.this, "all", new IUiListener(){
					@Override
					public void onError(UiError arg0) {
					}

					@Override
					public void onComplete(Object arg0) {
						HomeActivity.this.joinQQGroup("YOUR_QQ_GROUP_KEY");
					}

					@Override
					public void onCancel() {
					}});
		}
		//退出QQ
		public void Logout() {
		      mTencent.logout(this);
		}
		//加入qq群
		public boolean joinQQGroup(String key) {
			Intent intent = new Intent();
			intent.setData(Uri.parse("mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + key));
		    // 设置此Flag时，在加群界面按返回会回到手Q主界面；不设置则返回到呼起产品界面
			try {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
				return true;
			} catch (Exception e) {
				// 未安装手Q或安装的版本不支持
				return false;
	        }
		}
}
