/*
 * Runs the appointment booking form. init reads the title, disease type and city from the
 * launching intent, fills the sex spinner, asks the MainPresenter for doctor and hospital lists,
 * and prefills the time with the current moment. Replies arrive in getDataSuccess, which either
 * keeps the doctor names for the picker dialog or rebuilds the hospital spinner. onViewClicked
 * dispatches the city, doctor, time, consult and submit actions. On submit, four text fields are
 * checked before the form goes to the presenter, and a city chosen on another screen comes back
 * through onActivityResult and triggers fresh doctor and hospital requests.
 */
package com.sollevik.dxyz.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Bind;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ActivityGoto;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.widget.BiuEditText;
import com.sollevik.dxyz.ui.widget.datedialog.DateTimePickerDialog;
import com.sollevik.dxyz.util.UtanAlertDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 立即预约
 */
public class AppointmentActivity extends MvpActivity<MainPresenter> implements MainView {

    /**
     * These fields are filled by AppointmentActivity$$ViewBinder's bind and set back to null by
     * its unbind.
     */
    @Bind(R.id.appointment_name_et)
    BiuEditText appointmentNameEt;
    @Bind(R.id.appointment_city_bt)
    Button appointmentCityBt;
    @Bind(R.id.appointment_sex_sp)
    Spinner appointmentSexSp;
    @Bind(R.id.appointment_age_et)
    BiuEditText appointmentAgeEt;
    @Bind(R.id.appointment_doctor_bt)
    Button appointmentDoctorBt;
    @Bind(R.id.appointment_hospital_sp)
    Spinner appointmentHospitalSp;
    @Bind(R.id.appointment_desc_et)
    BiuEditText appointmentDescEt;
    @Bind(R.id.appointment_time_et)
    EditText appointmentTimeEt;
    @Bind(R.id.appointment_phone_number_et)
    BiuEditText appointmentPhoneNumberEt;
    @Bind(R.id.appointment_refer_button)
    SuperButton appointmentReferButton;
    @Bind(R.id.appointment_consult_button)
    SuperButton appointmentConsultButton;



