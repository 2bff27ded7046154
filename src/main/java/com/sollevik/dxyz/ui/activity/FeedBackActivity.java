/*
 * Feedback screen: a button tap sends the typed text to the presenter, which answers through one
 * of the two MainView callbacks. A successful reply shows the server's message and closes the
 * screen. A failed reply shows the generic network error toast and leaves the text in place so the
 * user can try again.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;

/**
 * 反馈问题
 */
public class FeedBackActivity extends MvpActivity<MainPresenter> implements MainView {
    @Bind(R.id.feedback_edt)
    EditText feedbackEdt;
    @Bind(R.id.feedback_btn)
    Button feedbackBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.feedback;
    }

    public void init() {
        getToolbarTitle().setText("反馈问题");
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {
        // Closes after any successful reply whatever its result code, so a submission the server
        // refuses also ends the screen once its message is shown.
        ToastUtils.show(mainModel.getResultmsg());
        finish();
    }

    @Override
    public void getDataFail(String desc) {
        ToastUtils.show(getString(R.string.error_network));
    }

    @OnClick({R.id.feedback_btn})
    public void onViewClicked() {
        // The raw text goes out as typed, including an empty string, with no check on this side.
        mvpPresenter.feedbackRetrofitRxjava(feedbackEdt.getText().toString());
    }
}
