/*
 * Sends the text typed into feedback_edt to the feedback endpoint when feedback_btn is tapped, and
 * the back image closes the screen. Both clicks go to one onClick that switches on the view id.
 * While the request runs, a spinner dialog is shown. When the request finishes, the dialog is
 * cancelled and the activity closes, whether the request succeeded or failed. Page start and end
 * are reported to MobclickAgent in onResume and onPause.
 */
package com.sollevik.dxyz.activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.sollevik.dxyz.weidgt.BiuEditText;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;

public class FeedBack extends BaseActivity implements View.OnClickListener {

	private ProgressDialog m_pDialog;
	private ImageView title_mv;
	MyApplication appcontext;
	Button feedback_btn;
	public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
	TextView title_tv_center;
	BiuEditText feedback_edt;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.feedback);
		findbyid();
		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onPageStart and onPageEnd use the same name, "FeedBack", so the analytics library can
		// pair them.
		MobclickAgent.onPageStart("FeedBack");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("FeedBack");
		MobclickAgent.onPause(this);
	}

	public void findbyid() {
		title_tv_center = (TextView) findViewById(R.id.title_tv_center);
		title_mv = (ImageView) findViewById(R.id.title_mv);
		feedback_btn = (Button) findViewById(R.id.feedback_btn);
		feedback_edt = (BiuEditText) findViewById(R.id.feedback_edt);
	}

	public void init() {
		title_tv_center.setText("问题反馈");
		title_mv.setOnClickListener(this);
		feedback_btn.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_mv:
			finish();
			break;
		case R.id.feedback_btn:
			// The text is sent as typed; empty input is not checked and is still submitted.
			getfeedback(feedback_edt.getText().toString());
			break;
		default:
			break;
		}
	}

	protected void getfeedback(String feedback) {
		asyncHttpClient.get(HttpConstants.user_feedback,
				HttpConstants.feedback(feedback),
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();
						// A new dialog is built for each request and stored in m_pDialog so that
						// onFinish can cancel it.
						m_pDialog = new ProgressDialog(FeedBack.this);
						// 设置进度条风格，风格为圆形，旋转的
						m_pDialog
								.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						// 设置ProgressDialog 提示信息
						m_pDialog.setMessage("正在加载数据，请稍等……");
						// 设置ProgressDialog 的进度条是否不明确
						m_pDialog.setIndeterminate(false);
						// 设置ProgressDialog 是否可以按退回按键取消
						m_pDialog.setCancelable(true);
						// 显示
						m_pDialog.show();

					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						String result = new String(responseBody);
						JsonValidator jsonValidator = new JsonValidator();
						if (!jsonValidator.validate(result)) {
							Toast.makeText(FeedBack.this, "服务器json格式错误,正在抢修",
									3000).show();
						} else {
							ResponseData respData = GsonUtil
									.fromJson(result, ResponseData.class);
							// Shows the server's resultmsg whatever the result code is; the
							// leading "" makes the argument a String.
							Toast.makeText(FeedBack.this,
									"" + respData.getResultmsg().toString(),
									Toast.LENGTH_SHORT).show();

						}
					}

					@Override
					public void onFinish() {
						super.onFinish();
						// onFinish runs after both onSuccess and onFailure, so the Toast from
						// either is shown and then the screen closes. m_pDialog is set in onStart,
						// which comes before onFinish, so this check passes once a request has
						// started.
						if (m_pDialog != null) {
							m_pDialog.cancel();
							finish();
						}

					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						Toast.makeText(FeedBack.this, "提交数据失败",
								Toast.LENGTH_SHORT).show();

					}

				});

	}
}
