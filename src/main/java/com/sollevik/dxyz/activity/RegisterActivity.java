/*
 * Drives the account registration screen: it wires a sex picker, a back icon and two buttons,
 * requests a verification code for a phone number, and posts the completed form. Tapping the code
 * button checks the phone number, starts a Countdown on that button and calls getcode, whose reply
 * fills the code field. Tapping the submit button checks the five text fields and calls regist.
 * regist posts the fields with the chosen sex and the application's appid property, shows a
 * spinner while the request runs, and closes the screen when the server answers 200. Both requests
 * share one AsyncHttpClient and report their results through toasts.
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
import com.sollevik.dxyz.weidgt.Countdown;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.umeng.analytics.MobclickAgent;

import org.apache.http.Header;

public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Read once when the class is loaded, so every instance shares it; regist reads the appid
     * property from it on each submission.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    /**
     * One client per activity serves both the code request and the registration post.
     */
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    // 注册账号
    Button getCodeBtn;
    TextView title_tv_center;
    private ImageView title_mv;
    BiuEditText register_telphone_edit,register_code_edit,register_username_edit,register_pwd_edit,register_sure_pwd_edit;
    Button register_success_btn;
    String id;
    private ImageView femaleiv,maleiv;
    /**
     * Holds the sex value that regist sends; it starts as the male choice, and each picker tap
     * overwrites it with "男" or "女".
     */
    String sexselect = "男";

    // 加载提示框
    private ProgressDialog m_pDialog;
    /**
     * Replaced with a fresh Countdown each time a valid phone number is submitted for a code.
     */
    private Countdown Counter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.regist);

        // Views must be looked up before init attaches listeners to them, or those calls would run
        // on null fields.
        initfindbyid();

        init();


    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("RegisterActivity");
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("RegisterActivity");
        MobclickAgent.onPause(this);
    }

    private void initfindbyid() {
        title_tv_center=(TextView) findViewById(R.id.title_tv_center);
        title_mv=(ImageView) findViewById(R.id.title_mv);
        getCodeBtn=(Button) findViewById(R.id.getCode_Btn_id);
        register_telphone_edit=(BiuEditText) findViewById(R.id.register_telphone_edit_id);
        register_code_edit=(BiuEditText) findViewById(R.id.register_code_edit_id);
        register_username_edit=(BiuEditText) findViewById(R.id.register_username_edit_id);
        register_pwd_edit=(BiuEditText) findViewById(R.id.register_pwd_edit_id);
        register_sure_pwd_edit=(BiuEditText) findViewById(R.id.register_sure_pwd_edit_id);
        register_success_btn=(Button) findViewById(R.id.register_success_btn_id);
        femaleiv=(ImageView) findViewById(R.id.femaleiv);
        maleiv=(ImageView) findViewById(R.id.maleiv);
    }

    private void init() {
        // The picker starts with the male icon selected, matching the initial value of sexselect,
        // so the icons and the sent value agree even if the user never taps.
        femaleiv.setImageDrawable(this.getResources().getDrawable(R.drawable.unselect));
        maleiv.setImageDrawable(this.getResources().getDrawable(R.drawable.select));
        sexselect = "男";
        // The two listeners keep the icons and sexselect in step: each tap selects one icon,
        // clears the other and stores the matching value.
        maleiv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                femaleiv.setImageDrawable(RegisterActivity.this.getResources().getDrawable(R.drawable.unselect));
                maleiv.setImageDrawable(RegisterActivity.this.getResources().getDrawable(R.drawable.select));
                sexselect = "男";
            }
        });
        femaleiv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                femaleiv.setImageDrawable(RegisterActivity.this.getResources().getDrawable(R.drawable.select));
                maleiv.setImageDrawable(RegisterActivity.this.getResources().getDrawable(R.drawable.unselect));
                sexselect = "女";
            }
        });

        title_tv_center.setText("注册");
        title_mv.setOnClickListener(this);//返回键
        register_success_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // All five fields are checked for emptiness before the passwords are compared, so
                // a blank form gets the empty-fields toast rather than a mismatch message. The
                // request is sent only when both checks pass.
                if(!(register_telphone_edit.getText().toString().equals("")||register_code_edit.getText().toString().equals("")||register_username_edit.getText().toString().equals("")||register_pwd_edit.getText().toString().equals("")||register_sure_pwd_edit.getText().toString().equals(""))) {
                    if(register_pwd_edit.getText().toString().equals(register_sure_pwd_edit.getText().toString())) {
                        // Arguments follow regist's parameter order (phone, password, username,
                        // code, sex), which differs from the order of the fields on screen.
                        regist(register_telphone_edit.getText().toString(), register_pwd_edit.getText().toString(), register_username_edit.getText().toString(),register_code_edit.getText().toString(), sexselect);
                    } else {
                        Toast.makeText(RegisterActivity.this, "密码与确认密码不一致", Toast.LENGTH_SHORT).show();
                    }
                } else{
                    Toast.makeText(RegisterActivity.this, "以上内容不能为空", Toast.LENGTH_SHORT).show();
                }

            }
        });

        //获取验证码
        getCodeBtn.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                // matches needs the whole input to fit: a 1, then one or more digits from 3 to 8,
                // then exactly nine digits. For 13812345678 that is 1, then 3, then 812345678, so
                // it passes; 12345678901 fails at the second digit.
                if(register_telphone_edit.getText().toString().matches("^[1][3-8]+\\d{9}")){
                    // The countdown starts before the request is sent and runs whatever the
                    // request's outcome.
                    Counter = new Countdown(getCodeBtn, 60000, 1000);
                    Counter.start();
                    getcode(register_telphone_edit.getText().toString());
                }else{
                    Toast.makeText(RegisterActivity.this, "不是电话号码", Toast.LENGTH_SHORT).show();

                }

            }
        });
    }

    /**
     * Sends the phone number as a GET to the code endpoint. On a 200 result the returned code is
     * written straight into the code field; otherwise the server's message is toasted.
     */
    protected void getcode(String telphone) {
        asyncHttpClient.get(HttpConstants.RegisterCode,HttpConstants.getcode(telphone),new AsyncHttpResponseHandler() {


            @Override
            public void onStart() {
                super.onStart();
            }
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String result = new String(responseBody);
                JsonValidator jsonValidator = new JsonValidator();
                // The body is checked as JSON before Gson parses it, so a malformed reply only
                // produces a toast.
                if (!jsonValidator.validate(result)) {
                    Toast.makeText(RegisterActivity.this, "服务器json格式错误,"+ "正在抢修",Toast.LENGTH_SHORT).show();
                } else {
                    ResponseData responseData = (ResponseData) GsonUtil.fromJson(result,ResponseData.class);
                    // Result codes arrive as strings, so the comparison is against "200" rather
                    // than a number.
                    if(responseData.getResultcode().equals("200")){
                        // The code is taken from the nested result value and filled in, so the
                        // user need not type it.
                        register_code_edit.setText(responseData.getResultvalue().getGetcode1());
                        Toast.makeText(RegisterActivity.this, "获取验证码成功："+"", Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(RegisterActivity.this, responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
	/*交互失败，处理业务*/
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Reached on a transport error or a non-success HTTP status, with the same toast
                // whatever the cause.
                Toast.makeText(RegisterActivity.this, "提交数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the back icon is registered with this listener, and it closes the screen.
        switch (v.getId()) {
            case R.id.title_mv: {
                finish();
                break;
            }
        }
    }

    //请求数据提交
    protected void regist(String telphone, String pwd, String username, String code, String sex) {

        // The form values are posted together with the appid property from the shared application
        // object.
        asyncHttpClient.post(HttpConstants.RegisterUser,HttpConstants.register(telphone, pwd, username, code, sex,appContext.getProperty("appid")),new AsyncHttpResponseHandler() {


            @Override
            public void onStart() {
                super.onStart();
                // The spinner is built when the request starts. setCancelable(true) lets the user
                // dismiss it with back while the post keeps running.
                m_pDialog = new ProgressDialog(RegisterActivity.this);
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
                if (!jsonValidator.validate(result)) {
                    Toast.makeText(RegisterActivity.this, "服务器json格式错误,"+ "正在抢修",Toast.LENGTH_SHORT).show();
                } else {
                    ResponseData user = (ResponseData) GsonUtil.fromJson(result,ResponseData.class);
                    // Only a 200 result closes the screen; any other code leaves the form filled
                    // in and shows the server's message.
                    if(user.getResultcode().equals("200")){
                        Toast.makeText(RegisterActivity.this, "注册成功："+"",Toast.LENGTH_SHORT).show();
                        finish();
                    }else {
                        Toast.makeText(RegisterActivity.this, user.getResultmsg(),Toast.LENGTH_SHORT).show();
                    }
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                // onFinish follows both success and failure, so the spinner is cleared either way;
                // the null check guards the field before it is first assigned.
                if (m_pDialog != null) {
                    m_pDialog.cancel();
                }
            }
	/*交互失败，处理业务*/
            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Toast.makeText(RegisterActivity.this, "提交数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
