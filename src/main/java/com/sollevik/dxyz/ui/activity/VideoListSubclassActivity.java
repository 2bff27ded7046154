/*
 * Shows one science-video category by placing a ComplexListFragment in the
 * video_list_subclass_fragment container and titling the toolbar. The fragment is created without
 * arguments. getDataSuccess is empty, and getDataFail shows a network-error toast.
 */
package com.sollevik.dxyz.ui.activity;

import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpActivity;
import com.sollevik.dxyz.ui.fragment.ComplexListFragment;
import com.sollevik.dxyz.util.ActivityUtils;

/**
 * 科普视频分类列表：ComplexListFragment按extras categorygid/categorygtitle取该分类
 */
public class VideoListSubclassActivity extends MvpActivity<MainPresenter> implements MainView {

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_list_subclass;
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
                ComplexListFragment.newInstance(), R.id.video_list_subclass_fragment);
        // A missing extra yields null, which TextView shows as empty text.
        getToolbarTitle().setText(getIntent().getStringExtra("categorygtitle"));
    }
}
