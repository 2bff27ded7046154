/*
 * Shows one article in a WebView and lets the user praise, collect, share or comment on it. init
 * reads the article fields from the launching Intent, fills new extra names from older ones,
 * derives a type from the link, asks the presenter for article info and loads the page.
 * getDataSuccess then fills the counters and toggle states, or reloads and queries again. The four
 * LikeButton callbacks send presenter requests tagged "like", "collect" or "share", and keep
 * praise and collect state locally in the application's object cache. Sharing runs through a
 * first-use permission dialog, a ShareBoard and a listener that reports back through a Handler;
 * page file uploads park a callback that onActivityResult resolves.
 */
package com.sollevik.dxyz.ui.activity;

import com.sollevik.dxyz.activity.WebViewActivity;
import com.sollevik.dxyz.app.constans.HttpConstants;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jiguang.share.android.utils.Logger;
import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.weibo.SinaWeibo;
import cn.jiguang.share.weibo.SinaWeiboMessage;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.MyCollect;
import com.sollevik.dxyz.bean.MycollectList;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.other.myjshare.uitool.ShareBoard;
import com.sollevik.dxyz.other.myjshare.uitool.ShareBoardlistener;
import com.sollevik.dxyz.other.myjshare.uitool.SnsPlatform;
import com.sollevik.dxyz.ui.adapter.PermissionAdapter;
import com.sollevik.dxyz.ui.view.LoginMyView;
import com.sollevik.dxyz.util.NetUtil;
import com.sollevik.dxyz.util.StringUtil;
import com.sollevik.dxyz.util.UtanAlertDialog;

import java.util.HashMap;
import java.util.List;

import org.like.LikeButton;
import org.like.OnLikeListener;

/**
 * Acts as the MainView for its MainPresenter, so every presenter response arrives in
 * getDataSuccess or getDataFail; it also handles the toggle events of the four LikeButtons.
 */
@SuppressWarnings("all")
public class DetailActivity extends MvpActivity<MainPresenter> implements MainView ,OnLikeListener {

    /**
     * Request codes that onActivityResult uses to tell the older single-Uri file chooser path from
     * the onShowFileChooser path; the login dialog uses request code 1, which matches neither.
     */
    public static final int FILECHOOSER_RESULTCODE = 5173;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;
    @Bind(R.id.nonetwork_tv)
    TextView nonetworkTv;
    @Bind(R.id.wb_content)
    WebView wbContent;
    @Bind(R.id.comment_detail_drop)
    TextView commentDetailDrop;
    @Bind(R.id.share_detail_drop)
    TextView shareDetailDrop;
    @Bind(R.id.collect_detail_drop)
    TextView collectDetailDrop;
    @Bind(R.id.collect_page)
    LikeButton collectPage;
    @Bind(R.id.share_page)
    LikeButton sharePage;
    @Bind(R.id.comment_page)
    LikeButton commentPage;
    @Bind(R.id.praise_detail_drop)
    TextView praiseDetailDrop;
    @Bind(R.id.praise_page)
    LikeButton praisePage;
    @Bind(R.id.comment_detail_drop1)
    TextView commentDetailDrop1;
    @Bind(R.id.comment_write_edittext_bg_id)
    EditText commentWriteEdittextBgId;
    @Bind(R.id.submit_comment_id)
    ImageView submitCommentId;
    @Bind(R.id.comment_write_bg_id)
    RelativeLayout commentWriteBgId;
    /**
     * Pending WebView upload callbacks; each is held until onActivityResult hands it a result and
     * is then set to null so the next request can be stored.
     */
    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessage5;

