/*
 * Shows the login screen, checks the phone number and password on the device, and posts them to
 * the login endpoint with a shared asynchronous HTTP client. onCreate binds the views first and
 * then wires the listeners, because init uses the fields that initfindbyid fills. A reply with
 * result code "200" builds a user from the server's fields plus the typed phone and password,
 * hands it to the application object, resumes push delivery if it was stopped, and finishes with
 * RESULT_OK. Any other reply, a malformed body or a transport failure only shows a toast and
 * leaves the screen open.
 */
package com.sollevik.dxyz.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.bean.User;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.sollevik.dxyz.weidgt.BiuEditText;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
	ImageView pwd_eye_show_btn;
	TextView title_tv_center, register_tv, forget_pwd_tv;
	private ImageView title_mv;
	EditText user_pwd_edit;
	Button login_sumbit_btn;
	BiuEditText login_telphone_edit;
	MyApplication appcontext;
	public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
	/**
	 * Tracks whether the password is currently shown as plain text; it starts false because the
	 * field begins masked.
	 */
	boolean flageyepwd = false;
	/**
	 * Created anew when each request starts and cancelled when it finishes, whether it succeeded
	 * or failed.
	 */
	private ProgressDialog m_pDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.login);
		// The views must be looked up before init, which attaches listeners to them and would
		// otherwise dereference null fields.
		initfindbyid();
		init();
	}

	protected void onResume() {
		super.onResume();
		// Starts page timing here; the matching end call is in onPause.
		MobclickAgent.onPageStart("LoginActivity"); 
	    MobclickAgent.onResume(this);
   }

   protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("LoginActivity"); 
	    MobclickAgent.onPause(this);
   }
	private void initfindbyid() {
		title_mv = (ImageView) findViewById(R.id.title_mv);
		title_tv_center = (TextView) findViewById(R.id.title_tv_center);
		register_tv = (TextView) findViewById(R.id.register_tv_id);
		forget_pwd_tv = (TextView) findViewById(R.id.forget_pwd_tv_id);
		pwd_eye_show_btn = (ImageView) findViewById(R.id.pwd_eye_show_btn_id);
		user_pwd_edit = (EditText) findViewById(R.id.user_pwd_edit_id);
		login_sumbit_btn = (Button) findViewById(R.id.login_sumbit_btn_id);
		login_telphone_edit = (BiuEditText) findViewById(R.id.login_telphone_edit_id);
	}

	private void init() {
		title_mv.setOnClickListener(this);
		// The application context is cast to MyApplication because the success path later calls
		// saveLoginInfo on it.
		appcontext = (MyApplication) getApplicationContext();
		title_tv_center.setText("登录");

		register_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this,
						RegisterActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
			}
		});
		forget_pwd_tv.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(LoginActivity.this,
						FindPwdActivity.class);
				startActivity(intent);
				overridePendingTransition(R.anim.push_left_in,
						R.anim.push_left_out);
			}
		});
		pwd_eye_show_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each tap flips the display: HideReturnsTransformationMethod shows the characters
				// and PasswordTransformationMethod masks them.
				if (flageyepwd == false) {
					user_pwd_edit
							.setTransformationMethod(HideReturnsTransformationMethod
									.getInstance());
					flageyepwd = true;
				} else {
					user_pwd_edit
							.setTransformationMethod(PasswordTransformationMethod
									.getInstance());
					flageyepwd = false;
				}
			}
		});
		login_sumbit_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The whole input must be "1", then one or more digits 3 to 8, then exactly nine
				// digits. For "13812345678" the middle group takes only "3", leaving "812345678"
				// as the nine. The phone is checked before the password, so an invalid phone shows
				// the phone toast even when the password is empty.
				if (login_telphone_edit.getText().toString()
						.matches("^[1][3-8]+\\d{9}")) {
					// Only a completely empty password is rejected; whitespace alone passes.
					if (!user_pwd_edit.getText().toString().equals("")) {
						getlogin(login_telphone_edit.getText().toString(),
								user_pwd_edit.getText().toString());
					} else {
						Toast.makeText(LoginActivity.this, "密码不能提交空值",
								Toast.LENGTH_SHORT).show();
					}
				} else {
					Toast.makeText(LoginActivity.this, "不合法的电话号码",
							Toast.LENGTH_SHORT).show();
				}
			}
		});
	}

	/**
	 * Posts the form built by HttpConstants.login to the login URL. The callbacks run in the order
	 * onStart, then onSuccess or onFailure, then onFinish.
	 */
	protected void getlogin(String telphone, String pwd) {
		asyncHttpClient.post(HttpConstants.RegisterLogin,
				HttpConstants.login(telphone, pwd),
				new AsyncHttpResponseHandler() {
					public void onStart() {
						super.onStart();
						m_pDialog = new ProgressDialog(LoginActivity.this);
						m_pDialog
								.setProgressStyle(ProgressDialog.STYLE_SPINNER);
						m_pDialog.setMessage("正在加载数据，请稍等……");
						m_pDialog.setIndeterminate(false);
						// The user can dismiss the spinner, but the request keeps running and its
						// callbacks still fire.
						m_pDialog.setCancelable(true);
						m_pDialog.show();
					}

					@Override
					public void onSuccess(int statusCode, Header[] headers,
							byte[] responseBody) {
						String result = new String(responseBody);
						JsonValidator jsonValidator = new JsonValidator();
						// The body is checked as JSON before Gson parsing, so a malformed reply
						// ends in a toast and is not parsed.
						if (!jsonValidator.validate(result)) {
							Toast.makeText(LoginActivity.this, "服务器json格式错误,正在抢修",
									Toast.LENGTH_SHORT).show();
						} else {
							ResponseData responseData = GsonUtil.fromJson(
									result, ResponseData.class);
							if (responseData.getResultcode().equals("200")) {
								responseData.getResultvalue().getUser();
								User user1 = new User();
								user1.setId(responseData.getResultvalue()
										.getUser().getId());
								user1.setUsername(responseData.getResultvalue()
										.getUser().getUsername());
								user1.setFace(responseData.getResultvalue()
										.getUser().getFace());

								// Phone and password come from the input fields, not from the
								// reply; id, name, face and sex are copied from the server's user.
								user1.setTelphone(login_telphone_edit.getText()
										.toString());
								user1.setPwd(user_pwd_edit.getText().toString());
								user1.setSex(responseData.getResultvalue()
										.getUser().getSex());
								appcontext.saveLoginInfo(user1);
								// Push delivery is resumed only when it is currently stopped.
								if(JPushInterface.isPushStopped(appcontext)){
									 JPushInterface.resumePush(appcontext);
					                 }
								Toast.makeText(
										LoginActivity.this,
										"登录成功："
												+ responseData.getResultvalue()
														.getUser()
														.getUsername(),
										Toast.LENGTH_SHORT).show();
								// RESULT_OK is set before finish so that an activity which started
								// this screen for a result learns the login succeeded.
								LoginActivity.this.setResult(RESULT_OK);
								LoginActivity.this.finish();
								Toast.makeText(LoginActivity.this, "登录成功：",
										Toast.LENGTH_SHORT).show();
							} else {
								// Any code other than "200" shows the server's own message, and
								// the screen stays open.
								Toast.makeText(LoginActivity.this,
										responseData.getResultmsg(),
										Toast.LENGTH_SHORT).show();
							}
						}
					}

					@Override
					public void onFinish() {
						super.onFinish();
						// The dialog is assigned only in onStart; the null check covers a finish
						// without that assignment.
						if (m_pDialog != null) {
							m_pDialog.cancel();
						}

					}

					@Override
					public void onFailure(int statusCode, Header[] headers,
							byte[] responseBody, Throwable error) {
						// Any error status or network failure ends here with a generic toast; the
						// body and the error are ignored.
						Toast.makeText(LoginActivity.this, "提交数据失败",
								Toast.LENGTH_SHORT).show();
					}
				});

	}

	@Override
	public void onClick(View v) {
		// Only the title image is handled here; the other views use their own anonymous listeners.
		switch (v.getId()) {
		case R.id.title_mv:
			finish();
			break;
		}
	}
}
