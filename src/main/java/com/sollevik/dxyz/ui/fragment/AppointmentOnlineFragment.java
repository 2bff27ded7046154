/*
 * Collects a booking form and submits it through the presenter. onCreateView binds the views,
 * initBase wires the clicks, and the fragment registers with EventBus. The description field opens
 * SymptomswordsActivity, whose "misd" event fills the field back through getmessgae. The submit
 * case checks the fields in order and calls submitbookingRetrofitRxjava, and getDataSuccess closes
 * the host activity once the server confirms.
 */
package com.sollevik.dxyz.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.bean.MessageEvent;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.activity.SymptomswordsActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * 在线问诊（我的-在线预约）：填写姓名、性别、年龄、手机号、病情描述和就诊日期，提交预约
 */
public class AppointmentOnlineFragment extends MvpFragment<MainPresenter> implements MainView {

    /**
     * Static and taken from MyApplication when the class loads; this class uses it to read the
     * saved "telphone" property.
     */
    public static MyApplication appContext = (MyApplication) MyApplication.getContext();
    EditText appointmentOnlineNameEt;
    RadioGroup appointmentOnlineSexRg;
    EditText appointmentOnlineAgeEt;
    EditText appointmentOnlinePhoneEt;
    EditText appointmentOnlineDescEt;
    TextView appointmentOnlineTimeTv;
    Button appointmentOnlineSubmitBtn;
    Button appointmentOnlineConsultBtn;
    private View rootView = null;

    /**
     * Fixed disease type sent with every booking; nothing in this class changes it.
     */
    String diseasetype = "癫痫";
    /**
     * Sent as-is until the user changes the radio group.
     */
    String selectsex = "男";

    public AppointmentOnlineFragment() {
        // Required empty public constructor
    }

    public static AppointmentOnlineFragment newInstance() {
        AppointmentOnlineFragment newFragment = new AppointmentOnlineFragment();
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_appointment_online, container, false);
        appointmentOnlineNameEt = rootView.findViewById(R.id.appointment_online_name_et);
        appointmentOnlineSexRg = rootView.findViewById(R.id.appointment_online_sex_rg);
        appointmentOnlineAgeEt = rootView.findViewById(R.id.appointment_online_age_et);
        appointmentOnlinePhoneEt = rootView.findViewById(R.id.appointment_online_phone_et);
        appointmentOnlineDescEt = rootView.findViewById(R.id.appointment_online_desc_et);
        appointmentOnlineTimeTv = rootView.findViewById(R.id.appointment_online_time_tv);
        appointmentOnlineSubmitBtn = rootView.findViewById(R.id.appointment_online_submit_btn);
        appointmentOnlineConsultBtn = rootView.findViewById(R.id.appointment_online_consult_btn);
        initBase();
        // Paired with the unregister in onDestroyView. EventBus throws when an already registered
        // subscriber registers again, so each view lifetime registers once.
        EventBus.getDefault().register(this);
        return rootView;
    }

    private void initBase() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked(view);
            }
        };
        appointmentOnlineTimeTv.setOnClickListener(clickListener);
        appointmentOnlineSubmitBtn.setOnClickListener(clickListener);
        appointmentOnlineConsultBtn.setOnClickListener(clickListener);
        //默认为您预约今天
        appointmentOnlineTimeTv.setText(getStringDate(System.currentTimeMillis()));
        // Prefills the phone field with the saved number when one exists.
        if (appContext.getProperty("telphone") != null) {
            appointmentOnlinePhoneEt.setText(appContext.getProperty("telphone"));
        }
        //选择性别
        appointmentOnlineSexRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Any checked id other than the female button counts as male.
                if (id == R.id.appointment_online_female_rb) {
                    selectsex = getString(R.string.register_female);
                } else {
                    selectsex = getString(R.string.register_man);
                }
            }
        });
        //病情描述：打开症状词选择页，选好的文字由EventBus("misd")传回
        appointmentOnlineDescEt.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Opens the picker only when the finger lifts. Returning false lets the EditText
                // still handle the touch itself.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    Intent intent = new Intent(getActivity(), SymptomswordsActivity.class);
                    intent.putExtra("categorygtitle", "病症描述");
                    startActivity(intent);
                }
                return false;
            }
        });
    }

    /**
     * Runs on the main thread so it can set text directly. It ignores every event whose message is
     * not "misd" and replaces the whole description with the chosen words.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getmessgae(MessageEvent messageEvent) {
        if (messageEvent != null && "misd".equals(messageEvent.getMessage())) {
            appointmentOnlineDescEt.setText(messageEvent.getMsid());
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            /* 选择就诊日期（不能早于今天） */
            case R.id.appointment_online_time_tv:
                Calendar ca = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        Calendar chosen = Calendar.getInstance();
                        // Only year, month and day are set; the time of day stays at now, and the
                        // date-only format drops it.
                        chosen.set(year, monthOfYear, dayOfMonth);
                        appointmentOnlineTimeTv.setText(getStringDate(chosen.getTimeInMillis()));
                    }
                }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DAY_OF_MONTH));
                // Set one second before now, so today stays selectable while all earlier days are
                // disabled.
                datePickerDialog.getDatePicker().setMinDate(ca.getTimeInMillis() - 1000);
                datePickerDialog.show();
                break;

            /* 在线咨询 */
            case R.id.appointment_online_consult_btn:
                // Routes with style "14" and an empty id.
                ActivityGoto.style(getActivity(), "14", getString(R.string.consult_online), "");
                break;

            /* 预约 提交数据 */
            case R.id.appointment_online_submit_btn:
                String name = appointmentOnlineNameEt.getText().toString().trim();
                String age = appointmentOnlineAgeEt.getText().toString().trim();
                String phone = appointmentOnlinePhoneEt.getText().toString().trim();
                String desc = appointmentOnlineDescEt.getText().toString().trim();
                // The checks run in this order and only the first failure is shown; nothing is
                // sent until all of them pass.
                if (name.isEmpty()) {
                    ToastUtils.show(getString(R.string.appointment_noname));
                } else if (age.isEmpty()) {
                    ToastUtils.show(getString(R.string.appointment_noage));
                } else if (phone.isEmpty()) {
                    ToastUtils.show(getString(R.string.appointment_notelphone));
                } else if (!phone.matches("^[1][3-8]+\\d{9}")) {
                    ToastUtils.show(getString(R.string.telephone_number_illega));
                } else if (desc.isEmpty()) {
                    ToastUtils.show(getString(R.string.appointment_nodesc));
                } else {
                    // The date is sent as the displayed yyyy-MM-dd text, and the three "默认"
                    // arguments are fixed strings.
                    mvpPresenter.submitbookingRetrofitRxjava(name, selectsex, age, desc, phone,
                            appointmentOnlineTimeTv.getText().toString(), "默认", diseasetype, "默认", "默认");
                }
                break;
        }
    }

    public static String getStringDate(Long dateL) {
        // Formats epoch milliseconds in the default time zone, so the text is the local calendar
        // date. A new formatter is built on each call.
        return new SimpleDateFormat("yyyy-MM-dd").format(dateL);
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        ToastUtils.show(mainModel.getResultmsg());
        // The message is shown first either way. The activity closes only on code 200 with
        // appointment equal to "appointment".
        if ("200".equals(mainModel.getResultcode()) && "appointment".equals(mainModel.getResultvalue().getAppointment())) {
            getActivity().finish();
        }
    }

    @Override
    public void getDataFail(String msg) {
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
