/*
 * LinearLayoutManager paired with a PagerSnapHelper, so scrolling settles one item at a time. It
 * reports page events to an OnViewPagerListener. Each scroll stores its signed delta in drift, and
 * the listener's release callback receives the direction derived from it. Child attach and detach
 * are watched on the RecyclerView this manager is attached to. Once scrolling goes idle, the
 * snapped item is reported as the selected page.
 */
package com.sollevik.dxyz.ui.widget;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.sollevik.dxyz.interfacepackage.OnViewPagerListener;

/**
 * 像 ViewPager 一样一页一页翻的 LayoutManager（抖音式视频列表）。
 */
public class PagerLayoutManager extends LinearLayoutManager {

    /**
     * PagerSnapHelper snaps to the single item nearest the center after a drag or fling.
     */
    private PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    private OnViewPagerListener onViewPagerListener;
    private RecyclerView recyclerView;
    /** 最近一次滚动的方向：>=0 向后（下一个），<0 向前 */
    private int drift;

    private final RecyclerView.OnChildAttachStateChangeListener attachListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // Fires onInitComplete only when the layout manager reports exactly one child
                    // as this view attaches.
                    if (onViewPagerListener != null && getChildCount() == 1) {
                        onViewPagerListener.onInitComplete(view);
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (onViewPagerListener != null) {
                        // drift >= 0 is passed as the direction flag, so it is true after a
                        // forward or zero-length scroll and false after a backward one.
                        onViewPagerListener.onPageRelease(drift >= 0, getPosition(view), view);
                    }
                }
            };

    public PagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.onViewPagerListener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // The guard stops the snap helper and listener from being attached twice to the same
        // RecyclerView. When the RecyclerView changes, the listener is removed from the old one
        // first.
        if (recyclerView != view) {
            if (recyclerView != null) {
                recyclerView.removeOnChildAttachStateChangeListener(attachListener);
            }
            recyclerView = view;
            pagerSnapHelper.attachToRecyclerView(view);
            view.addOnChildAttachStateChangeListener(attachListener);
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && onViewPagerListener != null) {
            // findSnapView gives the view the helper settled on, or null when there are no
            // children, which skips the callback.
            View snapView = pagerSnapHelper.findSnapView(this);
            if (snapView != null) {
                int position = getPosition(snapView);
                // The second argument flags the last item; with 10 items it is true only at
                // position 9.
                onViewPagerListener.onPageSelected(position, position == getItemCount() - 1, snapView);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The requested delta is stored before super runs, so the sign reflects the asked
        // direction even if super scrolls less.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }
}
