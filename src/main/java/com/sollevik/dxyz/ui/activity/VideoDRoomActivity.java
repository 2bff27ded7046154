/*
 * Hosts the swipe-through short video player. onCreate hands every intent extra to a
 * DouVYinFragment as its arguments, adds it to the video_droom_fragment container and sets a fixed
 * toolbar title. getDataSuccess is empty, and getDataFail shows a network-error toast.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.DouVYinFragment;
import com.sollevik.dxyz.util.ActivityUtils;

/**
 * 短视频：上下滑动切换（DouVYinFragment，参数articleItem）
 */
public class VideoDRoomActivity extends MvpActivity<MainPresenter> implements MainView {

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_droom;
    }

    @Override
    public void getDataSuccess(MainModel mainModel) {

    }

    @Override
    public void getDataFail(String error) {
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DouVYinFragment douVYinFragment = DouVYinFragment.newInstance();
        // Arguments are set before the fragment is added, and passing the whole extras bundle
        // carries articleItem through to it.
        douVYinFragment.setArguments(getIntent().getExtras());
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(), douVYinFragment, R.id.video_droom_fragment);
        getToolbarTitle().setText(R.string.video_droom_title);
    }
}
