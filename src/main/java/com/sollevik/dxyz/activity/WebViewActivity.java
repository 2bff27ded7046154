/*
 * Shows a web page in a WebView under a title bar. The URL comes from the "link" extra, or from
 * "alink", which is copied into "link" first. When no link is given, it fetches one over HTTP
 * using the "KEY" title and loads the first article's link. A spinner dialog stays up from setup
 * until a page finishes loading or the request ends. Tapped links stay inside the WebView, except
 * tel: links, which go to the phone app; Back steps through page history before closing.
 */
package com.sollevik.dxyz.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import androidx.core.app.ActivityCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.MobclickAgentJSInterface;

import org.apache.http.Header;

/**
 * 打开网页链接；没有链接时按标题请求文章链接
 */
@SuppressLint("SetJavaScriptEnabled")
public class WebViewActivity extends BaseActivity implements View.OnClickListener {

	private MyApplication appContext;
  TextView tvnet;
	private WebView webView;
	// 标题
	TextView title_tv;
	//标题栏
	LinearLayout title1;
	private ImageView title_mv;
	public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
	String webaddress;

	private ProgressDialog m_pDialog;
	WebChromeClient client = new WebChromeClient();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView reads only "link", so this copy must happen before it runs; if an intent
		// carries both keys, the alink value wins.
		if (getIntent().hasExtra("alink")) getIntent().putExtra("link", getIntent().getStringExtra("alink")); // 新版页面以alink传链接
		setContentView(R.layout.online_consultation);
		initView();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	public void initView() {
		title1 = (LinearLayout) findViewById(R.id.title);
		title1.getBackground().setAlpha(255);  //0~255透明度值

		appContext = (MyApplication) getApplication();
		tvnet = (TextView) findViewById(R.id.netid);
		webView = (WebView) findViewById(R.id.webview);

		// Going offline only swaps in the network notice and hides the WebView; the load steps
		// below still run.
		if (!appContext.isNetworkConnected()) {
			tvnet.setVisibility(View.VISIBLE);
			webView.setVisibility(View.GONE);
		}

		// The analytics JavaScript bridge gets its own WebChromeClient instance, not the client
		// field.
		new MobclickAgentJSInterface(this, webView, new WebChromeClient());

		title_mv = (ImageView) findViewById(R.id.title_mv);
		title_mv.setOnClickListener(this);

		m_pDialog = new ProgressDialog(this);
		
		m_pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);

		m_pDialog.setMessage("正在加载数据，请稍等……");
		m_pDialog.setIndeterminate(false);
		m_pDialog.setCancelable(true);
		// The dialog is shown before any load starts and is closed in onPageFinished or in the
		// request's onFinish; it is cancelable, so the user can dismiss it early.
		m_pDialog.show();

		webView.getSettings().setSaveFormData(true);  
        webView.getSettings().setJavaScriptEnabled(true);  
        webView.getSettings().setAllowFileAccess(true);  
        
        title_tv = (TextView) findViewById(R.id.title_tv_center);
		// "KEY" serves both as the shown title and as the lookup term passed to postinfo.
		String titleString = getIntent().getExtras().getString("KEY");
		title_tv.setText(titleString);
		
		// If reading the extras or starting the load throws, for example because getExtras()
		// returns null, the page falls back to the "linkip" property URL.
		try {
			if (getIntent().getExtras().getString("link") == null
					|| getIntent().getExtras().getString("link").equals("")) {
				postinfo(getIntent().getExtras().getString("KEY"));
			} else {
				webaddress = getIntent().getExtras().getString("link");
				webView.loadUrl(webaddress);
			}
		} catch (Exception e) {
			webView.loadUrl(appContext.getProperty("linkip"));
		}

