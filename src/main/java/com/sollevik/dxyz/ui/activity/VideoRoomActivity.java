/*
 * Video detail screen. onCreate builds a PersonalVideoFragment for the id in the "aid" extra, adds
 * it to the video_room_fragment container, and titles the toolbar from the "categorytitle" extra.
 * getDataSuccess is empty, and getDataFail shows a network-error toast.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.PersonalVideoFragment;
import com.sollevik.dxyz.util.ActivityUtils;

/**
 * 视频详情：播放、评论、相关视频（PersonalVideoFragment）
 */
public class VideoRoomActivity extends MvpActivity<MainPresenter> implements MainView {

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_room;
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
        ActivityUtils.addFragmentToActivity(getSupportFragmentManager(),
                PersonalVideoFragment.newInstance(getIntent().getStringExtra("aid")), R.id.video_room_fragment);
        getToolbarTitle().setText(getIntent().getStringExtra("categorytitle"));
    }
}
