package com.sollevik.dxyz.mvp.other;

import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.base.BasePresenter;

public abstract class MvpRecyclerView<P extends BasePresenter> extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected P mvpPresenter;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        mvpPresenter = createPresenter();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (null != mvpPresenter) {
            mvpPresenter.detachView();
        }
    }

    protected abstract P createPresenter();
}
