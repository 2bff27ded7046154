/*
 * Lecturer introduction screen. init adds a new LectureDoctorFragment into the
 * complexlist_fragment container and takes the toolbar title from the "categorygtitle" extra,
 * falling back to "视频讲堂" when that extra is absent. Both MainView callbacks are empty, so
 * presenter replies, failures included, show nothing here.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.LectureDoctorFragment;
import com.sollevik.dxyz.util.ActivityUtils;

/**
 * 讲师简介页面
 */
public class LectureDoctorActivity extends MvpActivity<MainPresenter>  implements MainView{
    LectureDoctorFragment complexListFragment;
    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        // This layout must contain the complexlist_fragment container, because init adds the
        // fragment to that id.
        return R.layout.activity_professor_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        complexListFragment = LectureDoctorFragment.newInstance();
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                complexListFragment, R.id.complexlist_fragment);
        // getStringExtra returns null when the intent has no such extra. The fallback title is
        // used only in that case. An empty string still counts as present.
        if(getIntent().getStringExtra("categorygtitle")==null){
            getToolbarTitle().setText("视频讲堂");
        }else{
            getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
        }

    }
    @Override
    public void getDataSuccess(MainModel mainModel) {

    }

    @Override
    public void getDataFail(String desc) {

    }
}
