/*
 * Shows a string passed in the fragment's arguments in a text view, and reports results from a
 * MainPresenter through toasts. onAttach reads the "hinfo" argument, and onCreateView then
 * inflates the layout, binds views and writes that text. The presenter calls back with
 * getDataSuccess or getDataFail.
 */
package com.sollevik.dxyz.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;

public class DiseaseLibraryFragmentTwo extends MvpFragment<MainPresenter> implements MainView {


    @Bind(R.id.hospital_info_tv)
    TextView hospitalInfoTv;

    private View rootView = null;
    /**
     * Set in onAttach from the "hinfo" argument; stays null when no arguments were supplied.
     */
    String hinfo;


    @Override
    public void getDataSuccess(MainModel data) {
        // Only result code "200" counts as success, and that branch does nothing; any other code
        // toasts the server's message.
        if ("200".equals(data.getResultcode())) {

        } else {
            ToastUtils.show(data.getResultmsg());
        }
    }

    @Override
    public void getDataFail(String msg) {
        // The presenter's message is ignored in favour of a fixed network-error string.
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


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_diseaselibrary_two, container, false);
        // Binding must come before initBase, which writes to hospitalInfoTv.
        ButterKnife.bind(this, rootView);
        initBase();


        return rootView;
    }

    private void initBase() {
        hospitalInfoTv.setText(hinfo);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle args = getArguments();
        if (args != null) {
            // onAttach runs before onCreateView, so the value is ready when initBase reads it.
            hinfo = (String) args.get("hinfo");
        }

    }

    public static DiseaseLibraryFragmentTwo newInstance() {
        DiseaseLibraryFragmentTwo fragment = new DiseaseLibraryFragmentTwo();
        return fragment;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding when the view goes away drops the bound view references.
        ButterKnife.unbind(this);
    }


}
