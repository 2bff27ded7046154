/*
 * Shows a remote consultation page in a WebView whose address is fetched from the server.
 * onCreateView binds the views and configures the WebView, then onViewCreated asks the presenter
 * for a link using the stored province (or the default city) and the disease type; getDataSuccess
 * loads that link and installs MyWebViewClient, which passes tel: links to the system and keeps
 * other URLs inside the WebView. When offline, a notice replaces the WebView and tapping it
 * retries once the network is back. File uploads from the page open as chooser intents, and
 * onActivityResult hands the picked Uris back through whichever pending callback matches the
 * request code.
 */
package com.sollevik.dxyz.ui.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.adapter.PermissionAdapter;
import com.sollevik.dxyz.util.NetUtil;
import com.sollevik.dxyz.util.UtanAlertDialog;

public class ConsultFragment extends MvpFragment<MainPresenter> implements MainView{

    /**
     * Default sent to the presenter; onViewCreated replaces it with the "province" property
     * whenever that property is set.
     */
    String city = "北京";
    String diseasetype = "癫痫";
    @Bind(R.id.webview)
    WebView webview; // 在线咨询
    @Bind(R.id.nonetwork_tv)
    TextView nonetworkTv;
    private View rootView = null;

    public static ConsultFragment newInstance() {
        return new ConsultFragment();
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Loads the link only when resultcode is the string "200" and businesslink is not the
        // empty string; any other response leaves the WebView unchanged and shows nothing.
        if ("200".equals(mainModel.getResultcode())) {
            if (!"".equals(mainModel.getResultvalue().getBusinesslink())) {
                String result = mainModel.getResultvalue().getBusinesslink();
                webview.loadUrl(result);
                // From here on, navigation inside the page is handled by MyWebViewClient rather
                // than the WebView's default handling.
                webview.setWebViewClient(new MyWebViewClient());
            }
        }
    }
    @Override
    public void getDataFail(String result){
        // Shows the same network-error toast whatever the failure text is; result itself is never
        // displayed.
        ToastUtils.show(getString(R.string.error_network));
    }
    /**
     * Both loading hooks are empty, so no progress indicator appears while the link is fetched.
     */
    @Override
    public void showLoading() {
    }
    @Override
    public void hideLoading() {

    }

