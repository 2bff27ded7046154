/*
 * Shows a booking form, fills its hospital spinner and doctor choices from the server, and submits
 * the form as an HTTP GET. onCreate binds the views first, and then init wires the listeners and
 * starts three asynchronous requests. The first fetches contact data and keeps its about value in
 * web, the second loads the hospital list for the disease type and city, and the third loads the
 * doctor list into Categoryd. Picking a city on the city list screen reloads the hospital list for
 * that city. The submit button checks that name, age, phone and description are not empty before
 * postinfo sends the request, with a progress dialog shown until it ends.
 */
package com.sollevik.dxyz.activity;
import com.sollevik.dxyz.ui.activity.CityListActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Articlec;
import com.sollevik.dxyz.bean.Categoryd;
import com.sollevik.dxyz.bean.Contactus;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.sollevik.dxyz.util.UtanAlertDialog;
import com.sollevik.dxyz.weidgt.BiuEditText;
import com.sollevik.dxyz.weidgt.datedialog.DateTimePickerDialog;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.http.Header;

/**
 * The class itself handles clicks on the back image, the submit button and the consult button;
 * every other view gets its own anonymous listener in init.
 */
@SuppressLint("InflateParams")
public class BookingActivity extends BaseActivity implements OnClickListener {
    private Button btn_refer, btn_consult;

