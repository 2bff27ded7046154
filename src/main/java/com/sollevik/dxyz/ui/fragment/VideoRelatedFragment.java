/*
 * Shows videos related to the one on the detail page as a two-column staggered grid. newInstance
 * stores gid, sid and the category title. onCreateView binds the list and builds its adapter, and
 * onActivityCreated then asks the presenter for related videos by sid and gid. A "200" result with
 * a non-null like-video list is handed to the adapter with the category title. Failures show a
 * network-error toast.
 */
package com.sollevik.dxyz.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.adapter.VideoRelatedRecycleAdapter;

/**
 * 视频详情页底部视图：相关视频推荐
 */
public class VideoRelatedFragment extends MvpFragment<MainPresenter> implements MainView {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built in initBase, before onActivityCreated starts any request.
     */
    VideoRelatedRecycleAdapter vrra;
    View mView;

    public static VideoRelatedFragment newInstance(String gid, String sid, String categorytitle) {
        VideoRelatedFragment mFragment = new VideoRelatedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("gid", gid);
        bundle.putString("sid", sid);
        bundle.putString("categorytitle", categorytitle);
        mFragment.setArguments(bundle);
        return mFragment;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments no request is made.
        if (getArguments() != null) {
            String sid = getArguments().getString("sid");
            String gid = getArguments().getString("gid");
            // The presenter takes sid first and gid second, the reverse of newInstance's parameter
            // order.
            mvpPresenter.relatedvideosRetrofitRxjava(sid, gid);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_video_related, container,
                false);
        // Binding must happen before initBase, which uses recyclerView.
        ButterKnife.bind(this, mView);
        initBase();
        return mView;
    }

    @SuppressLint("WrongConstant")
    private void initBase() {

        // Two vertical columns. Each item goes into the shorter column, so items of different
        // heights do not leave gaps.
        StaggeredGridLayoutManager mgr=new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(mgr);
        recyclerView.setBackgroundResource(R.color.personalcenter_line1);
        vrra = new VideoRelatedRecycleAdapter(getActivity());
        recyclerView.setAdapter(vrra);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void getDataSuccess(MainModel model) {

        if ("200".equals(model.getResultcode())) {
            if (model.getResultvalue().getLikevideo() != null) {
                // Unlike the comment list, the adapter is not cleared first, so each successful
                // response adds to what is already shown.
                vrra.addDatas(model.getResultvalue().getLikevideo(), getArguments().getString("categorytitle"));
            }
        }
    }

    @Override
    public void getDataFail(String err) {
        ToastUtils.show(getString(R.string.error_network));
    }

    @Override
    protected MainPresenter createPresenter() {
        return new MainPresenter(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Lets the binder null recyclerView after the view is destroyed.
        ButterKnife.unbind(this);
    }
}
