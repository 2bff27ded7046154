/*
 * Shows the comment list under a video's detail page. newInstance stores the category title and
 * aid in the arguments. onCreateView inflates the layout, binds the list and builds the adapter,
 * and onActivityCreated then asks the presenter to load comments for that aid. The presenter
 * answers through getDataSuccess or getDataFail. A "200" success replaces the adapter's contents
 * with the returned comment list, tagged with the stored category title. reloadcomment repeats the
 * load for another aid.
 */
package com.sollevik.dxyz.ui.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hjq.toast.ToastUtils;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.mvp.main.MainModel;
import com.sollevik.dxyz.mvp.main.MainPresenter;
import com.sollevik.dxyz.mvp.main.MainView;
import com.sollevik.dxyz.mvp.other.MvpFragment;
import com.sollevik.dxyz.ui.adapter.VideoCommentRecycleAdapter;
import com.sollevik.dxyz.util.DividerRVDecoration;

/**
 * 视频详情页底部视图：评论
 */
public class VideoCommentFragment extends MvpFragment<MainPresenter> implements MainView {

    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in initBase during onCreateView; loads start only in onActivityCreated or later, so
     * the adapter exists before getDataSuccess can use it.
     */
    VideoCommentRecycleAdapter vrra;

    View mView;

    public static VideoCommentFragment newInstance(String categorytitle, String aid) {
        VideoCommentFragment mFragment = new VideoCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("categorytitle", categorytitle);
        bundle.putString("aid", aid);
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
        // A fragment created without arguments never starts a load and shows an empty list.
        if (getArguments() != null) {
            String aid = getArguments().getString("aid");
            mvpPresenter.loaddatacommentvideosRetrofitRxjava(aid);
        }
    }

    /**
     * The result goes through getDataSuccess, which clears the old comments before adding the new
     * ones. The category title still comes from the arguments given to newInstance.
     */
    public void reloadcomment(String aid) {
        mvpPresenter.loaddatacommentvideosRetrofitRxjava(aid);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_video_comment, container,
                false);
        // Binding must come before initBase, which configures recyclerView.
        ButterKnife.bind(this, mView);
        initBase();
        return mView;
    }

    @SuppressLint("WrongConstant")
    private void initBase() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerRVDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        vrra = new VideoCommentRecycleAdapter(getActivity());
        recyclerView.setAdapter(vrra);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    public void getDataSuccess(MainModel model) {
        if ("200".equals(model.getResultcode())) {
            if (model.getResultvalue().getUsercommentlist() != null) {
                // Clearing first makes each successful response replace the list instead of
                // appending to it. A null comment list leaves the current comments in place, and a
                // code other than "200" is ignored without any message.
                if (vrra.getItemCount() != 0) {
                    vrra.clearAdapter();
                }
                vrra.addDatas(model.getResultvalue().getUsercommentlist(), getArguments().getString("categorytitle"));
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
        // Lets the binder null recyclerView once the view hierarchy is gone.
        ButterKnife.unbind(this);
    }
}
