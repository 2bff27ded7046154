/*
 * Lets the user set a new password through one field and a submit button, with the back icon
 * closing the screen. Submitting a non-empty password calls reset, which posts it together with
 * the code and telphone properties read from the application object, so those properties must
 * already hold values. A spinner shows while the request runs, and a 200 result closes the screen
 * after toasting the server's message.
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

public class ResetPwdActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Assigned in init before the submit listener can run; each submit reads the code and telphone
     * properties from it.
     */
    MyApplication appcontext;
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    BiuEditText resetpwd_new_pwd_edit;
    Button resetpwd_sumbit_btn;
    TextView title_tv_center;
    private ImageView title_mv;
    // 加载提示框
    private ProgressDialog m_pDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.resetpwd);
        // Views are found first because init attaches listeners to them.
        initfindbyid();
        init();
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("ResetPwdActivity");
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("ResetPwdActivity");
        MobclickAgent.onPause(this);
    }
    private void initfindbyid() {
        resetpwd_new_pwd_edit=(BiuEditText) findViewById(R.id.resetpwd_new_pwd_edit_id);
        resetpwd_sumbit_btn=(Button) findViewById(R.id.resetpwd_sumbit_btn_id);
        title_tv_center=(TextView) findViewById(R.id.title_tv_center);
        title_mv=(ImageView) findViewById(R.id.title_mv);
    }
    private void init () {
        title_mv.setOnClickListener(this);//返回键
        appcontext = (MyApplication) MyApplication.getContext();
        title_tv_center.setText("重置密码");
        resetpwd_sumbit_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Only emptiness is checked; the password is sent exactly as typed.
                if(!(resetpwd_new_pwd_edit.getText().toString().equals("")))
                {
                    // Arguments follow reset's parameter order (password, code, phone). The code
                    // and phone come from stored properties, not from this screen.
                    reset(resetpwd_new_pwd_edit.getText().toString(),appcontext.getProperty("code"),appcontext.getProperty("telphone"));
                }else {
                    Toast.makeText(ResetPwdActivity.this, "密码不能为空",Toast.LENGTH_SHORT).show();
                }

            }
        });
    }

    @Override
    public void onClick(View v) {
        // The back icon is the only view bound to this listener.
        switch (v.getId()) {
            case R.id.title_mv: {
                finish();
                break;
            }
        }
    }

    /**
     * Posts to the password-change endpoint. The server's message is toasted for both outcomes,
     * and only a 200 result finishes the activity.
     */
    protected void reset(String pwd, String code, String telphone) {
        asyncHttpClient.post(HttpConstants.ModifyPwd,HttpConstants.updatepwd(pwd, code, telphone),new AsyncHttpResponseHandler() {


            @Override
            public void onStart() {
                super.onStart();
                // setCancelable(true) lets the user dismiss the spinner without stopping the post.
                m_pDialog = new ProgressDialog(ResetPwdActivity.this);
                m_pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                m_pDialog.setMessage("正在加载数据，请稍等……");
                m_pDialog.setIndeterminate(false);
                m_pDialog.setCancelable(true);
                m_pDialog.show();

            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String result = new String(responseBody);
                JsonValidator jsonValidator = new JsonValidator();
                // Validating first keeps a malformed body away from Gson.
                if (!jsonValidator.validate(result)) {
                    Toast.makeText(ResetPwdActivity.this, "服务器json格式错误,"+ "正在抢修",Toast.LENGTH_SHORT).show();
                } else {
                    ResponseData user = (ResponseData) GsonUtil.fromJson(result,ResponseData.class);
                    if(user.getResultcode().equals("200")){
                        Toast.makeText(ResetPwdActivity.this, user.getResultmsg(),Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        Toast.makeText(ResetPwdActivity.this, user.getResultmsg(),Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish runs after success or failure, so the spinner is cleared either way;
                // the null check guards the field before it is first assigned.
                if (m_pDialog != null) {
                    m_pDialog.cancel();
                }
            }
            /*交互失败，处理业务*/
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Covers transport errors and non-success statuses alike.
                Toast.makeText(ResetPwdActivity.this, "提交数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