		webView.setWebViewClient(new WebViewClient()
        {
			// 拦截url  
            @Override  
            public boolean shouldOverrideUrlLoading(WebView view, String url) {  
                // With CALL_PHONE granted, ACTION_CALL places the call directly; without it,
                // ACTION_DIAL only opens the dialer with the number filled in.
                if (url.startsWith("tel:")) {  
                    Intent intent = new Intent(Intent.ACTION_CALL  
                            , Uri.parse(url));  
                    if (ActivityCompat.checkSelfPermission(WebViewActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {  
                        // 没有拨号权限时打开拨号界面  
                        try {
                            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(url)));
                        } catch (ActivityNotFoundException e) {
                            // 没有拨号应用时留在本页
                        }
                        return true;  
                    }  
                    startActivity(intent);  
                } else {  
                    // Loading every other URL into this same view keeps navigation out of any
                    // external browser; returning true marks the URL as handled here.
                    view.loadUrl(url);  
                } 
                return true;  
            }  
            
             @Override  
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {  
                super.onPageStarted(view, url, favicon);  
            }
            
            @Override  
		    public void onPageFinished(WebView view, String url) {  
		        // This fires for every finished page, including later navigations; cancelling a
		        // dialog that is already dismissed has no further effect.
		        super.onPageFinished(view, url);  
		        // 页面加载完成后关闭进度框  
		        m_pDialog.cancel();
		    }  
		});
	}

    /**
     * 点击图片时回调的方法
     * @param img 被点击的图片地址
     */
    public void jsInvokeJava(final String img) {
        Log.i("songe","被点击的图片地址为：" + img);
    }
    // 按返回键时网页后退或关闭页面
 	@Override
 	public boolean onKeyDown(int keyCode, KeyEvent event) {
 		// With history, Back goes one page back and consumes the key; otherwise the activity
 		// finishes and the key still passes to super.
 		if (keyCode == KeyEvent.KEYCODE_BACK) {
 			if (webView.canGoBack()) {
 				webView.goBack();
 				return true;
 			}
 			finish();
 		}
 		return super.onKeyDown(keyCode, event);
 	}
	/**
	 * 按标题请求文章链接并加载
	 *
	 * @param keys 标题
	 */
	protected void postinfo(String keys) {


		// A GET to HttpConstants.articlec with parameters built from the title; the handler is
		// created on the UI thread, so its callbacks can touch views.
		asyncHttpClient.get(HttpConstants.articlec, HttpConstants.indexpic(keys),
				new AsyncHttpResponseHandler() {

					@Override
					public void onStart() {
						super.onStart();
						// 显示进度框
						m_pDialog.show();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
										  byte[] responseBody) {
						// The body is decoded with the platform's default charset.
						String result = new String(responseBody);
						JsonValidator jsonValidator = new JsonValidator();
						// The body is checked as JSON before Gson parses it, so a malformed reply
						// shows a toast instead of reaching fromJson.
						if (!jsonValidator.validate(result)) {
							Toast.makeText(WebViewActivity.this, "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT)
									.show();
						} else {
							ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);

							// Only the result code string "200" with a non-empty article list
							// counts as success; with three articles, only index 0's link is
							// loaded.
							if (responseData.getResultcode().equals("200") && !responseData.getResultvalue().getArticlec().isEmpty()) {
								Toast.makeText(WebViewActivity.this, "加载成功", Toast.LENGTH_SHORT).show();
								webaddress = responseData.getResultvalue().getArticlec().get(0).getLink();
								webView.loadUrl(webaddress);
							} else {
								Toast.makeText(WebViewActivity.this, "加载数据失败", Toast.LENGTH_SHORT).show();
							}
						}

					}

					@Override
					public void onFinish() {
						super.onFinish();
						// onFinish runs after success or failure, so the spinner closes either
						// way; if a link was loaded, onPageFinished cancels it again later.
						if (m_pDialog != null) {
							m_pDialog.cancel();
						}
					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
										  byte[] responseBody, Throwable error) {
						Toast.makeText(WebViewActivity.this, "加载数据失败", Toast.LENGTH_SHORT).show();
					}
				});

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// Tapping title_mv closes the activity at once, without walking back through WebView
			// history as the Back key does.
			case R.id.title_mv:
				finish();
				break;

			default:
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("WebViewActivity"); //统计页面
		MobclickAgent.onResume(this);          //统计时长
	}
	@Override
	protected void onPause() {
		super.onPause();
		// The page name must match the one passed to onPageStart in onResume so the analytics
		// agent pairs the start and end.
		MobclickAgent.onPageEnd("WebViewActivity"); // 保证 onPageEnd 在onPause 之前调用
		MobclickAgent.onPause(this);
	}

}