    @Override
    protected int getLayoutId() {
        return R.layout.detail_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    /**
     * The launching Intent, whose extras init rewrites so later code can read the new-style names
     * "aid", "atitle", "adesc", "aphoto", "categorygtitle" and "alink".
     */
    Intent intent;
    /**
     * Set in init when the cached collect list already holds this article, matched by both aid and
     * category title.
     */
    boolean collectflag = false;
    /**
     * Spinner shown while the page loads and again while a share is in progress; page load end and
     * the share Handler dismiss it.
     */
    private ProgressDialog m_pDialog;
    String dcategorygtitle;
    /**
     * Business link from the article detail response; it stays null until that response arrives,
     * and comment() uses it.
     */
    String askurl;
    /**
     * dtype is taken from the link path in init; the others are copies of the Intent extras, sent
     * with every presenter request and used for sharing.
     */
    String daid,dtype,dalink,datitle,dadesc,daphoto;
    SharedPreferences preferences;
    boolean comflag;
    InputMethodManager imm;
    /**
     * Read once in init; the dialog buttons write the preference but not this field, so a new
     * value only takes effect the next time the activity is created.
     */
    private boolean isFirstshare;
    private MyApplication appContext;
    /**
     * Working objects for the local collect list, created fresh in init and replaced by the cached
     * list when one exists.
     */
    MyCollect mycol;
    MycollectList mycolst;



    /**
     * Opens the article's business link in WebViewActivity when there is one; otherwise, including
     * before article info has arrived, falls back to ActivityGoto.style with category "14" and the
     * free-ask toolbar title.
     */
    public void comment(){

        if (askurl != null && !"".equals(askurl)) {
            Intent intent = new Intent(this, WebViewActivity.class);
            // 把链接传递给内嵌浏览器
            intent.putExtra("alink", askurl);
            // 启动浏览器
            startActivity(intent);

        } else {
            ActivityGoto.style(mActivity, "14",getString(R.string.toolbar_freeonlineask) , "");
        }

    };



    /**
     * On first use, asks for storage permission behind an explanation dialog before opening the
     * share board; later calls open the board directly.
     */
    public void sharecheck(){
        if(isFirstshare){

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(DetailActivity.this)
                    .setTitle("\u5206\u4eab\u529f\u80fd\u63d0\u9192")
                    .setMessage("\u4f7f\u7528\u5206\u4eab\u529f\u80fd\u5206\u4eab\u56fe\u7247\u97f3\u4e50\u7b49\u4fe1\u606f\u9700\u8981\u83b7\u53d6\u624b\u673a\u5185\u5b58\u6743\u9650")

                    .setPositiveButton("\u70b9\u51fb\u7ee7\u7eed", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            //动态权限申请
                            PermissionAdapter.getInstance(DetailActivity.this).requestStoragePermission(new PermissionAdapter.PermissionVerifyCallBack() {
                                @Override
                                public void onPermissionGet() {
                                    //权限获取后的逻辑
                                    appContext.initshare();
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.putBoolean("isfirstshare",false);
                                    editor.commit();
                                    showBroadView();
                                }

                                @Override
                                public void onPermissionLost() {
                                    //权限丢失后的逻辑
                                    ToastUtils.show(R.string.version_update_error);
                                    UtanAlertDialog.showMissingPermissionDialog(DetailActivity.this);
                                }
                            });

                            // The dialog closes as soon as the permission request is issued; the
                            // outcome arrives later through the callback.
                            dialog.dismiss();

                        }
                    }).setNegativeButton("\u53d6\u6d88\u5206\u4eab", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            SharedPreferences.Editor editor = preferences.edit();
                            // Cancelling writes true, so the dialog appears again on the next
                            // share attempt.
                            editor.putBoolean("isfirstshare",true);
                            editor.commit();
                            dialog.dismiss();
                        }
                    });

            dialogBuilder.show();
        }else {
            showBroadView();
        }

    }


    /**
     * Dispatches by view id. Comment and share run the same action here and in unLiked, so a tap
     * has the same effect whatever the button's toggle state.
     */
    @Override
    public void liked(LikeButton likeButton) {
        switch (likeButton.getId()){
            case R.id.comment_page:
                comment();

                break;
            case R.id.praise_page:

                // Stores a marker whose value equals its key; init only checks that the key
                // exists. For example, categorygtitle "News" and aid "12" give the key
                // "News12praise".
                appContext.saveObject( intent.getStringExtra("categorygtitle")+ intent.getStringExtra("aid")+"praise", intent.getStringExtra("categorygtitle")+intent.getStringExtra("aid")+"praise");
                ToastUtils.show(getString(R.string.detail_like_success));
                // A uid that StringUtil.toInt turns into 0 is treated as logged out, and an empty
                // uid is sent instead; every presenter call in this class follows the same
                // pattern.
                if(StringUtil.toInt(appContext.getLoginInfo().getUid())!=0){
                    mvpPresenter.likeRetrofitRxjava(daid,dtype,dalink,appContext.getLoginInfo().getUid(),appContext.getProperty("appid"),"like");
                }else {
                    mvpPresenter.likeRetrofitRxjava(daid,dtype,dalink,"",appContext.getProperty("appid"),"like");
                }

                break;
            case R.id.collect_page:

                if(StringUtil.toInt(appContext.getLoginInfo().getUid())!=0){
                    mvpPresenter.likeRetrofitRxjava(daid,dtype,dalink,appContext.getLoginInfo().getUid(),appContext.getProperty("appid"),"collect");
                }else {
                    mvpPresenter.likeRetrofitRxjava(daid,dtype,dalink,"",appContext.getProperty("appid"),"collect");
                }


                // Fills the collect entry from the Intent extras, adds it to the current list and
                // writes the whole list back under "collect". The list is either the one loaded in
                // init or a new empty one.
                mycol.setId(intent.getStringExtra("aid"));
                mycol.setImg(intent.getStringExtra("aphoto"));
                mycol.setTitle(intent.getStringExtra("atitle"));
                mycol.setContent(intent.getStringExtra("adesc"));
                mycol.setType(intent.getStringExtra("categorygtitle"));
                mycol.setLink(intent.getStringExtra("alink"));
                mycolst.setMyCollect(mycol);
                appContext.saveObject(mycolst, "collect");

                ToastUtils.show(getString(R.string.detail_collect_success));
                break;
            case R.id.share_page:

                sharecheck();

                break;
        }


    }

    @Override
    public void unLiked(LikeButton likeButton) {
        switch (likeButton.getId()){
            case R.id.comment_page:

                comment();

                break;
            case R.id.praise_page:

                // Removes the praise marker, so the next init starts this article with praise off.
                appContext.deleteFile( intent.getStringExtra("categorygtitle") + intent.getStringExtra("aid")+"praise");
                ToastUtils.show(getString(R.string.detail_like_cancle));
                if (StringUtil.toInt(appContext.getLoginInfo().getUid())!=0){
                    mvpPresenter.likeRetrofitRxjava(daid,dtype,dalink,appContext.getLoginInfo().getUid(),appContext.getProperty("appid"),"like");
                }else {
                    mvpPresenter.likeRetrofitRxjava(daid,dtype,dalink,"",appContext.getProperty("appid"),"like");
                }

                break;
            case R.id.collect_page:

                if(StringUtil.toInt(appContext.getLoginInfo().getUid())!=0){
                    mvpPresenter.likeRetrofitRxjava(daid,dtype,dalink,appContext.getLoginInfo().getUid(),appContext.getProperty("appid"),"collect");
                }else {
                    mvpPresenter.likeRetrofitRxjava(daid,dtype,dalink,"",appContext.getProperty("appid"),"collect");
                }
                // Reloads the list from the cache and removes the first entry that matches both
                // aid and category title, then rewrites the cached file. The loop stops right
                // after the removal, so the shifted indexes are never read. The cancel toast only
                // appears when a match was found.
                mycolst = (MycollectList) appContext.readObject("collect");
                for (int i = 0;i<mycolst.getMyCollect().size();i++){
                    if(mycolst.getMyCollect().get(i).getId().equals(intent.getStringExtra("aid"))&&mycolst.getMyCollect().get(i).getType().equals(intent.getStringExtra("categorygtitle"))){
                        mycolst.getMyCollect().remove(i);
                        appContext.deleteFile("collect");
                        appContext.saveObject(mycolst, "collect");
                        ToastUtils.show(getString(R.string.detail_collect_cancle));
                        break;
                    }
                }
                break;

            case R.id.share_page:

                sharecheck();

                break;

        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Order matters here. The extras are normalized before the fields are read, the fields are
     * read before the info request and the page load, and the local praise and collect state is
     * applied last; a later server response can override it.
     */
    private void init(){

        // The "first" preferences file holds the first-share flag, which defaults to true when
        // absent.
        preferences = getSharedPreferences("first", MODE_PRIVATE);
        isFirstshare = preferences.getBoolean("isfirstshare", true);

        intent = getIntent();
        appContext = (MyApplication)MyApplication.getContext();
        // Each pair is {old name, new name}; the old value is copied only when the new name is
        // missing. For example, an Intent with "id"="42" and no "aid" ends up with "aid"="42".
        for (String[] name : new String[][]{{"id", "aid"}, {"title", "atitle"}, {"desc", "adesc"}, {"photo", "aphoto"}, {"KEY", "categorygtitle"}}) {
            if (!intent.hasExtra(name[1])) intent.putExtra(name[1], intent.getStringExtra(name[0])); // 旧版页面的参数名
        }
        // Without a link, the article URL is HttpConstants.ArticleDetail followed by the aid.
        if (!intent.hasExtra("alink")) intent.putExtra("alink", HttpConstants.ArticleDetail + intent.getStringExtra("aid")); // 旧版的文章页

        dalink = intent.getStringExtra("alink");
        if (dalink != null && dalink.split("/").length >= 3) {
            dtype = dalink.split("/")[(dalink.split("/").length - 3)];
        }
        datitle = intent.getStringExtra("atitle");
        daid = intent.getStringExtra("aid");
        dadesc = intent.getStringExtra("adesc");
        dcategorygtitle = intent.getStringExtra("categorygtitle");
        daphoto = intent.getStringExtra("aphoto");

        // Requests the article counters and flags; the answer comes back through getDataSuccess.
        if(StringUtil.toInt(appContext.getLoginInfo().getUid())!=0){
            //文章信息
            mvpPresenter.getArticleInfoRetrofitRxjava(daid,dtype,dalink,appContext.getLoginInfo().getUid(),appContext.getProperty("appid"));
        }else {
            //文章信息
            mvpPresenter.getArticleInfoRetrofitRxjava(daid,dtype,dalink,"",appContext.getProperty("appid"));
        }


        getToolbarTitle().setText(dcategorygtitle);

        commentPage.setOnLikeListener(this);
        praisePage.setOnLikeListener(this);
        collectPage.setOnLikeListener(this);
        sharePage.setOnLikeListener(this);
        mycolst = new MycollectList();
        mycol = new MyCollect();

        // When offline, the message replaces the WebView. Tapping it reruns setWebStyle, which
        // also loads the link, but only once a connection is available; otherwise the tap does
        // nothing.
        if (!NetUtil.isConnected(this)) {
            nonetworkTv.setVisibility(View.VISIBLE);
            wbContent.setVisibility(View.GONE);
        }

        nonetworkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(NetUtil.isConnected(DetailActivity.this)) {
                    nonetworkTv.setVisibility(View.GONE);
                    wbContent.setVisibility(View.VISIBLE);
                    setWebStyle();
                }
            }
        });

        // Shown before the first load and cancelled in MyWebViewClient.onPageFinished.
        m_pDialog = new ProgressDialog(this);
        //设置风格为圆形
        m_pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        //设置进度是否明显显示
        m_pDialog.setIndeterminate(false);
        //设置进度条是否可以按退回键取消
        m_pDialog.setCancelable(true);

        m_pDialog.setMessage(getString(R.string.detail_progressDialog));
        m_pDialog.show();
        // The cache and history are cleared first, then setWebStyle applies the settings and loads
        // the link.
        setControl();
        setWebStyle();

        imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);

        submitCommentId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text only shows a toast. Non-empty text is sent, and the reply reaches
                // getDataSuccess, where a "recomment" value reloads the page.
                if (!"".equals(commentWriteEdittextBgId.getEditableText().toString())){
                        if(StringUtil.toInt(appContext.getLoginInfo().getUid())!=0){
                            mvpPresenter.commentRetrofitRxjava(daid, dtype, dalink, appContext.getLoginInfo().getUid(), appContext.getProperty("appid"), commentWriteEdittextBgId.getEditableText().toString());
                        }else {
                            mvpPresenter.commentRetrofitRxjava(daid, dtype, dalink, "", appContext.getProperty("appid"), commentWriteEdittextBgId.getEditableText().toString());
                        }
                }else {
                    ToastUtils.show(getString(R.string.detail_comment_null));
                }

            }
        });

        // The comment input row starts hidden.
        commentWriteBgId.setVisibility(View.GONE);

        // The initial praise state comes from the local marker; getDataSuccess replaces it when
        // the server sends aislike.
        if(!appContext.isReadDataCache( dcategorygtitle+daid+"praise")){
            praisePage.setLiked(false);
        }else {
            praisePage.setLiked(true);

        }

        // The collect state is on only when the cached list has an entry with the same aid and
        // category title; with no cache, it is off.
        if(appContext.isReadDataCache("collect")){
            mycolst = (MycollectList)appContext.readObject("collect");
            for (int i = 0;i<mycolst.getMyCollect().size();i++){
                if(mycolst.getMyCollect().get(i).getId().equals(daid)&&mycolst.getMyCollect().get(i).getType().equals(dcategorygtitle)){
                    collectPage.setLiked(true);
                    collectflag = true;
                    break;
                }
            }

            if(!collectflag){
                collectPage.setLiked(false);
            }
        }else {
            collectPage.setLiked(false);
        }
    }



    /**
     * Passing true to clearCache also removes the disk cache; SSL decisions and back history are
     * dropped too.
     */
    private void setControl(){
        wbContent.clearCache(true);
        wbContent.clearHistory();
        wbContent.clearSslPreferences();

    }

    /**
     * Applies the WebView settings and loads dalink. It runs from init and from the offline retry,
     * so each call reloads the page.
     */
    private void setWebStyle() {

        wbContent.getSettings().setPluginState(WebSettings.PluginState.ON);
        wbContent.getSettings().setJavaScriptEnabled(true);
        // A later call in this method turns zoom support back on, so the final value is true.
        wbContent.getSettings().setSupportZoom(false);
        wbContent.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        wbContent.requestFocus();
        // LOAD_NO_CACHE makes every load fetch from the network and skip the cache.
        wbContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // 允许加载混合内容（https 页面中的 http 资源）
            wbContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        wbContent.getSettings().setJavaScriptEnabled(true);
        wbContent.getSettings().setBlockNetworkImage(false);
        wbContent.getSettings().setDomStorageEnabled(true);

        getToolbarTitle().setText(dcategorygtitle);
        wbContent.loadUrl(dalink);
        wbContent.setWebViewClient(new MyWebViewClient());
        wbContent.getSettings().setAllowFileAccess(false);

        wbContent.getSettings().setDomStorageEnabled(true);// 开启 DOM storage API 功能 H5
        // localstorage
        wbContent.getSettings().setDatabaseEnabled(true);// 开启 database storage API 功能 HTML5 WebSQL/

        wbContent.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

        wbContent.getSettings().setUseWideViewPort(true);/*将图片调整到适合webview的大小*/
        wbContent.getSettings().setLoadWithOverviewMode(true);/*缩放至屏幕的大小*/
        wbContent.getSettings().setSupportZoom(true);/*支持缩放*/

        wbContent.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "*/*");
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType) {
                openFileChooser(uploadMsg, acceptType, null);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg,
                                        String acceptType, String capture) {
                // Stored until onActivityResult answers it for FILECHOOSER_RESULTCODE.
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                DetailActivity.this.startActivityForResult(Intent.createChooser(i,
                        "File Browser"), FILECHOOSER_RESULTCODE);
            }

            //For Android 5.0+
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             WebChromeClient.FileChooserParams fileChooserParams) {
                // Any earlier pending request is answered with null first, so the page that made
                // it is not left waiting.
                if (null != mUploadMessage5) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                }

                mUploadMessage5 = filePathCallback;

                // The chooser intent is built from the page's params and started only after
                // storage permission is granted.
                Intent intent = fileChooserParams.createIntent();
                try {
                    //动态权限申请
                    PermissionAdapter.getInstance(DetailActivity.this).requestStoragePermission(new PermissionAdapter.PermissionVerifyCallBack() {
                        @Override
                        public void onPermissionGet() {
                            //权限获取后的逻辑
                            startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
                        }

                        @Override
                        public void onPermissionLost() {
                            //权限丢失后的逻辑
                            ToastUtils.show(R.string.version_update_error);
                            UtanAlertDialog.showMissingPermissionDialog(DetailActivity.this);
                        }
                    });



                } catch (ActivityNotFoundException e) {
                    // Returning false tells the WebView that no chooser was shown, so the callback
                    // is dropped here.
                    mUploadMessage5 = null;
                    return false;
                }
                // Returning true means this code will call filePathCallback later, from
                // onActivityResult.
                return true;
            }
        });
    }

    /**
     * Only a "200" result code is handled. A "recomment" value reloads the page and queries again;
     * an article detail fills the counters and toggles; a "dotlaud" value queries again to refresh
     * the counts.
     */
    @Override
    public void getDataSuccess(MainModel mainModel) {

        if ("200".equals(mainModel.getResultcode())){
            if ("recomment".equals(mainModel.getResultvalue().getRecomment())){
                getToolbarTitle().setText(dcategorygtitle);
                wbContent.loadUrl(dalink);

                if(StringUtil.toInt(appContext.getLoginInfo().getUid())!=0){
                    //文章信息
                    mvpPresenter.getArticleInfoRetrofitRxjava(daid,dtype,dalink,appContext.getLoginInfo().getUid(),appContext.getProperty("appid"));
                }else {
                    //文章信息
                    mvpPresenter.getArticleInfoRetrofitRxjava(daid,dtype,dalink,"",appContext.getProperty("appid"));
                }


            }else if (mainModel.getResultvalue().getArticledetail()!= null){
                // The comment badge is always set to "1", whatever the response holds.
                commentDetailDrop.setText("1");
                if (mainModel.getResultvalue().getArticledetail().getAsharenumber()!= null) {
                    shareDetailDrop.setText(mainModel.getResultvalue().getArticledetail().getAsharenumber());
                    shareDetailDrop.setVisibility(View.VISIBLE);
                }
                if (mainModel.getResultvalue().getArticledetail().getAcommentnumber()!= null) {
                    commentDetailDrop1.setText(mainModel.getResultvalue().getArticledetail().getAcommentnumber());
                    // The comment and collect counts are set but kept hidden; only the share and
                    // praise counts are made visible.
                    commentDetailDrop1.setVisibility(View.GONE);
                }
                if (mainModel.getResultvalue().getArticledetail().getAlikenumber()!= null) {
                    praiseDetailDrop.setText(mainModel.getResultvalue().getArticledetail().getAlikenumber());
                    praiseDetailDrop.setVisibility(View.VISIBLE);
                }
                if (mainModel.getResultvalue().getArticledetail().getAcollectnumber()!= null) {
                    collectDetailDrop.setText(mainModel.getResultvalue().getArticledetail().getAcollectnumber());
                    collectDetailDrop.setVisibility(View.GONE);
                }
                //获取布尔类型，获取布尔类型需要调用boolean.parseBoolean(String);
                if (mainModel.getResultvalue().getArticledetail().getAislike()!=null){
                    // Boolean.parseBoolean gives true only for "true" in any letter case; any
                    // other string clears the toggle.
                    praisePage.setLiked(Boolean.parseBoolean(mainModel.getResultvalue().getArticledetail().getAislike()));
                }
                if (mainModel.getResultvalue().getArticledetail().getAiscollect()!=null){
                    collectPage.setLiked(Boolean.parseBoolean(mainModel.getResultvalue().getArticledetail().getAiscollect()));
                }
                // Makes later comment taps open this link in place of the fallback page.
                askurl = mainModel.getResultvalue().getArticledetail().getDbusinesslink();
            }else if (mainModel.getResultvalue().getDotlaud().equals("dotlaud")){
                if(StringUtil.toInt(appContext.getLoginInfo().getUid())!=0){
                    //文章信息
                    mvpPresenter.getArticleInfoRetrofitRxjava(daid,dtype,dalink,appContext.getLoginInfo().getUid(),appContext.getProperty("appid"));
                }else {
                    //文章信息
                    mvpPresenter.getArticleInfoRetrofitRxjava(daid,dtype,dalink,"",appContext.getProperty("appid"));
                }
            }
        }
    }

    /**
     * Failures are ignored; the views keep whatever state they already have.
     */
    @Override
    public void getDataFail(String msg) {

    }

    /**
     * Back press clears the WebView cache, history and SSL state and deletes the two WebView
     * databases before finishing. super still runs after that.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                wbContent.clearCache(true);
                wbContent.clearHistory();
                wbContent.clearSslPreferences();
                //删除数据库
                deleteDatabase("webview.db");
                deleteDatabase("webviewCache.db");
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the login prompt. The buttons are looked up through the static LoginMyView.CustomView,
     * so the dialog must be built and shown before those lookups.
     */
    public void personcentershowlogin(){
        //初始化窗口
        final AlertDialog dialog = LoginMyView.myBuilder(this).show();
        dialog.setCanceledOnTouchOutside(false);
        Button ortherbtnemil = (Button)LoginMyView.CustomView.findViewById(R.id.ortherbtnemil);//登录
        ortherbtnemil.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailActivity.this, LoginActivity.class);
                // Request code 1 matches neither file chooser code, so onActivityResult only
                // passes this result to super.
                startActivityForResult(intent, 1);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                dialog.dismiss();
            }
        });
        Button ortherbtnweb = (Button)LoginMyView.CustomView.findViewById(R.id.ortherbtnweb);
        ortherbtnweb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ImageView customviewtvimgCancel = (ImageView)LoginMyView.CustomView.findViewById(R.id.customviewtvimgCancel);//取消
        customviewtvimgCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    private ShareBoard mShareBoard;
    private void showBroadView() {
        // The board is built once, on the first share, and reused afterwards. A null platform list
        // gives an empty board.
        if (mShareBoard == null) {
            mShareBoard = new ShareBoard(this);
            List<String> platformList = JShareInterface.getPlatformList();
            if (platformList != null) {
                SnsPlatform snsPlatform;
                for (String name : platformList) {
                    snsPlatform = createSnsPlatform(name);
                    mShareBoard.addPlatform(snsPlatform);
                }
            }
            mShareBoard.setShareboardclickCallback(mShareBoardlistener);

        }
        mShareBoard.show();
    }

    /**
     * mAction is assigned only at its declaration, so this branch runs on every platform click.
     * The title and text are shortened by StringUtil.contentcontrol with limits 10 and 15. Without
     * a photo URL, the local MyApplication.ImagePath image is used.
     */
    private ShareBoardlistener mShareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, String platform) {

            if (mAction == 9) {
                m_pDialog.show();
                ShareParams mShareParams = new ShareParams();
                // 网页分享
                mShareParams.setShareType(3);
                mShareParams.setTitle(StringUtil.contentcontrol(datitle,10));
                mShareParams.setText(StringUtil.contentcontrol(dadesc,15));
                if(daphoto==null||"".equals(daphoto)){
                    mShareParams.setImagePath(MyApplication.ImagePath);
                }else {
                    mShareParams.setImageUrl(daphoto);
                }
                mShareParams.setUrl(dalink);
                JShareInterface.share(platform, mShareParams, mShareListener);
            }
        }
    };
    /**
     * Created on the thread that builds the activity, so share results are shown as a toast there;
     * the share spinner is dismissed after each result.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ToastUtils.show((String) msg.obj);
            if (m_pDialog != null && m_pDialog.isShowing()) {
                m_pDialog.dismiss();
            }
        }
    };

    /**
     * Each outcome is posted to the Handler. A successful share also reports "share" to the
     * presenter. The null checks drop any callbacks that arrive after onDestroy.
     */
    private PlatActionListener mShareListener = new PlatActionListener() {
        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = getString(R.string.detail_share_success);
                handler.sendMessage(msg);
                if(StringUtil.toInt(appContext.getLoginInfo().getUid())!=0){
                    mvpPresenter.likeRetrofitRxjava(daid,dtype,dalink,appContext.getLoginInfo().getUid(),appContext.getProperty("appid"),"share");
                }else {
                    mvpPresenter.likeRetrofitRxjava(daid,dtype,dalink,"",appContext.getProperty("appid"),"share");
                }
            }
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            Logger.e(TAG, "error:" + errorCode + ",msg:" + error);
            if (handler != null) {
                Message msg = handler.obtainMessage();
                // The toast joins the error string resource, the throwable's message and the error
                // code, separated by "---".
                msg.obj = getString(R.string.detail_share_error) + error.getMessage() + "---" + errorCode;
                handler.sendMessage(msg);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            if (handler != null) {
                Message msg = handler.obtainMessage();
                msg.obj = getString(R.string.detail_share_cancle);
                handler.sendMessage(msg);

            }
        }
    };

    private int mAction = 9;

    private static final String TAG = "DetailActivity";


    /**
     * Maps the SDK platform names to the resource names used for the label and icon. Both Weibo
     * variants share the "sina" icon. An unknown platform keeps its raw name as the label and gets
     * an empty icon name.
     */
    public static SnsPlatform createSnsPlatform(String platform) {
        String platName = platform;
        String platenameres = "";
        String mShowWord = platform;
        if (SinaWeibo.Name.equals(platform)) {
            mShowWord = "jiguang_socialize_text_sina_key";
            platenameres = "jiguang_socialize_sina";
        } else if (SinaWeiboMessage.Name.equals(platform)) {
            mShowWord = "jiguang_socialize_text_sina_msg_key";
            platenameres = "jiguang_socialize_sina";
        } else if (QQ.Name.equals(platform)) {
            mShowWord = "jiguang_socialize_text_qq_key";
            platenameres = "jiguang_socialize_qq";
        } else if (QZone.Name.equals(platform)) {
            mShowWord = "jiguang_socialize_text_qq_zone_key";
            platenameres = "jiguang_socialize_qzone";
        }

        SnsPlatform snsPlatform = ShareBoard.createSnsPlatform(mShowWord, platName
                , platenameres, platenameres, 0);

        return snsPlatform;
    }

    /**
     * Clearing the Handler drops queued messages and makes late share callbacks skip posting. The
     * WebView is destroyed here so it does not outlive the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (m_pDialog != null && m_pDialog.isShowing()) {
            m_pDialog.dismiss();
        }
        if (wbContent!= null) {
            wbContent.destroy();
        }
    }

    /**
     * Forwards the lifecycle so the WebView pauses and resumes its page processing with the
     * activity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (wbContent!= null) {
            wbContent.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wbContent != null) {
            wbContent.onPause();
        }
    }

    @Override
    @SuppressLint("NewApi")
    protected void onActivityResult(int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or a missing Intent gives the page null, so the upload ends without a
        // file.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            Uri result = data == null || resultCode != RESULT_OK ? null
                    : data.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;

        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessage5)
                return;
            // parseResult reads the URIs from the Intent according to resultCode, giving null when
            // the chooser was cancelled.
            mUploadMessage5.onReceiveValue(WebChromeClient.FileChooserParams
                    .parseResult(resultCode, data));
            mUploadMessage5 = null;
        }

    }
    /**
     * Every URL is handled here and true is returned, so the WebView never loads on its own.
     * "tel:" links go to an ACTION_VIEW activity, any URL containing "lotterydraw" opens
     * RotateActivity, and anything else loads in this same view.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Logger.e(TAG, "no activity for tel: " + e);
                }
            } else if (url.contains("lotterydraw")) {
                Intent intent = new Intent(DetailActivity.this, RotateActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
            } else {

                view.loadUrl(url);

            }
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Cancels the load spinner once a page finishes; later page loads find it already
            // hidden.
            if (m_pDialog != null && m_pDialog.isShowing()) {
                m_pDialog.cancel();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }


}
