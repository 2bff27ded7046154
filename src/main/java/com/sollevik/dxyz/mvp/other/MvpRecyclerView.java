/*
 * Adapter base that creates a presenter on each bind, remembers it per holder, and detaches it
 * when that holder is recycled.
 */
package com.sollevik.dxyz.mvp.other;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

import com.sollevik.dxyz.base.BasePresenter;

public abstract class MvpRecyclerView<P extends BasePresenter> extends
        RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected P mvpPresenter;

    /**
     * Maps each bound holder to its latest presenter so recycling detaches that one; rebinding the
     * same holder replaces the entry.
     */
    private final Map<RecyclerView.ViewHolder, P> holderPresenters = new HashMap<>();

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Subclasses overriding this must call super, or no presenter is created or tracked.
        mvpPresenter = createPresenter();
        holderPresenters.put(holder, mvpPresenter);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        P holderPresenter = holderPresenters.remove(holder);
        if (null != holderPresenter) {
            holderPresenter.detachView();
        }
    }

    protected abstract P createPresenter();
}
