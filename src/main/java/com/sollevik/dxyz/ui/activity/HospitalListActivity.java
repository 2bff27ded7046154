/*
 * Hospital list screen. It only shows the activity_professor_list layout and takes its toolbar
 * title from the "categorygtitle" intent extra. It adds no fragment, ignores successful presenter
 * replies and shows the network error toast on failure.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;

/**
 * 医院列表
 */
public class HospitalListActivity extends MvpActivity<MainPresenter>  implements MainView{

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // There is no fallback title here, so the title comes straight from the extra.
        // getStringExtra returns null when the extra is missing.
        getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_professor_list;
    }
    @Override
    public void getDataSuccess(MainModel mainModel) {

    }

    @Override
    public void getDataFail(String desc) {
        ToastUtils.show(getString(R.string.error_network));
    }
}
