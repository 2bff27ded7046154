/*
 * Shows the experts on today's schedule in a three-column grid, with the selected expert's details
 * in a card list above it. onViewCreated requests the schedule, and a 200 response with a doctor
 * list replaces doctorlist and selects the first expert. Tapping a grid item calls chooseDoctor
 * through the listener's Onclickrb, which rebuilds the grid with the new checkmark and refills the
 * card. The booking button opens DoctorDetailActivity for the selected expert.
 */
package com.sollevik.dxyz.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.bean.ArticleItem;
import com.sollevik.dxyz.bean.Doctor;
import com.sollevik.dxyz.interfacepackage.ItemClickListener;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.activity.DoctorDetailActivity;
import com.sollevik.dxyz.ui.adapter.AppointmentDoctorAdapter;
import com.sollevik.dxyz.ui.adapter.AptmtSchedulingDAdapter;
import com.sollevik.dxyz.util.SearchDataString;

import java.util.ArrayList;

/**
 * 预约挂号医生列表：今天出诊的专家，选中的专家在上方显示详情，点"预约挂号"进入专家页填写预约
 */
public class AppointmentDoctorFragment extends MvpFragment<MainPresenter> implements MainView {

    RecyclerView appointmentDoctorCardRv;
    RecyclerView appointmentDoctorListRv;
    Button appointmentDoctorBookingBtn;
    private View rootView = null;

    /**
     * Card adapter for the selected expert; it is attached to the top list on the first selection.
     */
    private AppointmentDoctorAdapter doctorAdapter;
    /**
     * Refilled in place and handed to each grid adapter built in chooseDoctor.
     */
    private ArrayList<Doctor> doctorlist = new ArrayList<>();
    /**
     * -1 means nothing has been selected yet; onViewClicked rejects it along with any index past
     * the end of the list.
     */
    private int lastClickPosition = -1;

    public AppointmentDoctorFragment() {
        // Required empty public constructor
    }

    public static AppointmentDoctorFragment newInstance() {
        AppointmentDoctorFragment newFragment = new AppointmentDoctorFragment();
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_appointment_doctor, container, false);
        appointmentDoctorCardRv = rootView.findViewById(R.id.appointment_doctor_card_rv);
        appointmentDoctorListRv = rootView.findViewById(R.id.appointment_doctor_list_rv);
        appointmentDoctorBookingBtn = rootView.findViewById(R.id.appointment_doctor_booking_btn);
        initBase();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //SearchDataString.StringData()：今天是周几，减1后传给后台
        mvpPresenter.doctorSchedulingRetrofitRxjava(Integer.toString(Integer.parseInt(SearchDataString.StringData()) - 1),
                "1", "9");
    }

    private void initBase() {
        appointmentDoctorCardRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        doctorAdapter = new AppointmentDoctorAdapter(getActivity());
        appointmentDoctorListRv.setLayoutManager(new GridLayoutManager(getActivity(), 3, GridLayoutManager.VERTICAL, false));
        appointmentDoctorBookingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onViewClicked();
            }
        });
    }

    /**
     * 选中第position位专家：列表打勾，上方显示其详情
     */
    private void chooseDoctor(int position) {
        lastClickPosition = position;
        // A new grid adapter is built on each choice, with position as the checked item, so the
        // grid redraws with the new checkmark.
        appointmentDoctorListRv.setAdapter(new AptmtSchedulingDAdapter(doctorlist, getActivity(), itemClickListener, lastClickPosition));
        Doctor doctor = doctorlist.get(position);
        // Gives the card a non-null article list even when the server sent none.
        if (doctor.getDarticlelist() == null) {
            doctor.setDarticlelist(new ArrayList<ArticleItem>());
        }
        doctorAdapter.clearAdapter();
        doctorAdapter.addDatas(doctor);
        // Later choices reuse the attached adapter through clearAdapter and addDatas.
        if (appointmentDoctorCardRv.getAdapter() == null) {
            appointmentDoctorCardRv.setAdapter(doctorAdapter);
        }
    }

    /**
     * Only Onclickrb acts; the other callbacks are empty.
     */
    private ItemClickListener itemClickListener = new ItemClickListener() {
        @Override
        public void Onclickrb(int position, String dname, String dsection) {
            chooseDoctor(position);
        }

        @Override
        public void Onclick(boolean b, int position, int index, int state, int bid) {

        }

        @Override
        public void Onclick(View v, int position) {

        }

        @Override
        public void Onclickgetcode(String phone, View textView) {

        }

        @Override
        public void OnLongClick(View v, int position) {

        }
    };

    /**
     * 预约挂号：进入选中专家的详情页，在页底填写预约
     */
    public void onViewClicked() {
        // An empty reply clears doctorlist without resetting lastClickPosition, and this range
        // check covers that case.
        if (lastClickPosition < 0 || lastClickPosition >= doctorlist.size()) {
            ToastUtils.show(getString(R.string.appointment_select_doctor));
            return;
        }
        Doctor doctor = doctorlist.get(lastClickPosition);
        Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
        // Concatenating with "" turns each value into a String, so a null value arrives as the
        // text "null". alink and gstyle are passed as they are.
        intent.putExtra("aid", doctor.getDid() + "");
        intent.putExtra("atitle", doctor.getDname() + "");
        intent.putExtra("adesc", doctor.getDdesc() + "");
        intent.putExtra("aphoto", doctor.getDimgurl() + "");
        intent.putExtra("alink", doctor.getDlink());
        intent.putExtra("gstyle", doctor.getGstyle());
        startActivity(intent);
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        if ("200".equals(mainModel.getResultcode())) {
            if (mainModel.getResultvalue().getRecommenddoctor() != null && mainModel.getResultvalue().getRecommenddoctor().getDoctorlist() != null) {
                doctorlist.clear();
                doctorlist.addAll(mainModel.getResultvalue().getRecommenddoctor().getDoctorlist());
                if (doctorlist.size() > 0) {
                    // Selects the first expert automatically, so the card and checkmark are filled
                    // without a tap.
                    chooseDoctor(0);
                }
            }
        }
        // The server message is shown for every response, including success.
        ToastUtils.show(mainModel.getResultmsg());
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
}
