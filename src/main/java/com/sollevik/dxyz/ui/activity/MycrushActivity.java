/*
 * Shows a fixed screen with a title, a message text and a tappable text that opens the
 * consultation screen. init only sets the toolbar title from a string resource. A presenter is
 * created, but this class never asks it for data. Only its failure callback does anything, showing
 * a network error toast.
 */
package com.sollevik.dxyz.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;

import java.text.SimpleDateFormat;

public class MycrushActivity extends MvpActivity<MainPresenter> implements MainView {
    public static final String CRASH_MODEL = "crash_model";


    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.crush_message_tv)
    TextView crushMessageTv;
    @Bind(R.id.freeonlineask_tv)
    TextView freeonlineaskTv;

    @SuppressLint("SimpleDateFormat")
    private SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        getToolbarTitle().setText(getString(R.string.crush_title));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mycrush;
    }

    @Override
    public void getDataSuccess(MainModel model) {

    }

    @Override
    public void getDataFail(String message) {
        ToastUtils.show(getString(R.string.error_network));

    }


    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }


    /**
     * Dispatches on the view id, so more clickable views can be added as further cases. Only
     * freeonlineask_tv is wired by the binder.
     */
    @OnClick(R.id.freeonlineask_tv)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.freeonlineask_tv:
                Intent intent=new Intent(MycrushActivity.this,ConsultActivity.class);
                // NEW_TASK plus CLEAR_TOP: if a ConsultActivity is already in the task, it and
                // everything above it are finished. A new instance then starts on top, because
                // SINGLE_TOP is not set.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }
}