    private BiuEditText et_name, et_age, et_phone_number, et_desc;
    Button booking_city_bt;
    private EditText et_time;
    Button booking_doctor_bt;
    Spinner booking_hospital_et, et_sex;
    private TextView title_tv;
    private ImageView title_mv;
    /**
     * Text fields that get a black-border background whenever any one of them changes focus; the
     * order matches the order they are added in init.
     */
    private List<BiuEditText> mTabIndicator = new ArrayList<BiuEditText>();
    /**
     * One client shared by all four requests this screen sends.
     */
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
    private MyApplication appContext;// 全局Context
    Resources resources;
    private ProgressDialog m_pDialog;
    Contactus Contactus;
    /**
     * web receives the about value of the contact data once getUsPhone succeeds, and stays null
     * until then.
     */
    String telphone, web;
    /**
     * Doctor entries from RecommendDoctor1; while this is null, tapping the doctor button does
     * nothing.
     */
    ArrayList<Categoryd> Categoryd;
    /**
     * Hospital entries from the most recent successful RecommendDoctor call, whose titles fill the
     * hospital spinner.
     */
    ArrayList<Articlec> Articlec;
    /**
     * Disease type read from the launching intent; it is sent with every hospital lookup, the
     * doctor lookup and the booking itself.
     */
    String diseasetype;
    String phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking1);
        // Views must be bound before init, because init sets text and listeners on these fields at
        // once.
        initfindbyid();
        init();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    private void initfindbyid() {
        title_tv = (TextView) findViewById(R.id.title_tv_center);

        et_name = (BiuEditText) findViewById(R.id.booking_name_et);
        et_age = (BiuEditText) findViewById(R.id.booking_age_et);
        et_sex = (Spinner) findViewById(R.id.booking_sex_et);
        et_desc = (BiuEditText) findViewById(R.id.booking_desc_et);
        et_time = (EditText) findViewById(R.id.booking_time_et);
        booking_city_bt = (Button) findViewById(R.id.booking_city_bt);
        booking_doctor_bt = (Button) findViewById(R.id.booking_doctor_bt);
        et_phone_number = (BiuEditText) findViewById(R.id.booking_phone_number_et);
        title_mv = (ImageView) findViewById(R.id.title_mv);
        booking_hospital_et = (Spinner) findViewById(R.id.booking_hospital_et);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 2 is the one the city button uses, and the list screen must answer with
        // result code 2 and a city extra. Any other pair, such as a back press that returns a
        // cancelled result with no data, is ignored, so data is only read when it has been set.
        if (requestCode == 2 && resultCode == 2) {
            booking_city_bt.setText(data.getStringExtra("city"));
            // Reloads the hospitals for the newly chosen city and keeps the same disease type.
            RecommendDoctor(HttpConstants.selhospital, diseasetype,
                    data.getStringExtra("city"));
        }
    }

    private void init() {
        // The contact request is sent first, but its answer arrives asynchronously, so web may
        // still be null when the rest of init runs.
        getUsPhone();
        // getExtras() is read without a null check, so the launching intent must carry a bundle
        // with the city and KEY values.
        booking_city_bt.setText(getIntent().getExtras().getString("city"));
        m_pDialog = new ProgressDialog(this);
        m_pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        m_pDialog.setMessage("正在递交数据，请稍等……");
        m_pDialog.setIndeterminate(false);
        // A cancelable dialog can be dismissed with back; no cancel listener is set, so the
        // request keeps running and onFinish still calls cancel later.
        m_pDialog.setCancelable(true);
        title_mv.setOnClickListener(this);
        resources = getResources();
        title_tv.setText(getIntent().getExtras().getString("KEY"));
        mTabIndicator.add(et_name);// 姓名
        // Each focus listener resets every field in mTabIndicator and then marks its own field
        // red. hasFocus is not checked, so a field turns red when it loses focus as well as when
        // it gains it, and the field whose callback runs last stays red.
        et_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                resetOtherTabs();
                et_name.setBackgroundDrawable(resources
                        .getDrawable(R.drawable.corners1_red_white_bg));
            }

        });
        mTabIndicator.add(et_age);// 年龄
        et_age.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                resetOtherTabs();
                et_age.setBackgroundDrawable(resources
                        .getDrawable(R.drawable.corners1_red_white_bg));
            }

        });
        booking_city_bt.setOnClickListener(new OnClickListener() {// 地址选择
                    @Override
                    public void onClick(View v) {
                        Intent cityIntent = new Intent(BookingActivity.this,
                                CityListActivity.class);
                        startActivityForResult(cityIntent, 2);
                        overridePendingTransition(R.anim.push_left_in,
                                R.anim.push_left_out);
                    }
                });
        // Sex choices for the spinner; postinfo sends the text of the selected item exactly as it
        // appears here.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item);
        adapter.add("男");
        adapter.add("女");
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        et_sex.setAdapter(adapter);
        // Tapping the time field opens the date-time picker instead of typing.
        et_time.setOnClickListener(new OnClickListener() {// 就诊时间
                    @Override
                    public void onClick(View v) {
                        showDialog();
                    }
                });
        mTabIndicator.add(et_desc);// 描述
        et_desc.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                resetOtherTabs();
                et_desc.setBackgroundDrawable(resources
                        .getDrawable(R.drawable.corners1_red_white_bg));
            }

        });

        mTabIndicator.add(et_phone_number);// 手机号
        et_phone_number.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                resetOtherTabs();
                et_phone_number.setBackgroundDrawable(resources
                        .getDrawable(R.drawable.corners1_red_white_bg));
            }

        });
        btn_refer = (Button) findViewById(R.id.book_refer_button);// 递交按钮
        btn_refer.setOnClickListener(this);
        btn_consult = (Button) findViewById(R.id.book_consult_button);// 医生咨询按钮
        btn_consult.setOnClickListener(this);
        Date date1 = new Date();
        // Prefills the visit time with the current moment, in the same yyyy-MM-dd HH:mm:ss format
        // that the picker writes.
        et_time.setText(getStringDate(System.currentTimeMillis()));
        TelephonyManager tManager = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        String phoneNumber = tManager.getLine1Number() + "";// 获取本机电话号码
        diseasetype = getIntent().getStringExtra("diseasetype");
        // The first hospital load uses the city from the intent; later picks come in through
        // onActivityResult.
        RecommendDoctor(HttpConstants.selhospital,
                diseasetype, getIntent().getStringExtra("city"));
        RecommendDoctor1(HttpConstants.catedoctorname, diseasetype);
        // This label is what postinfo sends as the doctor if the user never picks one.
        booking_doctor_bt.setText("默认");
        booking_doctor_bt.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                addChoiseEvent();
            }

        });
    }

    /**
     * Formats epoch milliseconds with a 24-hour clock in the device's default time zone. For
     * example, 0 becomes 1970-01-01 08:00:00 in a UTC+8 zone. A new formatter is made on each
     * call, so no SimpleDateFormat instance is shared.
     */
    public static String getStringDate(Long date) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String dateString = formatter.format(date);
        return dateString;
    }

    /**
     * 时间选择框
     */
    public void showDialog() {
        // The picker always opens at the current time, not at the time already shown in et_time.
        DateTimePickerDialog dtpDlg = new DateTimePickerDialog(this,
                System.currentTimeMillis());
        dtpDlg.setOnDateTimeSetListener(new DateTimePickerDialog.OnDateTimeSetListener() {

            @Override
            public void OnDateTimeSet(AlertDialog dialog, long date) {
                et_time.setText(getStringDate(date));
            }
        });
        dtpDlg.show();
    }

    /**
     * This also clears the field that is about to be marked, so each focus listener must set its
     * red background after calling this.
     */
    private void resetOtherTabs() {
        for (int i = 0; i < mTabIndicator.size(); i++) {
            mTabIndicator.get(i).setBackgroundDrawable(
                    resources.getDrawable(R.drawable.corners1_black_white_bg));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.book_refer_button:
                // Checks run in the order name, age, phone, description, and only the first empty
                // one is reported in a toast. Text made only of spaces counts as empty, but the
                // untrimmed text is what gets sent.
                if (!et_name.getText().toString().trim().equals("")) {
                    if (!et_age.getText().toString().trim().equals("")) {
                        if (!et_phone_number.getText().toString().trim()
                                .equals("")) {
                            if (!et_desc.getText().toString().trim().equals("")) {
                                // The hospital is sent as an empty string when the spinner has
                                // nothing selected, for example before RecommendDoctor answers or
                                // when it returned no hospitals.
                                postinfo(et_name.getText().toString(), et_sex.getSelectedItem().toString(), et_age.getText().toString(),
                                        et_desc.getText().toString(), et_time
                                                .getText().toString(),
                                        et_phone_number.getText().toString(), booking_city_bt.getText().toString(), diseasetype, booking_hospital_et.getSelectedItem() == null ? "" : booking_hospital_et.getSelectedItem().toString(), booking_doctor_bt.getText().toString());
                            } else {
                                Toast.makeText(this, R.string.please_booking_desc,
                                        Toast.LENGTH_SHORT).show();
                            }

                        } else {
                            Toast.makeText(this, R.string.phone_numbre,
                                    Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(this, R.string.age, Toast.LENGTH_SHORT)
                                .show();
                    }

                } else {
                    Toast.makeText(this, R.string.name, Toast.LENGTH_SHORT)
                            .show();
                }

                break;
            case R.id.book_consult_button:
                // Opens the web view with a fixed title and the link taken from the launching
                // intent.
                Intent intent = new Intent(this,
                        WebViewActivity.class);
                intent.putExtra("KEY", "问医生");
                try {
                    intent.putExtra("link", getIntent().getStringExtra("link"));
                } catch (Exception e) {
                    intent.putExtra("link", web);
                }

                startActivity(intent);
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
            case R.id.title_mv:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 递交预约信息
     */
    @SuppressWarnings("deprecation")
    protected void postinfo(String clientName, String sex, String age, String desc,
                            String phone, String datatime, String address, String type,
                            String hospital, String doctor) {

        // Sends the booking fields as query parameters built by HttpConstants.Add_Client to the
        // Add_Client address. The progress dialog is shown in onStart and closed in onFinish,
        // which the library calls after success and after failure alike.
        asyncHttpClient.get(HttpConstants.Add_Client, HttpConstants.Add_Client(clientName, sex, age, desc, phone, datatime, address, type, hospital, doctor), new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                m_pDialog.show();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  byte[] responseBody) {
                String result = new String(responseBody);
                JsonValidator jsonValidator = new JsonValidator();
                // A body that fails JsonValidator stops here with a toast, so Gson is never asked
                // to parse it.
                if (!jsonValidator.validate(result)) {
                    Toast.makeText(BookingActivity.this, "服务器json格式错误,正在抢修",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                ResponseData data = GsonUtil.fromJson(result, ResponseData.class);
                // Success depends on resultcode "200" in the JSON body, not on the HTTP status;
                // any other code shows the server's resultmsg.
                if (data.getResultcode().equals("200")) {
                    Toast.makeText(BookingActivity.this, "递交成功",
                            Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(BookingActivity.this, data.getResultmsg().toString(),
                            Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
                if (m_pDialog != null) {
                    m_pDialog.cancel();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers,
                                  byte[] responseBody, Throwable error) {
                Toast.makeText(BookingActivity.this, "递交数据失败",
                        Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * 填充医院选择列表
     */
    protected void RecommendDoctor(String address, String type, String province) {
        // Asks for hospitals matching the type and province. On success the spinner gets a new
        // adapter holding each Articlec title in order, which replaces the earlier list. A failure
        // or a code other than 200 leaves the spinner as it was, with no message.
        asyncHttpClient.get(address, HttpConstants.indexpic(type, province),
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          byte[] responseBody) {
                        String result = new String(responseBody);
                        JsonValidator jsonValidator = new JsonValidator();
                        if (!jsonValidator.validate(result)) {
                            Toast.makeText(BookingActivity.this, "服务器json格式错误,正在抢修",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ResponseData data = GsonUtil.fromJson(result, ResponseData.class);
                        if (data.getResultcode().equals("200")) {
                            Articlec = data.getResultvalue().getArticlec();
                            ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(BookingActivity.this,
                                    android.R.layout.simple_spinner_dropdown_item);
                            for (Articlec ab : Articlec) {
                                adapter1.add(ab.getTitle());
                            }
                            adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            booking_hospital_et.setAdapter(adapter1);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, Throwable error) {

                    }
                });
    }

    /**
     * 预约填充医生
     */
    protected void RecommendDoctor1(String address, String title) {
        // Loads the doctors for the disease type into Categoryd without showing them; the list is
        // only used when the doctor button is tapped. Errors and codes other than 200 leave
        // Categoryd unchanged.
        asyncHttpClient.get(address, HttpConstants.indexpic(title),
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          byte[] responseBody) {
                        String result = new String(responseBody);
                        JsonValidator jsonValidator = new JsonValidator();
                        if (!jsonValidator.validate(result)) {
                            Toast.makeText(BookingActivity.this, "服务器json格式错误,正在抢修",
                                    Toast.LENGTH_SHORT).show();
                            return;
                        }
                        ResponseData data = GsonUtil.fromJson(result, ResponseData.class);
                        if (data.getResultcode().equals("200")) {
                            Categoryd = data.getResultvalue().getCategoryd();
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, Throwable error) {
                    }
                });
    }

    private void addChoiseEvent() {
        List<String> showValue = new ArrayList<String>();
        List<String> showKey = new ArrayList<String>();
        // Each doctor name serves as both the shown value and the key. The chosen value becomes
        // the button text, which postinfo later sends as the doctor.
        if (Categoryd != null) {
            for (int i = 0; i < Categoryd.size(); i++) {
                showValue.add(Categoryd.get(i).getName());
                showKey.add(Categoryd.get(i).getName());
            }
            new UtanAlertDialog().Choise(showValue, showKey, this, new UtanAlertDialog.DoubleAction() {
                public void actionDouble(String _value, String _key) {
                    booking_doctor_bt.setText(_value);
                }
            }, "选择挂号的医生");
        }
    }


    /**
     * 客服电话
     */
    protected void getUsPhone() {
        // Stores the contact data and its about value in web. A code other than 200 and a failed
        // request show the same failure toast.
        asyncHttpClient.get(HttpConstants.contactus,
                new AsyncHttpResponseHandler() {
                    @Override
                    public void onStart() {
                        super.onStart();
                    }

                    @Override
                    public void onSuccess(int statusCode, Header[] headers,
                                          byte[] responseBody) {
                        String result = new String(responseBody);
                        ResponseData data = GsonUtil.fromJson(result, ResponseData.class);
                        if (data.getResultcode().equals("200")) {
                            Contactus = data.getResultvalue().getContactus();
                            web = data.getResultvalue().getContactus().getAbout();
                        } else {
                            Toast.makeText(BookingActivity.this, "获取数据失败",
                                    Toast.LENGTH_SHORT).show();
                        }

                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers,
                                          byte[] responseBody, Throwable error) {
                        Toast.makeText(BookingActivity.this, "获取数据失败",
                                Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