    /**
     * These defaults apply when the intent carries no "diseasetype" or "city" extra; both values
     * go into the initial doctor and hospital requests.
     */
    String        diseasetype               = "癫痫";
    String        city                      = "北京";
    ArrayList<String>    doctornamelist     = new ArrayList<String>();
    ArrayList<String>    hospitallist       = new ArrayList<String>();
    /**
     * Maps each required field to the toast shown when that field is empty. Every submit puts the
     * same four keys again, so the map never holds more than four entries. HashMap iteration order
     * is unspecified, so the field reported first need not follow the put order.
     */
    Map<BiuEditText, String> checkValuemap      = new HashMap<BiuEditText, String>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_appointment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }

    private void init() {
        getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
        // An absent extra keeps the default; only a non-null value overwrites diseasetype or city.
        if (getIntent().getStringExtra("diseasetype") != null) {
            diseasetype = getIntent().getStringExtra("diseasetype");
        }
        if (getIntent().getStringExtra("city") != null) {
            city = getIntent().getStringExtra("city");
        }
        // The sex choices come from string resources, and the selected item's text is sent
        // unchanged on submit.
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item);
        adapter.add(getString(R.string.register_man));
        adapter.add(getString(R.string.register_female));
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        appointmentSexSp.setAdapter(adapter);
        // Both requests report through the same getDataSuccess and getDataFail callbacks, which
        // tell the replies apart by their content.
        mvpPresenter.choosedoctorRetrofitRxjava(city, diseasetype);
        mvpPresenter.choosehospitalRetrofitRxjava(city, diseasetype);
        //设置默认时间
        appointmentTimeEt.setText(getStringDate(System.currentTimeMillis()));
    }


    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Only a result code of "200" counts as success; any other code shows the server's
        // message. Within a success, the first non-null of doctor list, hospital list and
        // appointment marker decides the case. A response that carries both lists therefore
        // updates only the doctors.
        if ("200".equals(mainModel.getResultcode())) {
            if(mainModel.getResultvalue().getDoctorlist()!=null){
                doctornamelist= mainModel.getResultvalue().getDoctorlist();
            }else if(mainModel.getResultvalue().getHospitallist()!=null){
                hospitallist= mainModel.getResultvalue().getHospitallist();
                // A new adapter replaces the old one, so a city change drops the previous city's
                // hospitals from the spinner.
                ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item);
                Iterator<String> keys = hospitallist.iterator();
                while (keys.hasNext()) {
                    String hospitalname = keys.next();
                    adapter.add(hospitalname);
                }
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                appointmentHospitalSp.setAdapter(adapter);
            }else if("appointment".equals(mainModel.getResultvalue().getAppointment())){
                ToastUtils.show(mainModel.getResultmsg());
            } else {
                ToastUtils.show(getString(R.string.get_no_data));
            }
        } else {
            ToastUtils.show(mainModel.getResultmsg());
        }
    }

    @Override
    public void getDataFail(String result) {
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @OnClick({R.id.appointment_city_bt, R.id.appointment_doctor_bt, R.id.appointment_time_et, R.id.appointment_refer_button, R.id.appointment_consult_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /* 选择城市 */
            case R.id.appointment_city_bt:
                // The code string passed to ActivityGoto selects the destination screen, and the
                // chosen city returns through onActivityResult.
                ActivityGoto.style(this, "11",getString(R.string.city_selection), "");
                break;

            /* 选择医生 */
            case R.id.appointment_doctor_bt:
                addChoiseDoctorEvent();
                break;

            /* 选择时间 */
            case R.id.appointment_time_et:
                // The dialog is skipped while the activity is finishing, because a dialog cannot
                // be shown on a closing window.
                if (!isFinishing()) {
                    showDialog();
                }
                break;

            /* 在线问诊 */
            case R.id.appointment_consult_button:
                ActivityGoto.style(this, "14",getString(R.string.consult_online), "");
                break;

            /*  预约 提交数据 */
            case R.id.appointment_refer_button:

                checkValuemap.put(appointmentNameEt, getString(R.string.appointment_noname));
                checkValuemap.put(appointmentAgeEt, getString(R.string.appointment_noage));
                checkValuemap.put(appointmentPhoneNumberEt, getString(R.string.appointment_notelphone));
                checkValuemap.put(appointmentDescEt, getString(R.string.appointment_nodesc));
                // isfinish starts false and is overwritten by each check. The loop stops at the
                // first empty field, so a tap shows at most one toast.
                boolean isfinish = false;
                for (BiuEditText key : checkValuemap.keySet()) {
                    isfinish = checkViewValue(key, checkValuemap.get(key));
                    if (!isfinish) {
                        //跳出循环
                        break;
                    }
                }
                if (isfinish) {
                    // Name, age and phone are trimmed, but description and time are sent as typed.
                    // The city is read from the button text, and a missing hospital selection is
                    // sent as an empty string.
                    mvpPresenter.submitbookingRetrofitRxjava(appointmentNameEt.getText().toString().trim(),
                            appointmentSexSp.getSelectedItem().toString(),
                            appointmentAgeEt.getText().toString().trim(),
                            appointmentDescEt.getText().toString(),
                            appointmentPhoneNumberEt.getText().toString().trim(),
                            appointmentTimeEt.getText().toString(),
                            appointmentCityBt.getText().toString(),
                            diseasetype,
                            appointmentHospitalSp.getSelectedItem() == null ? "" : appointmentHospitalSp.getSelectedItem().toString(),
                            appointmentDoctorBt.getText().toString());
                }
                break;
        }

    }


    /**
     * Whitespace-only input counts as empty: the trimmed text is compared with "", and on a match
     * the given message is toasted and false is returned.
     */
    private boolean checkViewValue(BiuEditText biuEditText, String string) {
        if ("".equals(biuEditText.getText().toString().trim())) {
            ToastUtils.show(string);
            return false;
        }
        return true;
    }


    /**
     * Builds the choice list from doctornamelist, with the position strings as tags; for example,
     * doctors [A, B] get tags ["0", "1"]. The callback writes only the chosen name into the doctor
     * button. A null list opens no dialog.
     */
    private void addChoiseDoctorEvent() {
        List<String>list = new ArrayList<>();
        List<String>listTAG = new ArrayList<>();
        if(doctornamelist!=null){
            for (int i = 0;i<doctornamelist.size();i++) {
                list.add(doctornamelist.get(i));
                listTAG.add(Integer.toString(i));
            }
            new UtanAlertDialog().Choise(list, listTAG, this, new UtanAlertDialog.DoubleAction() {
                @Override
                public void actionDouble(String valueStr, String valueTag) {
                    appointmentDoctorBt.setText(valueStr);
                }
            }, getString(R.string.appointment_select_doctor));
        }
    }


    //选择预约时间
    public void showDialog() {
        // The picker starts at the current time, and the chosen instant replaces the time field's
        // text through getStringDate.
        DateTimePickerDialog dateTimePicKDialog = new DateTimePickerDialog(this, System
                .currentTimeMillis());
        dateTimePicKDialog.setOnDateTimeSetListener(new DateTimePickerDialog.OnDateTimeSetListener() {

            @Override
            public void OnDateTimeSet(AlertDialog dialog, long date) {
                appointmentTimeEt.setText(getStringDate(date));
            }
        });
        dateTimePicKDialog.show();
    }

    /**
     * Formats epoch milliseconds with the pattern yyyy-MM-dd HH:mm:ss in the device's default time
     * zone, using a new SimpleDateFormat on each call.
     */
    public static String getStringDate(Long dateL) {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(dateL);
        return date;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //接受城市选择的结果
        if (requestCode == 2 && resultCode == 2) {
            // A result is accepted only when both the request code and the result code equal 2.
            // The new city goes into the button and into fresh doctor and hospital requests, while
            // the city field keeps its earlier value.
            appointmentCityBt.setText(data.getStringExtra("city"));
            mvpPresenter.choosedoctorRetrofitRxjava(data.getStringExtra("city"), diseasetype);
            mvpPresenter.choosehospitalRetrofitRxjava(data.getStringExtra("city"), diseasetype);
        }
    }
}
