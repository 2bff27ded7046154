/*
 * Screen for asking a doctor a question, made of doctor profile views, a question text box and a
 * submit view. Once the view exists it requests doctor details for the "aid" string extra on the
 * host activity's intent. The response only produces a toast of its message, whatever its code.
 * Tapping submit sends the box's text through the presenter, and failures show a fixed
 * network-error toast.
 */
package com.sollevik.dxyz.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.widget.BiuEditText;
import com.sollevik.dxyz.ui.widget.CircleImageView;

//提问
public class AskProblemFragment extends MvpFragment<MainPresenter> implements MainView {
    @Bind(R.id.doctor_head)
    CircleImageView doctorHead;
    @Bind(R.id.doctor_item_name)
    TextView doctorItemName;
    @Bind(R.id.doctor_item_hospital)
    TextView doctorItemHospital;
    @Bind(R.id.doctor_item_postion)
    TextView doctorItemPostion;
    @Bind(R.id.ask_number_tv)
    TextView askNumberTv;
    @Bind(R.id.doctor_item_desc)
    TextView doctorItemDesc;
    @Bind(R.id.doctorask_name_tv)
    TextView doctoraskNameTv;
    @Bind(R.id.appointment_desc_et)
    BiuEditText appointmentDescEt;
    @Bind(R.id.sumbit_ask_rv)
    TextView sumbitAskRv;
    private View rootView = null;

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the id from the host activity's intent, not from fragment arguments. If the extra
        // is absent, getStringExtra returns null and that null is passed on.
        mvpPresenter.doctordetailRetrofitRxjava(getActivity().getIntent().getStringExtra("aid"));
    }

    @Override
    public void getDataSuccess(MainModel model) {
        // A "200" result runs this empty block, so the bound profile views keep their layout
        // defaults.
        if ("200".equals(model.getResultcode())) {

        }
        // Shown for every response, success code or not.
        ToastUtils.show(model.getResultmsg());
    }


    @Override
    public void getDataFail(final String message) {
        // The message argument is not shown; the fixed network-error string is used instead.
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_askproblem, container, false);
        // Binding must happen before onViewCreated and before any click, since both use the bound
        // fields.
        ButterKnife.bind(this, rootView);
        initBase();
        return rootView;
    }

    private void initBase() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the view fields are null, so callbacks arriving after the view is destroyed
        // must not touch them.
        ButterKnife.unbind(this);
    }

    public static AskProblemFragment newInstance() {
        AskProblemFragment fragment = new AskProblemFragment();
        return fragment;
    }

    @OnClick(R.id.sumbit_ask_rv)
    public void onViewClicked() {
        // Submits the question box's current text as is; an empty box sends an empty string.
        mvpPresenter.submitproblemRetrofitRxjava(appointmentDescEt.getEditableText().toString());
    }
}
