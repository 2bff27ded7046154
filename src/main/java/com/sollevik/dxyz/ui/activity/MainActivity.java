/*
 * Hosts the app's main screen: five tab fragments behind a bottom navigation bar, a side drawer
 * with account actions, and a toolbar search entry. onCreate builds the fragment list in the tab
 * order that the bottom bar indexes into, shows the first-run privacy dialog and a one-time guide,
 * then issues a presenter request. Server replies come back through getDataSuccess, which picks
 * one branch by whichever response field is present. Accepting the privacy terms, here or through
 * request code 33, turns on data collection, push setup and the update check. Login state is read
 * from the application's stored uid, and the rename and password dialogs share the type and
 * edit-text fields with onClick.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.GlobalArticleItem;
import com.sollevik.dxyz.bean.User;
import com.sollevik.dxyz.common.UpdateManager;
import com.sollevik.dxyz.db.DatabaseAdapter;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.other.myjpush.ExampleUtil;
import com.sollevik.dxyz.other.myjpush.LocalBroadcastManager;
import com.sollevik.dxyz.ui.fragment.ComplexListFragment;
import com.sollevik.dxyz.ui.fragment.ConsultFragment;
import com.sollevik.dxyz.ui.fragment.PersonalCenterFragment;
import com.sollevik.dxyz.ui.view.LoginMyView;
import com.sollevik.dxyz.ui.view.PrivacyPolicyMyView;
import com.sollevik.dxyz.ui.widget.GlideCircleTransform;
import com.sollevik.dxyz.util.ActivityUtils;
import com.sollevik.dxyz.util.BottomNavigationViewHelper;
import com.sollevik.dxyz.util.MyConfirmDialog;
import com.sollevik.dxyz.util.NetUtil;
import com.sollevik.dxyz.util.ScreenUtils;
import com.sollevik.dxyz.util.StringUtil;
import com.sollevik.dxyz.util.UtanAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MainActivity extends MvpActivity<MainPresenter> implements MainView, NavigationView.OnNavigationItemSelectedListener,DialogInterface.OnClickListener {
    /**
     * Static so other classes can ask whether this screen is showing; onResume sets it to true and
     * onPause sets it to false.
     */
    public static boolean isForeground = false;
    /**
     * MessageReceiver acts only on intents carrying this action, and reads KEY_MESSAGE and
     * KEY_EXTRAS from them.
     */
    public static final String MESSAGE_RECEIVED_ACTION = "com.sollevik.dxyz.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    private MessageReceiver mMessageReceiver;
    /**
     * Set once when the class loads; every login check and property read in this class goes
     * through it.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    /**
     * Backed by the "first" preference file, whose "homeys" flag decides whether the privacy
     * dialog appears.
     */
    SharedPreferences preferences;
    private Fragment mCurrentFragment;
    /**
     * Order matters: index 0 is home, 1 life, 2 consult, 3 doctor and 4 personal center, matching
     * both the bottom menu positions and mytitles.
     */
    private List<Fragment> mFragmentList;
    /**
     * Set only when the privacy dialog is built, so the policy URL that arrives in getDataSuccess
     * is loaded only if that dialog was shown.
     */
    WebView privacypolicyWv;

    ComplexListFragment complexListFragmenthome,complexListFragmenthomelife,complexListFragmenthomedoctor;
    ArrayList<String> selkeyword;
    /**
     * Tab titles sent by the server, filled once. A tab's label is replaced only when the list has
     * an entry at its index; with 3 entries, for example, tabs 3 and 4 keep their menu titles.
     */
    ArrayList<GlobalArticleItem> mytitles = new ArrayList<>();
    private boolean isFirst;

    /**
     * Each case switches to the fragment at the matching list index. Returning true lets the bar
     * mark the item selected, while an unknown id returns false and leaves the selection
     * unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {

        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {
            switch (item.getItemId()) {
                case R.id.navigation_home:
                    // The home tab always shows the app name rather than the menu title, then
                    // rebuilds the search box, so resettoolbartitle must run before
                    // settoolbartitle.
                    switchFragment(mCurrentFragment, mFragmentList.get(0),getString(R.string.app_name));
                    if (mytitles.size() > 0)
                        navigation.getMenu().getItem(0).setTitle(mytitles.get(0).getGtitle());
                    resettoolbartitle();
                    settoolbartitle();
                    return true;
                case R.id.navigation_life:
                    resettoolbartitle();
                    switchFragment(mCurrentFragment, mFragmentList.get(1),item.getTitle());
                    if (mytitles.size() > 1)
                        navigation.getMenu().getItem(1).setTitle(mytitles.get(1).getGtitle());
                    return true;
                case R.id.navigation_message:
                    resettoolbartitle();
                    switchFragment(mCurrentFragment, mFragmentList.get(2), item.getTitle());
                    if (mytitles.size() > 2)
                        navigation.getMenu().getItem(2).setTitle(mytitles.get(2).getGtitle());
                    return true;
                case R.id.navigation_doctor:
                    switchFragment(mCurrentFragment, mFragmentList.get(3), item.getTitle());
                    if (mytitles.size() > 3)
                        navigation.getMenu().getItem(3).setTitle(mytitles.get(3).getGtitle());
                    resettoolbartitle();
                    return true;
                case R.id.navigation_mine:
                    resettoolbartitle();
                    // Hidden only after resettoolbartitle, because that call makes the toolbar
                    // visible again.
                    getToolbar().setVisibility(View.GONE);
                    switchFragment(mCurrentFragment, mFragmentList.get(4), item.getTitle());
                    if (mytitles.size() > 4)
                        navigation.getMenu().getItem(4).setTitle(mytitles.get(4).getGtitle());
                    return true;
            }
            return false;
        }

    };
    /**
     * Turns the toolbar into a search bar: the title is hidden and the subtitle is styled as a
     * hint box with a search icon. All three search views open the same search page, style "13".
     */
    public void settoolbartitle(){
        getToolbarTitle().setVisibility(View.GONE);
        getSubTitle().setText("请输入您要搜索的内容");
        getSubTitle().setTextSize(12);
        Drawable searchimg = getResources().getDrawable(R.mipmap.search);
        searchimg.setBounds(0, 0, searchimg.getMinimumWidth(), searchimg.getMinimumHeight());
        getSubTitle().setCompoundDrawables(searchimg, null, null, null);
        getSubTitle().setBackgroundResource(R.drawable.corners1_bg);//此处修改了输入框边框和背景颜色
        getSubTitle().setTextColor(Color.parseColor("#42c8cb"));
        getSubTitle().setVisibility(View.VISIBLE);
        getToolbarAddIv().setVisibility(View.VISIBLE);
        getSubTitle().setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        getSubTitle().setPadding(10,15,10,15);
        ViewGroup.LayoutParams lp = getToolbarTitle().getLayoutParams(); //取控件textView当前的布局参数
        int width= ScreenUtils.getScreenWidth(this);
        // Multiplying before dividing keeps the integer math from truncating. A 1080 px screen
        // gives 63 * 1080 / 100 = 680 px, whereas 63 / 100 alone would be 0.
        lp.width  = ( 63 * width / 100 );

        getSubTitle().setLayoutParams(lp); //使设置好的布局参数应用到搜索框

        //搜索框点击事件
        getSubTitle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityGoto.style(MainActivity.this,"13","搜索","");
            }
        });

        //搜索按钮点击事件
        getToolbarSearchIv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityGoto.style(MainActivity.this,"13","搜索","");
            }
        });

        //搜索提示点击事件
        getToolbarSearchtipTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityGoto.style(MainActivity.this,"13","搜索","");
            }
        });
    }
    /**
     * Restores the plain, centered, white title and hides the search subtitle. Every tab handler
     * calls it, so leaving the home tab undoes settoolbartitle.
     */
    public void resettoolbartitle(){
        getToolbar().setVisibility(View.VISIBLE);
        getToolbarTitle().setBackground(null);//（恢复title背景）
        ViewGroup.LayoutParams lp = getToolbarTitle().getLayoutParams(); //取控件textView当前的布局参数
        getToolbarTitle().setGravity(Gravity.CENTER);
        getToolbarSearchtipTv().setVisibility(View.VISIBLE);
        getToolbarTitle().setCompoundDrawables(null, null, null, null);//恢复搜索按钮
        getToolbarTitle().setTextColor(Color.WHITE);//（恢复title字体颜色）
        getToolbarTitle().setPadding(0, 0, 0, 0); //（恢复title文字位置）
        getToolbarTitle().setTextSize(18);
        getSubTitle().setVisibility(View.GONE);
        getToolbarTitle().setVisibility(View.VISIBLE);
        getToolbarAddIv().setVisibility(View.VISIBLE);
    }
    /**
     * Does nothing when the target is already current, so reselecting a tab keeps the old title. A
     * fragment is added on its first visit and afterwards only hidden or shown, so each tab keeps
     * its state. from is the fragment to hide, and callers pass mCurrentFragment.
     */
    public void switchFragment(Fragment from, Fragment to,CharSequence title) {
        if (mCurrentFragment != to) {
            // Updated before the transaction so that the next call hides this fragment.
            mCurrentFragment = to;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            getToolbarTitle().setText(title);
            if (!to.isAdded()) {    // 先判断是否被add过
                transaction.hide(from).add(R.id.fragment, to).commit(); // 隐藏当前的fragment，add下一个到Activity中
            } else {
                transaction.hide(from).show(to).commit(); // 隐藏当前的fragment，显示下一个
            }
        }
    }
    ImageView headIv;
    public TextView homeSidebarNameTv;
    MyConfirmDialog mycfd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets up the search bar for the home tab, which is the first tab shown.
        resettoolbartitle();
        settoolbartitle();
        // Three tabs reuse ComplexListFragment and differ only in their "categorygtitle" argument.
        // The list is filled before anything indexes into it.
        mFragmentList = new ArrayList<>();
        complexListFragmenthome = ComplexListFragment.newInstance();
        Bundle bundlehome = new Bundle();
        bundlehome.putString("categorygtitle", "home");
        complexListFragmenthome.setArguments(bundlehome);
        mFragmentList.add(complexListFragmenthome);
        complexListFragmenthomelife = ComplexListFragment.newInstance();
        Bundle bundlehomelife = new Bundle();
        bundlehomelife.putString("categorygtitle", "homelife");
        complexListFragmenthomelife.setArguments(bundlehomelife);
        mFragmentList.add(complexListFragmenthomelife);
        mFragmentList.add(ConsultFragment.newInstance());
        complexListFragmenthomedoctor = ComplexListFragment.newInstance();
        Bundle bundlehomedoctor = new Bundle();
        bundlehomedoctor.putString("categorygtitle", "homedoctor");
        complexListFragmenthomedoctor.setArguments(bundlehomedoctor);
        mFragmentList.add(complexListFragmenthomedoctor);
        mFragmentList.add(PersonalCenterFragment.newInstance());
        // Only the home fragment is added now; switchFragment adds the others on their first
        // visit.
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), mFragmentList.get(0), R.id.fragment);
        mCurrentFragment=mFragmentList.get(0);
        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(MainActivity.this);
        navigationView.setBackgroundColor(getResources().getColor(R.color.white));
        LinearLayout layout = (LinearLayout) navigationView.inflateHeaderView(R.layout.nav_header_main);
        preferences = getSharedPreferences("first", MODE_PRIVATE);
        // The default of true makes a fresh install show the privacy dialog; the flag turns false
        // only once the user accepts.
        isFirst = preferences.getBoolean("homeys", true);
        if (isFirst) {
            clickys();
        }
        // The guide highlights the consult tab. With a show count of 1 under the label "page", it
        // is set to appear a single time.
        NewbieGuide.with(this)
                .setLabel("page")//设置引导层标示，区分多个引导层
                .setShowCounts(1)//设置引导层显示次数
                .addGuidePage(GuidePage.newInstance().
                        addHighLight(findViewById(R.id.navigation_message), HighLight.Shape.RECTANGLE, 20).
                        setLayoutRes(R.layout.view_guide_simple1, R.id.tip_view1).
                        setEverywhereCancelable(true)
                )
                .show();
        homeSidebarNameTv = (TextView) layout.findViewById(R.id.home_sidebar_name_tv);
        homeSidebarNameTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A uid that converts to 0 counts as logged out, and in that case the login
                // chooser opens instead of the rename dialog.
                if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                    addDialog(getString(R.string.nav_editname), homeSidebarNameTv.getText().toString());
                }else{
                    personcentershowlogin();
                }

            }
        });
        headIv = (ImageView) layout.findViewById(R.id.head_iv);
        headIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                    Intent intent = new Intent(MainActivity.this, HeadPicGvActivity.class);
                    // Request code 1 is also used by the login flow, and onActivityResult
                    // refreshes the sidebar on RESULT_OK for either one.
                    startActivityForResult(intent, 1);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                }else{
                    personcentershowlogin();
                }
            }
        });

        // Assigned here, before the presenter request, because both the tab listener and
        // getDataSuccess use it.
        navigation = (BottomNavigationView) findViewById(R.id.navigation);

        navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
        // Sent on every launch; the MainView callbacks getDataSuccess and getDataFail below handle
        // the replies.
        mvpPresenter.aboutmeRetrofitRxjava();

    }
    /**
     * Shows the privacy-consent dialog at 70% of the screen width (756 px on a 1080 px display)
     * and skips it while the activity is finishing. Outside taps cannot dismiss it.
     */
    public void clickys() {
        if (!isFinishing()) {
            AlertDialog alertDialog = PrivacyPolicyMyView.myBuilder(this).show();
            DisplayMetrics dm = getBaseContext().getResources().getDisplayMetrics();
            int width = dm.widthPixels;
            WindowManager.LayoutParams dialogParams = alertDialog.getWindow().getAttributes();
            dialogParams.width = (int) (width * 0.7);//宽度必须是int类型
            dialogParams.gravity= Gravity.CENTER;
            alertDialog.getWindow().setAttributes(dialogParams);
            alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            alertDialog.setCanceledOnTouchOutside(false);

            // Views are looked up on PrivacyPolicyMyView.CustomView after the dialog has been
            // shown.
            Button privacypolicyBtn = (Button) PrivacyPolicyMyView.CustomView.findViewById(R.id.privacypolicy_btn);
            Button refuseprivacypolicyBtn = (Button) PrivacyPolicyMyView.CustomView.findViewById(R.id.refuseprivacypolicy_btn);
            CheckBox agreementCheckBox = (CheckBox) PrivacyPolicyMyView.CustomView.findViewById(R.id.agreementCheckBox);
            TextView agreementtv1 = (TextView) PrivacyPolicyMyView.CustomView.findViewById(R.id.agreementtv1);
            TextView textViewprivacypolicy = (TextView) PrivacyPolicyMyView.CustomView.findViewById(R.id.privacypolicy_tv);
            privacypolicyWv = (WebView) PrivacyPolicyMyView.CustomView.findViewById(R.id.privacypolicy_wv);
            // Online, the WebView shows the policy page that getDataSuccess loads later; offline,
            // a scrollable built-in text is shown instead.
            if(NetUtil.isConnected(this)) {
                privacypolicyWv.setVisibility(View.VISIBLE);
                textViewprivacypolicy.setVisibility(View.GONE);
            }else{
                privacypolicyWv.setVisibility(View.GONE);
                textViewprivacypolicy.setVisibility(View.VISIBLE);
            }
            textViewprivacypolicy.setMovementMethod(ScrollingMovementMethod.getInstance());
            agreementtv1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityGoto.style(MainActivity.this, "31","用户协议须知", "");
                }
            });
            TextView agreementtv2 = (TextView) PrivacyPolicyMyView.CustomView.findViewById(R.id.agreementtv2);
            agreementtv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityGoto.style(MainActivity.this, "32","隐私政策须知", "");
                }
            });
            privacypolicyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acceptance requires the checkbox. The flag is saved with commit, which
                    // writes synchronously, before collection is authorised, push starts and the
                    // update check runs.
                    if (agreementCheckBox.isChecked()) {
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putBoolean("homeys", false);
                        editor.commit();
                        alertDialog.dismiss();
                        JCollectionAuth.setAuth(appContext, true);
                        initjpush();
                        getPermission();
                    } else {
                        ToastUtils.show("请先阅读用户协议与隐私政策并勾选同意内容");
                    }
                }
            });
            refuseprivacypolicyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refusing leaves "homeys" true, so the dialog returns on the next launch, and
                    // collection stays disabled.
                    alertDialog.dismiss();
                    JCollectionAuth.setAuth(appContext, false);
                }
            });
        }
    }
    /**
     * Runs the silent update check (false) and the version request only when the application
     * allows update checks. The drawer's update item calls the same pair with true.
     */
    public void getPermission() {
        if (appContext.isCheckUp()) {
            UpdateManager.getUpdateManager().checkAppUpdate(this, false);
            mvpPresenter.loadDataByRetrofitRxjavaGetVersion();
        }
    }
    @Override
    protected void onStart() {
        // Refreshes the sidebar name and avatar before super.onStart whenever a user is logged in,
        // so changes made on other screens show on return.
        if(StringUtil.toInt(appContext.getLoginInfo().getUid())!=0){
            personcenterloginin();
        }
        super.onStart();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * Creates a random "appid" only if none is stored and keeps it on later calls. It then starts
     * the SDK, registers the message receiver and finally initialises JPush, so the receiver is in
     * place before init.
     */
    private void initjpush(){
        if(appContext.getProperty("appid")==null){
            appContext.setProperty("appid",String.valueOf(UUID.randomUUID()));
        }
        appContext.initsdk();
        registerMessageReceiver();  // 注册广播
        JPushInterface.init(appContext);
    }

    /**
     * Only result code "200" is handled; other codes are ignored. The first non-null field wins,
     * so a reply that carries both a download and a keyword list takes only the update path.
     */
    @Override
    public void getDataSuccess(MainModel data) {
        switch (data.getResultcode()) {
            case "200":
                if (data.getResultvalue().getDown() != null) {
                    UpdateManager.getUpdateManager().addupdate(data);
                }else if(data.getResultvalue().getSelkeyword() != null){
                    selkeyword = data.getResultvalue().getSelkeyword();
                    // The keyword cache is rewritten when the stored time is "false" or differs
                    // from resultmsg. A stored time equal to resultmsg leaves the database alone.
                    if(!"false".equals(appContext.getProperty("keytime"))) {
                        if (!appContext.getProperty("keytime").equals(data.getResultmsg())) {
                            addkeywords(data.getResultmsg());
                        }
                    }else{
                        addkeywords(data.getResultmsg());
                    }
                }else if("username".equals(data.getResultvalue().getUsername())){
                    User envInfo = new User();
                    envInfo.setUid(appContext.getLoginInfo().getUid());
                    envInfo.setUtelphone(appContext.getLoginInfo().getUtelphone());
                    envInfo.setUpwd(appContext.getLoginInfo().getUpwd());
                    envInfo.setUface(appContext.getLoginInfo().getUface());
                    envInfo.setUname(username);
                    appContext.saveLoginInfo(envInfo);
                    homeSidebarNameTv.setText(appContext.getLoginInfo().getUname());
                    ToastUtils.show(data.getResultmsg());
                    // Also updates the personal center's name label so that tab matches the
                    // sidebar.
                    if(mFragmentList.get(4)!=null){
                        if( (PersonalCenterFragment) mFragmentList.get(4)!=null){
                            ((PersonalCenterFragment) mFragmentList.get(4)).getUserNameTvPresonal().setText(username);
                        }
                    }
                    ToastUtils.show(data.getResultmsg());
                }else if("userpwd".equals(data.getResultvalue().getUserpwd())){
                    User envInfo = new User();
                    envInfo.setUid(appContext.getLoginInfo().getUid());
                    envInfo.setUtelphone(appContext.getLoginInfo().getUtelphone());
                    envInfo.setUpwd(upwd);
                    envInfo.setUface(appContext.getLoginInfo().getUface());
                    envInfo.setUname(appContext.getLoginInfo().getUname());
                    appContext.saveLoginInfo(envInfo);
                    ToastUtils.show(data.getResultmsg());
                }else if (data.getResultvalue().getAboutme() != null) {
                        appContext.setProperty("abouttelphone",data.getResultvalue().getAboutme().getPhone());
                        appContext.setProperty("web",data.getResultvalue().getAboutme().getWeb());
                        appContext.setProperty("companyaddress",data.getResultvalue().getAboutme().getCompanyaddress());
                        appContext.setProperty("agreement", data.getResultvalue().getAboutme().getAgreement());
                        appContext.setProperty("policy", data.getResultvalue().getAboutme().getPolicy());
                        appContext.setProperty("treatypolicy", data.getResultvalue().getAboutme().getTreatypolicy());
                        appContext.setProperty("downloadaddress", data.getResultvalue().getAboutme().getDownload());
                    if (privacypolicyWv != null) {
                        privacypolicyWv.loadUrl(data.getResultvalue().getAboutme().getPolicy());
                    }
                    if(mytitles.size()==0) //防止重复添加数据
                        mytitles.addAll(data.getResultvalue().getGaiList());
                    // Runs on every such reply, while mytitles is filled only the first time.
                    BottomNavigationViewHelper.disableShiftMode(navigation,data.getResultvalue().getGaiList());
                }  else if (data.getResultvalue().getGaiList() != null) {
                    if(mytitles.size()==0) //防止重复添加数据
                        mytitles.addAll(data.getResultvalue().getGaiList());
                    BottomNavigationViewHelper.disableShiftMode(navigation,data.getResultvalue().getGaiList());
                }
                break;
        }
    }
    ArrayList<String> items = new ArrayList<String>();
    /**
     * Records resultmsg as the new keyword time, appends the server keywords to the items field,
     * then replaces the whole keyword table with the contents of items.
     */
    public void addkeywords(String resultmsg){
        appContext.setProperty("keytime",resultmsg);
        for(int i = 0; i < selkeyword.size(); i++){
            items.add(selkeyword.get(i));
        }
        DatabaseAdapter.getIntance(this).deleteAll();
        DatabaseAdapter.getIntance(this).inserInfo(items);
    }
    @Override
    public void getDataFail(String msg) {
        if ("".equals(msg))
            UpdateManager.getUpdateManager().showLatestOrFailDialog(1);
        else ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected boolean isShowBacking() {
        return false;
    }

    @Override
    protected boolean isNoPersonalcenter() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onResume() {
       // On the personal center tab, the toolbar's navigation icon is removed each time the screen
       // resumes.
       if (mCurrentFragment == mFragmentList.get(4) && mCurrentFragment.isVisible()==true) {
            getToolbar().setNavigationIcon(null);
       }
        isForeground = true;
        super.onResume();
    }

    @Override
    protected void onPause() {
        isForeground = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // 取消注册广播
        if (null != mMessageReceiver) {
            // The receiver exists only after initjpush has run, so the null check covers users who
            // never accepted the terms.
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        }
        if (mycfd != null)
            mycfd.finishdialog();
        super.onDestroy();
    }

    /**
     * Listens only for MESSAGE_RECEIVED_ACTION through the app's own LocalBroadcastManager. The
     * reference is kept so onDestroy and stopjpush can unregister it.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        // Opens page style "33". The remaining account items require a login and fall back to the
        // login chooser.
        if (id == R.id.nav_editname) {
            ActivityGoto.style(this, "33", "用户协议与隐私政策须知", "");
        } else if (id == R.id.nav_lock) {
            if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                // Passing the old-password hint as the value makes addDialog build the two-field
                // password form.
                addDialog(getString(R.string.nav_lock),  getString(R.string.personal_input_oldpwd));
            }else{
                personcentershowlogin();
            }
        } else if (id == R.id.nav_star) {
            Intent intent = new Intent(this, MycollectActivity.class);
            intent.putExtra("categorygtitle", getString(R.string.my_collect));
            startActivity(intent);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else if (id == R.id.nav_system_update_alt) {
            // The update check here passes true, unlike the silent check in getPermission.
            if (appContext.isCheckUp()) {
                UpdateManager.getUpdateManager().checkAppUpdate(this, true);
                mvpPresenter.loadDataByRetrofitRxjavaGetVersion();
            }
        } else if (id == R.id.nav_exit_to_app) {
            if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
                UtanAlertDialog.showExitDialog(this, appContext);
            }else{
                personcentershowlogin();
            }
        }
        // Returning false leaves the drawer item unselected.
        return false;
    }
    /**
     * Fills the drawer header with the stored name and a circular avatar, cached on disk with
     * every strategy. Does nothing when logged out.
     */
    public void personcenterloginin() {
        if (StringUtil.toInt(appContext.getLoginInfo().getUid()) != 0) {
            homeSidebarNameTv.setText(appContext.getLoginInfo().getUname());
            Glide.with(MainActivity.this)
                    .load(appContext.getLoginInfo().getUface())
                    .transform(new GlideCircleTransform(mActivity))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(headIv);
        }
    }

    /**
     * Offers login choices. The email option starts LoginActivity with request code 1, while the
     * other button and the close icon only refresh the header and dismiss the dialog.
     */
    public void personcentershowlogin() {
        AlertDialog alertDialog = LoginMyView.myBuilder(this).show();
        alertDialog.setCanceledOnTouchOutside(false);

        Button ortherbtnemil = (Button) LoginMyView.CustomView.findViewById(R.id.ortherbtnemil);
        ortherbtnemil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                MainActivity.this.startActivityForResult(intent, 1);
                MainActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                alertDialog.dismiss();
            }
        });
        Button ortherbtnweb = (Button) LoginMyView.CustomView.findViewById(R.id.ortherbtnweb);
        ortherbtnweb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               personcenterloginin();
                alertDialog.dismiss();
            }
        });
        ImageView imgCancel = (ImageView) LoginMyView.CustomView.findViewById(R.id.customviewtvimgCancel);
        imgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                personcenterloginin();
                alertDialog.dismiss();
            }
        });
    }
    private String type;
    /**
     * editTextAdd holds the name or the old password and editTextAdd1 holds the new password. Both
     * are replaced on each addDialog call and read by onClick.
     */
    private EditText editTextAdd, editTextAdd1;
    private AlertDialog dialogAdd;
    /**
     * Builds the rename or password dialog, and type keeps the title so onClick knows which
     * request to send. value serves as both the hint and the switch: only the old-password hint
     * selects the two-field form.
     */
    private Dialog addDialog(String title, String value) {
        AlertDialog.Builder builderAdd = new AlertDialog.Builder(this);
        builderAdd.setIcon(R.mipmap.ic_launcher);
        builderAdd.setTitle(title);
        type = title;
        if (value.equals(getString(R.string.personal_input_oldpwd))) {
            LinearLayout ll = new LinearLayout(this);//线性布局（容器）
            LinearLayout.LayoutParams ll_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ll.setOrientation(LinearLayout.VERTICAL);
            AbsListView.LayoutParams lp = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            editTextAdd = new EditText(this);//第一个编辑框,输入旧密码
            editTextAdd.setSingleLine(true);
            editTextAdd.setFocusable(true);
            editTextAdd.setSelectAllOnFocus(false);
            editTextAdd.setHint(value);
            editTextAdd.setInputType(0x00000081); // 密码输入，内容隐藏
            ll.addView(editTextAdd, lp);//把编辑框添加到容器中

            editTextAdd1 = new EditText(this);//第二个编辑框,输入新密码
            editTextAdd1.setSingleLine(true);
            editTextAdd1.setFocusable(true);
            editTextAdd1.setSelectAllOnFocus(false);
            editTextAdd1.setHint(getString(R.string.personal_input_newpwd));
            editTextAdd1.setInputType(0x00000090);
            ll.addView(editTextAdd1, lp);
            builderAdd.setView(ll);   //把容器添加到AlertDialog
        } else {
            editTextAdd = new EditText(this);
            editTextAdd.setSingleLine(true);
            editTextAdd.setFocusable(true);
            editTextAdd.setSelectAllOnFocus(false);
            editTextAdd.setHint(value);
            builderAdd.setView(editTextAdd);
        }
        // Both buttons report to this activity's onClick, which acts only on the positive one.
        builderAdd.setPositiveButton(getString(R.string.modification), this);
        builderAdd.setNegativeButton(getString(R.string.search_cancle), this);
        dialogAdd = builderAdd.show();
        return dialogAdd;
    }
    /**
     * Pending values sent to the server; getDataSuccess copies them into the stored login info
     * once the server confirms.
     */
    String username,upwd;
    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == -1) {
            if (type.equals(getString(R.string.nav_editname))) {
                username = editTextAdd.getText().toString();
                mvpPresenter.updateunameRetrofitRxjava(appContext.getLoginInfo().getUid(),username);
            }
            if (type.equals(getString(R.string.nav_lock))) {
                upwd =editTextAdd1.getText().toString();
                // Arguments are passed in the order old password, uid, new password.
                mvpPresenter.personalCenterCpwdRetrofitRxjava(editTextAdd.getText().toString(), appContext.getLoginInfo().getUid(), editTextAdd1.getText().toString());
            }
        }
    }

    private void setCostomMsg(String msg) {
        // Only logs the pushed text; nothing is shown on screen.
        Log.e(TAG,"MessageReceiver=="+msg);
    }
    String TAG = "com.sollevik.dxyz";
    /**
     * Builds "message : <text>", plus an extras line when extras is non-empty, and passes it to
     * setCostomMsg. Any exception while reading the intent is caught and ignored.
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            try{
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
            }catch(Exception e){

            }
        }
    }

    /**
     * Stops push delivery, unregisters the message receiver if one was registered, then tells the
     * user with a toast.
     */
    public void stopjpush() {
        JPushInterface.stopPush(appContext);
        if (null != mMessageReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        }
        ToastUtils.show("消息推送服务暂时关闭");
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 comes from either the login screen or the avatar picker, and a successful
        // return refreshes the header.
        if (resultCode == RESULT_OK && requestCode == 1) {
            personcenterloginin();
        } else  if (resultCode == RESULT_CANCELED && requestCode == 887) {
        }else if (requestCode == 33) {
            // Request 33 with RESULT_OK runs the same consent steps as the privacy dialog's accept
            // button.
            if (resultCode == RESULT_OK) {
                JCollectionAuth.setAuth(appContext, true);
                initjpush();
                getPermission();
            }
        }else if (requestCode == 34) {
            // For request 34, result codes 100 to 105 in turn switch smart push on, switch it off,
            // start voice, stop voice, start sharing and stop sharing.
            switch (resultCode) {
                case 100:
                    JPushInterface.setSmartPushEnable(MainActivity.this, true);
                    break;
                case 101:
                    JPushInterface.setSmartPushEnable(MainActivity.this, false);
                    break;
                case 102:
                        appContext.myinitvoice();
                        break;
                case 103:
                    appContext.stopvoice();
                    break;
                case 104:
                    appContext.initshare();
                    break;
                case 105:
                    appContext.stopshare();
                default:
                    break;
            }
        }
    }

    /**
     * Assigned in onCreate; read by the tab listener and by getDataSuccess when it sets up the tab
     * labels.
     */
    BottomNavigationView navigation;
    private long exitTime = 0;
}
