/*
 * Shows the privacy agreement page in a web view and lets the user decline or accept it. initBase
 * sets the title and shows a retry text when offline. It then clears the web view's cache and
 * history and loads the page from the "alink" extra. When that extra is empty, it calls the
 * presenter's aboutmeRetrofitRxjava instead, and getDataSuccess loads the company address from the
 * returned model. The chrome client sends page file-upload requests to a system chooser, and
 * onActivityResult hands the picked result back to the page. Accepting runs the application's SDK
 * setup and finishes with RESULT_OK.
 */
package com.sollevik.dxyz.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.adapter.PermissionAdapter;
import com.sollevik.dxyz.util.NetUtil;
import com.sollevik.dxyz.util.UtanAlertDialog;

public class PrivacyAgreementActivity extends MvpActivity<MainPresenter> implements MainView {
    /**
     * Static, so it is set once when the class loads, from the application's static context.
     * onViewClicked uses it for the decline dialog and the SDK setup.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    @Bind(R.id.webview)
    WebView webview;
    @Bind(R.id.nonetwork_tv)
    TextView nonetworkTv;
    @Bind(R.id.professor_item_consult)
    SuperButton professorItemConsult;
    @Bind(R.id.professor_item_consult1)
    SuperButton professorItemConsult1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBase();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void getDataSuccess(MainModel model) {
        // The address is loaded only when the model carries about-me data; otherwise the web view
        // stays as it was. Installing MyWebViewClient sends later link taps through its URL
        // handling.
        if (model.getResultvalue().getAboutme() != null) {
            webview.loadUrl(model.getResultvalue().getAboutme().getCompanyaddress());
            webview.setWebViewClient(new MyWebViewClient());
        }

    }

    @Override
    public void getDataFail(String message) {
        ToastUtils.show(getString(R.string.error_network));
    }

    /**
     * Keeps navigation inside the web view. tel: links go to an external app through ACTION_VIEW,
     * and every other URL loads in place. Returning true tells WebView the app has handled the URL
     * itself.
     */
    class MyWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // 设备没有可处理电话链接的应用
                }
            } else {
                view.loadUrl(url);
            }
            return true;
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }
    }


    private void initBase() {
        // Only an extra equal to the empty string counts as no title; any other value, including
        // null, is passed to setText.
        if (!"".equals(getIntent().getStringExtra("categorygtitle"))) {
            getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
        } else {
            getToolbarTitle().setText("");
        }
        // When offline at start, the retry text replaces the web view. The loading steps below
        // still run.
        if (!NetUtil.isConnected(this)) {
            nonetworkTv.setVisibility(View.VISIBLE);
            webview.setVisibility(View.GONE);
        }
        // Tapping the retry text checks connectivity again. If online, it restores the web view,
        // reapplies setWebStyle and repeats the same link-or-presenter choice as the first load.
        // While still offline the tap does nothing.
        nonetworkTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetUtil.isConnected(PrivacyAgreementActivity.this)) {
                    nonetworkTv.setVisibility(View.GONE);
                    webview.setVisibility(View.VISIBLE);
                    setWebStyle();
                    if (!"".equals(getIntent().getStringExtra("alink"))) {
                        webview.loadUrl(getIntent().getStringExtra("alink"));
                    } else {
                        mvpPresenter.aboutmeRetrofitRxjava();
                    }
                }
            }
        });

        // Cache, history and SSL choices are cleared before settings are applied and the first
        // page is requested, so nothing cached is reused.
        setControl();
        setWebStyle();
        if (!"".equals(getIntent().getStringExtra("alink"))) {
            webview.loadUrl(getIntent().getStringExtra("alink"));
            webview.setWebViewClient(new MyWebViewClient());
        } else {
            mvpPresenter.aboutmeRetrofitRxjava();
        }

        // These settings apply after the load request. setSupportZoom(true) here replaces the
        // false set by setWebStyle. The retry path calls setWebStyle again, which turns zoom back
        // off.
        WebSettings mWebSettings = webview.getSettings();
        mWebSettings.setAllowFileAccess(true);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setSupportZoom(true);
        // Older WebViews call the openFileChooser overloads, and API 21+ calls onShowFileChooser.
        // Each path keeps its callback in a field until onActivityResult answers it.
        webview.setWebChromeClient(new WebChromeClient() {
            // file upload callback for older WebView versions (hidden method)
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, "*/*");
            }

            // file upload callback for older WebView versions (hidden method)
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                openFileChooser(uploadMsg, acceptType, null);
            }

            // file upload callback for older WebView versions (hidden method)
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // The callback is stored so onActivityResult can answer it. The chooser asks for
                // any MIME type, whatever acceptType the page gave.
                mUploadMessage = uploadMsg;
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
            }

            // For Android  > = 5.0
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Callback already exist, and clear it
                if (mUploadMessage5 != null) {
                    mUploadMessage5.onReceiveValue(null);
                    mUploadMessage5 = null;
                }
                // The new callback is kept until a result arrives or permission is refused.
                mUploadMessage5 = filePathCallback;
                // The chooser intent is built from the page's own file input parameters, such as
                // its accepted types.
                final Intent intent = fileChooserParams.createIntent();
                try {
                    // The chooser starts only once storage permission is granted. On refusal the
                    // pending callback is answered with null, which releases the page's file
                    // input, and then a toast and a missing-permission dialog appear.
                    PermissionAdapter.getInstance(PrivacyAgreementActivity.this).requestStoragePermission(new PermissionAdapter.PermissionVerifyCallBack() {
                        @Override
                        public void onPermissionGet() {
                            startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
                        }

                        @Override
                        public void onPermissionLost() {
                            if (mUploadMessage5 != null) {
                                mUploadMessage5.onReceiveValue(null);
                                mUploadMessage5 = null;
                            }
                            ToastUtils.show(R.string.version_update_error);
                            UtanAlertDialog.showMissingPermissionDialog(PrivacyAgreementActivity.this);
                        }
                    });
                } catch (ActivityNotFoundException e) {
                    // Returning false tells WebView the request was not handled, so the stored
                    // callback is dropped rather than answered.
                    mUploadMessage5 = null;
                    return false;
                }
                // Returning true promises the callback an answer later, from onActivityResult or
                // onPermissionLost.
                return true;
            }
        });


    }

    private void setControl() {
        webview.clearCache(true);
        webview.clearHistory();
        webview.clearSslPreferences();
    }

    private void setWebStyle() {
        if (Build.VERSION.SDK_INT >= 21) {
            // Mode 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, which lets an HTTPS page load HTTP
            // resources. The setting exists only from API 21.
            webview.getSettings().setMixedContentMode(0);
        }
        webview.getSettings().setBlockNetworkImage(false);
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setSupportZoom(false);
        webview.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webview.requestFocus();
        // LOAD_NO_CACHE sends every load to the network, in line with the cache clearing in
        // setControl.
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
    }


    private ValueCallback<Uri> mUploadMessage;
    /**
     * These request codes tell the legacy chooser result apart from the API 21+ one in
     * onActivityResult, so they must differ.
     */
    public static final int FILECHOOSER_RESULTCODE = 5173;
    public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;
    private ValueCallback<Uri[]> mUploadMessage5;

    @OnClick({R.id.professor_item_consult, R.id.professor_item_consult1})
    public void onViewClicked(View view) {
        // Declining shows the agreement exit dialog with the application context. Accepting
        // initializes the SDK, reports RESULT_OK to the caller and closes the screen.
        switch (view.getId()) {
            case R.id.professor_item_consult:
                UtanAlertDialog.showExitDialogAgreement(this, appContext);
                break;
            case R.id.professor_item_consult1:
                appContext.initsdk();
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (null == mUploadMessage) {
                return;
            }
            // A cancelled result or null data gives null. The callback is answered once and then
            // cleared so it is not answered twice.
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            mUploadMessage.onReceiveValue(result);
            mUploadMessage = null;
        } else if (requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5) {
            if (null == mUploadMessage5) {
                return;
            }
            // parseResult turns the result code and data into the Uri array the page expects, or
            // null on cancel.
            mUploadMessage5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            mUploadMessage5 = null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.privacy_agreement_activity;
    }
}
