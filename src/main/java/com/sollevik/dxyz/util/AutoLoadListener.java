/*
 * Calls a load callback whenever scrolling stops with the last item of the list on screen.
 */
package com.sollevik.dxyz.util;

import android.widget.AbsListView;

/**
 * ListView滑到底部时自动加载下一页
 */
public class AutoLoadListener implements AbsListView.OnScrollListener {

    private final AutoLoadCallBack mCallback;

    public AutoLoadListener(AutoLoadCallBack callback) {
        this.mCallback = callback;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // The check runs only when scrolling comes to rest, and it fires again each time the list
        // rests at the bottom. An empty list gives -1 on both sides, so getCount() > 0 stops it
        // from firing.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                && view.getCount() > 0
                && view.getLastVisiblePosition() == view.getCount() - 1
                && mCallback != null) {
            mCallback.execute();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    public interface AutoLoadCallBack {
        /** 加载下一页 */
        void execute();
    }
}
