// Stand-in for SwipeRefreshHelper (com.chanven.lib.cptr.loadmore, CommonPullToRefresh): wraps a
// SwipeRefreshLayout, calls the refresh listener on a pull and the load-more listener when its list is
// scrolled by the user to the last item.
package com.chanven.lib.cptr.loadmore;

import android.view.View;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SwipeRefreshHelper {

    public interface OnSwipeRefreshListener {
        void onfresh();
    }

    private final SwipeRefreshLayout layout;
    private OnSwipeRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private boolean loadingMore;
    private boolean listWatched;

    public SwipeRefreshHelper(SwipeRefreshLayout layout) {
        this.layout = layout;
        layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (refreshListener != null) {
                    refreshListener.onfresh();
                }
            }
        });
    }

    public void setOnSwipeRefreshListener(OnSwipeRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        watchList();
    }

    /** Shows the refresh spinner and calls the refresh listener. */
    public void autoRefresh() {
        layout.setRefreshing(true);
        if (refreshListener != null) {
            refreshListener.onfresh();
        }
    }

    public void refreshComplete() {
        layout.setRefreshing(false);
    }

    public void setLoadMoreEnable(boolean enable) {
        this.loadMoreEnable = enable;
        watchList();
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** Ends a load-more; hasMore false turns load-more off. */
    public void loadMoreComplete(boolean hasMore) {
        loadingMore = false;
        loadMoreEnable = hasMore;
    }

    /** As reaching the list's end does: calls the load-more listener if enabled and idle; true if it did. */
    public boolean loadMore() {
        if (!loadMoreEnable || loadingMore || loadMoreListener == null || layout.isRefreshing()) {
            return false;
        }
        loadingMore = true;
        loadMoreListener.loadMore();
        return true;
    }

    private void watchList() {
        if (listWatched) {
            return;
        }
        // Only list children present at this call are watched, and no load-more footer is shown as
        // the library does.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child instanceof AbsListView) {
                ((AbsListView) child).setOnScrollListener(new AbsListView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(AbsListView view, int scrollState) {
                        if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0
                                && view.getLastVisiblePosition() >= view.getCount() - 1) {
                            loadMore();
                        }
                    }

                    @Override
                    public void onScroll(AbsListView view, int first, int visible, int total) {
                    }
                });
                listWatched = true;
            } else if (child instanceof RecyclerView) {
                ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView view, int dx, int dy) {
                        if (dy > 0 && !view.canScrollVertically(1)) {
                            loadMore();
                        }
                    }
                });
                listWatched = true;
            }
        }
    }
}
