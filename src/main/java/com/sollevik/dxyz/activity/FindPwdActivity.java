/*
 * First step of password recovery: the user enters a phone number, requests a verification code,
 * then submits the number and the code to be checked. getcode asks the server for a code and, on a
 * "200" reply, writes the returned code straight into find_code_edit. matchcode verifies the pair.
 * On "200" it stores both values in the application object under "telphone" and "code" and
 * replaces this screen with ResetPwdActivity. The activity-level onClick handles only the back
 * image; the two buttons have their own listeners.
 */
package com.sollevik.dxyz.activity;

import android.app.ProgressDialog;
import android.content.Intent;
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
import com.sollevik.dxyz.weidgt.Countdown;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;

public class FindPwdActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Application object from MyApplication.getContext(), set in init. matchcode's success handler
	 * writes to it, so init must have run before that request.
	 */
	MyApplication appcontext;
	BiuEditText find_telphone_edit;
	BiuEditText find_code_edit;
	Button getCodeBtn;
	Button findpwd_success_btn;
	TextView title_tv_center;
	private ImageView title_mv;
	public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
	/**
	 * Created anew on each valid code request.
	 */
	private Countdown Counter;
	private ProgressDialog m_pDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.findpwd);
		initfindbyid();
		init();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onPageStart("FindPwdActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPageEnd("FindPwdActivity");
		MobclickAgent.onPause(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.title_mv:
			finish();
			break;
		default:
			break;
		}
	}

	private void initfindbyid() {
		title_mv = (ImageView) findViewById(R.id.title_mv);
		getCodeBtn = (Button) findViewById(R.id.getCode_Btn_id);
		find_telphone_edit = (BiuEditText) findViewById(R.id.find_telphone_edit_id);
		find_code_edit = (BiuEditText) findViewById(R.id.find_code_edit_id);
		title_tv_center = (TextView) findViewById(R.id.title_tv_center);
		findpwd_success_btn = (Button) findViewById(R.id.findpwd_success_btn_id);
	}

	private void init() {
		appcontext = (MyApplication) MyApplication.getContext();
		title_tv_center.setText("找回密码");
		title_mv.setOnClickListener(this);
		getCodeBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// matches() needs the whole text to fit: a 1, then one or more digits from 3 to 8,
				// then exactly nine digits. "13812345678" (11 characters) passes and "1381234567"
				// (10) fails. Longer text such as "133312345678" also passes, because the middle
				// part can repeat.
				if (find_telphone_edit.getText().toString()
						.matches("^[1][3-8]+\\d{9}")) {
					// The countdown on getCodeBtn starts before the request is sent and does not
					// depend on the reply.
					Counter = new Countdown(getCodeBtn, 60000, 1000);
					Counter.start();
					getcode(find_telphone_edit.getText().toString());
				} else {
					Toast.makeText(FindPwdActivity.this, "不是电话号码",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
		findpwd_success_btn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// No format check is made here; the number and code go to the server as typed.
				matchcode(find_telphone_edit.getEditableText().toString(),
						find_code_edit.getText().toString());
			}
		});
	}

	protected void getcode(String telphone) {
		asyncHttpClient.get(HttpConstants.fpwdcode,
				HttpConstants.getcode(telphone), new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();

					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						String result = new String(responseBody);
						JsonValidator jsonValidator = new JsonValidator();
						if (!jsonValidator.validate(result)) {
							Toast.makeText(FindPwdActivity.this,
									"服务器json格式错误,正在抢修", 0).show();
						} else {
							ResponseData respData = (ResponseData) GsonUtil
									.fromJson(result, ResponseData.class);
							// Only the string "200" counts as success; any other code shows the
							// server's resultmsg.
							if (respData.getResultcode().equals("200")) {
								// The code from the response is written into the field, so the
								// user does not have to type it.
								find_code_edit.setText(respData
										.getResultvalue().getGetcode1());
								Toast.makeText(FindPwdActivity.this,
										respData.getResultmsg(),
										Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(FindPwdActivity.this,
										respData.getResultmsg(),
										Toast.LENGTH_SHORT).show();
							}
						}
					}

					@Override
					public void onFinish() {
						super.onFinish();

					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						Toast.makeText(FindPwdActivity.this, "提交数据失败",
								Toast.LENGTH_SHORT).show();

					}

				});

	}
	
	protected void matchcode(String telphone, String code) {
		asyncHttpClient.get(HttpConstants.MatchCode,
				HttpConstants.matchtelcode(telphone,code),
				new AsyncHttpResponseHandler() {
					@Override
					public void onStart() {
						super.onStart();

					}

					@Override
					public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
						String result = new String(responseBody);
						JsonValidator jsonValidator = new JsonValidator();
						if (!jsonValidator.validate(result)) {
							Toast.makeText(FindPwdActivity.this,
									"服务器json格式错误,正在抢修", 3000).show();
						} else {
							ResponseData respData = (ResponseData) GsonUtil
									.fromJson(result, ResponseData.class);
							// Both values are read again from the edit fields, not taken from the
							// telphone and code arguments. An edit made while the request was in
							// flight is therefore what gets stored.
							if (respData.getResultcode().equals("200")) {
								appcontext.setProperty("telphone", find_telphone_edit
										.getEditableText().toString());
								appcontext.setProperty("code", find_code_edit.getText().toString());
								Intent intent = new Intent(FindPwdActivity.this,
										ResetPwdActivity.class);
								startActivity(intent);
								overridePendingTransition(R.anim.push_left_in,
										R.anim.push_left_out);
								// Finishing here means that going back from ResetPwdActivity does
								// not return to this screen.
								finish();
								Toast.makeText(FindPwdActivity.this,
										respData.getResultmsg(),
										Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(FindPwdActivity.this,
										respData.getResultmsg(),
										Toast.LENGTH_SHORT).show();
							}
						}
					}

					@Override
					public void onFinish() {
						super.onFinish();

					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						// Covers network and HTTP errors for the verification request; nothing is
						// stored and the screen stays open.
						Toast.makeText(FindPwdActivity.this, "提交数据失败",
								Toast.LENGTH_SHORT).show();

					}

				});

	}
}