    @Override
    protected MainPresenter createPresenter() {
        // Passes this fragment as the MainView, so the presenter's outcomes come back through
        // getDataSuccess and getDataFail.
        return new MainPresenter(this);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after onCreateView, so the WebView is already bound and configured when the request
        // starts; the request is sent even when the device is offline.
        super.onViewCreated(view, savedInstanceState);
        //启动获取服务器
        if (appContext.getProperty("province")!=null){
            city=appContext.getProperty("province");
        }
        mvpPresenter.getbusinesslinksRetrofitRxjava(city, diseasetype);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_online_consultation, container, false);
        // Binding must come before initBase, which reads webview and nonetworkTv.
        ButterKnife.bind(this, rootView);
        initBase();
        return rootView;
    }


    private void initBase() {
        // Offline at creation, only the notice is visible; the fetch from onViewCreated still goes
        // out.
        if (!NetUtil.isConnected(getActivity())) {
            //没有网络连接
            nonetworkTv.setVisibility(View.VISIBLE);
            webview.setVisibility(View.GONE);
        }
        nonetworkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap while still offline does nothing; once connected it swaps the views back,
                // reapplies the settings and repeats the request, so the user can retry any number
                // of times.
                if (NetUtil.isConnected(getActivity())) {
                    //有网络连接
                    nonetworkTv.setVisibility(View.GONE);
                    webview.setVisibility(View.VISIBLE);
                    setWebStyle();
                    mvpPresenter.getbusinesslinksRetrofitRxjava(city, diseasetype);
                }
            }
        });
        // setControl wipes stored state before setWebStyle applies settings, so each new view
        // starts with empty cache and history.
        setControl();
        setWebStyle();
    }

    private void setControl() {
        // Passing true also deletes the disk cache files, not only the in-memory cache.
        webview.clearCache(true);//清除缓存
        webview.clearHistory();//清除历史记录
        webview.clearSslPreferences();
    }

    private void setWebStyle() {
        // LOAD_NO_CACHE makes every load go to the network instead of reusing cached responses.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed-content modes exist only from Lollipop, hence the version guard; compatibility
            // mode lets a secure page load some insecure subresources.
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webview.getSettings().setBlockNetworkImage(false);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(false);
        webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.requestFocus();
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webview.getSettings().setAllowFileAccess(false);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setDatabaseEnabled(true);
        webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Wide viewport with overview mode lays the page out at its declared width and starts it
        // zoomed out to fit the screen.
        webview.getSettings().setUseWideViewPort(true);
        webview.getSettings().setLoadWithOverviewMode(true);
        // Zoom ends up enabled, since this later call overrides the earlier setSupportZoom(false).
        webview.getSettings().setSupportZoom(true);

        /**
         * 解决webview无法选择图片
         */
        webview.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                // The shorter overloads fill in defaults and delegate, so all three end in the
                // three-argument form; none carries @Override.
                openFileChooser(valueCallback, "*/*");
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                openFileChooser(valueCallback, acceptType, null);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                // acceptType and capture are ignored: the chooser always offers any file type, and
                // the single chosen Uri returns through onActivityResult under
                // FILECHOOSER_RESULTCODE.
                mUploadMessage = valueCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg, FileChooserParams fileChooserParams) {
                // A callback still pending from an earlier request is answered with null before
                // being replaced, so that request is completed instead of left waiting.
                if (mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                }
                mUploadMessage5 = uploadMsg;
                final Intent intent = fileChooserParams.createIntent();
                try {
                    // The picker opens only after storage permission is granted; on denial a toast
                    // and a missing-permission dialog are shown instead.
                    PermissionAdapter.getInstance(getActivity()).requestStoragePermission(new PermissionAdapter.PermissionVerifyCallBack() {
                        @Override
                        public void onPermissionGet() {
                            startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);

                        }
                        @Override
                        public void onPermissionLost() {
                            ToastUtils.show(R.string.version_update_error);
                            UtanAlertDialog.showMissingPermissionDialog(getActivity());

                        }
                    });
                } catch (ActivityNotFoundException e) {
                    mUploadMessage5 = null;
                    // Returning false tells the WebView no chooser was shown; true means the
                    // fragment has kept the callback and will answer it in onActivityResult.
                    return false;
                }
                return true;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; webview and nonetworkTv are null until onCreateView binds
        // them again.
        ButterKnife.unbind(this);
    }

    //WebView
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Request codes tell onActivityResult which pending callback a result belongs to: 5173 for the
     * single-Uri path, 5174 for the Uri-array path.
     */
    public static final int FILECHOOSER_RESULTCODE = 5173;
    //WebView 支持多张上传
    private ValueCallback<Uri[]> mUploadMessage5;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;
    /**
     * Static and set once when the class loads, from the application context cast to
     * MyApplication; onViewCreated reads the province property from it.
     */
    public static MyApplication appContext = ((MyApplication) MyApplication.getContext());
    /**
     * 解决webview无法选择图片
     */
    @Override
    @SuppressLint("NewApi")
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch returns early if its callback is already null, and clears it after one
        // delivery, so a result is never passed on twice.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage)
                return;
            // A cancelled pick or an absent intent yields null, which tells the page that no file
            // was chosen.
            Uri result = (data == null || resultCode != Activity.RESULT_OK) ? null : data.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessage5)
                return;
            // parseResult turns the result code and intent into the chosen Uris, or null when the
            // pick did not succeed.
            Uri[] results = WebChromeClient.FileChooserParams.parseResult(resultCode, data);
            mUploadMessage5.onReceiveValue(results);
            mUploadMessage5 = null;
        }
    }

    /**
     * 监听 webview 控制
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // tel: links go to an external app through ACTION_VIEW; if no app can handle them, the
            // tap is silently dropped.
            if (url.startsWith("tel:")){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // 设备没有可处理电话链接的应用
                }
            }else{
                view.loadUrl(url);
            }
            // Returning true for every URL means the WebView never navigates on its own; non-tel
            // links load through view.loadUrl in this same view.
            return true;
        }

        /**
         * Both page hooks only defer to WebViewClient, so nothing extra happens when a page starts
         * or finishes.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            //页面加载完成
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // 页面开始加载
            super.onPageStarted(view, url, favicon);
        }
    }
}
