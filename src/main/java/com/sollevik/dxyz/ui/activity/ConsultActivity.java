/*
 * Shows a consultation page in a WebView whose address comes from the presenter. When offline, it
 * shows a tappable no-network text in place of the web view. When online, at startup or after a
 * retry tap, it clears web state, configures the view and requests the link. getDataSuccess loads
 * the returned link, and onActivityResult answers whichever file-chooser callback the chrome
 * client left pending.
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

public class ConsultActivity extends MvpActivity<MainPresenter> implements MainView {

	/**
	 * Fixed arguments sent with every link request, both at startup and on each retry.
	 */
	String city="北京";
	String diseasetype="癫痫";

	@Bind(R.id.webview)
	WebView webview;

	@Bind(R.id.nonetwork_tv)
	TextView nonetworkTv;

	private MyApplication appContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		init();
	}

	private void init(){
		appContext=(MyApplication)MyApplication.getContext();

		if(getIntent().getStringExtra("categorygtitle")==null){
			getToolbarTitle().setText(getResources().getString(R.string.consult_online));
		}else{
			getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
		}

		nonetworkTv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping while still offline does nothing, so the text stays shown until a tap
				// happens with a connection.
				if (NetUtil.isConnected(ConsultActivity.this)){
					nonetworkTv.setVisibility(View.GONE);
					webview.setVisibility(View.VISIBLE);
					setControl();
					setWebStyle();
					mvpPresenter.getbusinesslinksRetrofitRxjava(city,diseasetype);
				}
			}
		});
		if (!NetUtil.isConnected(this)){
			nonetworkTv.setVisibility(View.VISIBLE);
			webview.setVisibility(View.GONE);
		}else{
			setControl();
			setWebStyle();
			mvpPresenter.getbusinesslinksRetrofitRxjava(city,diseasetype);
		}
	}

	public static final int FILECHOOSER_RESULTCODE = 5173;
	public static final int FILECHOOSER_RESULTCODE_FOR_ANDROID_5 = 5174;
	/**
	 * Pending page callbacks for the file chooser: the single-Uri one comes from the
	 * openFileChooser overloads, the array one from onShowFileChooser; each is held until
	 * onActivityResult answers and clears it.
	 */
	private ValueCallback<Uri> mUploadMessage;
	private ValueCallback<Uri[]> mUploadMessage5;
	private void setWebStyle() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
		}
		webview.getSettings().setBlockNetworkImage(false);
		webview.getSettings().setDomStorageEnabled(true);
		webview.getSettings().setJavaScriptEnabled(true);
		webview.getSettings().setSupportZoom(false);
		webview.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		webview.requestFocus();

		// Loading with no cache, together with setControl clearing the cache, makes each load
		// fetch from the network; zoom set earlier is switched on again below, and that later call
		// is the one that takes effect.
		webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webview.getSettings().setAllowFileAccess(true);
		webview.getSettings().setDomStorageEnabled(true);
		webview.getSettings().setDatabaseEnabled(true);
		webview.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
		webview.getSettings().setUseWideViewPort(true);
		webview.getSettings().setLoadWithOverviewMode(true);
		webview.getSettings().setSupportZoom(true);
		webview.setWebChromeClient(new WebChromeClient() {
			// The shorter overloads fill in defaults and end in the three-argument form, which
			// stores the callback and opens a chooser for any file type, whatever acceptType says.
			public void openFileChooser(ValueCallback<Uri> uploadMessage) {
				openFileChooser(uploadMessage, "*/*");
			}

			public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
				openFileChooser(uploadMsg, acceptType, null);
			}

			public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
				mUploadMessage = uploadMsg;

				Intent i = new Intent(Intent.ACTION_GET_CONTENT);
				i.addCategory(Intent.CATEGORY_OPENABLE);
				i.setType("*/*");
				startActivityForResult(Intent.createChooser(i, "File Browser"), FILECHOOSER_RESULTCODE);
			}

			@TargetApi(Build.VERSION_CODES.LOLLIPOP)
			@Override
			public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
				// An earlier unanswered request is answered with null before being replaced, so
				// the page is not left waiting on it.
				if (mUploadMessage5 != null) {
					mUploadMessage5.onReceiveValue(null);
					mUploadMessage5 = null;
				}
				mUploadMessage5 = filePathCallback;
				final Intent intent = fileChooserParams.createIntent();
				try {
					// The chooser starts only once storage permission is granted; if it is
					// refused, a toast and a dialog appear and the callback stays pending until
					// the next request replaces it.
					PermissionAdapter.getInstance(ConsultActivity.this).requestStoragePermission(new PermissionAdapter.PermissionVerifyCallBack() {
						@Override
						public void onPermissionGet() {
							startActivityForResult(intent, FILECHOOSER_RESULTCODE_FOR_ANDROID_5);
						}

						@Override
						public void onPermissionLost() {
							ToastUtils.show(R.string.version_update_error);
							//缺少SD卡权限
							UtanAlertDialog.showMissingPermissionDialog(ConsultActivity.this);
						}
					});
				} catch (ActivityNotFoundException e) {
					// Returning false tells the WebView no result will come; returning true
					// promises the callback will be answered later.
					mUploadMessage5 = null;
					return false;
				}
				return true;
			}
		});
	}

	private void setControl() {
		// Wipes the cache including disk files, the back history and remembered SSL choices; it
		// runs before every link request so each page starts fresh.
		webview.clearCache(true);
		webview.clearHistory();
		webview.clearSslPreferences();
	}

    @Override
    public void getDataSuccess(MainModel mainModel) {
		// Only the string result code "200" counts as success; an empty link gives a no-data
		// toast, and any other code shows the server's message.
		if ("200".equals(mainModel.getResultcode())) {
			if("".equals(mainModel.getResultvalue().getBusinesslink())){
				ToastUtils.show(getString(R.string.get_no_data));
			}else{
				webview.loadUrl(mainModel.getResultvalue().getBusinesslink());
				webview.setWebViewClient(new MyWebViewClient());
			}
		}else {
			ToastUtils.show(mainModel.getResultmsg());
		}
    }

    @Override
    public void getDataFail(String str) {
		// Any failure shows the same network-error toast; the message passed in is not used.
		ToastUtils.show(getString(R.string.error_network));
	}

	@Override
	protected MainPresenter createPresenter() {
		return new MainPresenter(this);
	}

	@SuppressLint("NewApi")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (requestCode == FILECHOOSER_RESULTCODE) {
			// A result arriving with no pending callback is ignored. On this path a cancel or a
			// missing intent delivers null; otherwise the picked Uri is sent.
			if (null == mUploadMessage) return;
			Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
			mUploadMessage.onReceiveValue(result);
			mUploadMessage = null;
		}else if(requestCode == FILECHOOSER_RESULTCODE_FOR_ANDROID_5){
			if (null == mUploadMessage5) return;
			// parseResult turns the result code and intent into a Uri array, or null, for the
			// array callback.
			mUploadMessage5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
			mUploadMessage5 = null;
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.online_consultation;
	}

	class MyWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// tel: links go to an external app and are dropped if none can handle them; every
			// other URL is reloaded in this same view. Returning true in both cases stops the
			// WebView from handling the navigation itself.
			if (url.startsWith("tel:")) {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// 设备没有可处理电话链接的应用
				}
			}else {
				view.loadUrl(url);
			}
			return true;
		}

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
		}
	}
}
