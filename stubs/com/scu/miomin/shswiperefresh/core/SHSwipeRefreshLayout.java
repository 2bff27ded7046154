// Stand-in for SHSwipeRefreshLayout (com.scu.miomin.shswiperefresh): a vertical layout holding the list
// between a refresh header text and a footer view. performRefresh()/performLoadMore() stand for the
// user's pull down / pull up: they report the pull states and call onRefresh()/onLoading().
package com.scu.miomin.shswiperefresh.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SHSwipeRefreshLayout extends LinearLayout {

    public static final int STATE_COMPLETE = 0;
    public static final int STATE_PULL = 1;
    public static final int STATE_OVER = 2;
    public static final int STATE_REFRESH = 3;

    public interface SHSOnRefreshListener {
        void onRefresh();

        void onLoading();

        void onRefreshPulStateChange(float percent, int state);

        void onLoadmorePullStateChange(float percent, int state);
    }

    private final TextView refreshView;
    private View footerView;
    private SHSOnRefreshListener listener;
    private boolean refreshing;
    private boolean loading;

    public SHSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SHSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshView = new TextView(context);
        refreshView.setGravity(Gravity.CENTER);
        refreshView.setVisibility(GONE);
        addView(refreshView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnRefreshListener(SHSOnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshViewText(String text) {
        refreshView.setText(text);
    }

    public void setFooterView(View view) {
        if (footerView != null) {
            removeView(footerView);
        }
        footerView = view;
        if (view != null) {
            view.setVisibility(loading ? VISIBLE : GONE);
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** The user's pull down to refresh: shows the header, reports PULL, OVER, REFRESH, calls onRefresh(). */
    public void performRefresh() {
        if (refreshing) {
            return;
        }
        refreshing = true;
        refreshView.setVisibility(VISIBLE);
        if (listener != null) {
            // The library reports these states while the user drags. Here all three come at once
            // with fixed percents of 0.5 and 1, and no touch on this layout starts a refresh.
            listener.onRefreshPulStateChange(0.5f, STATE_PULL);
            listener.onRefreshPulStateChange(1f, STATE_OVER);
            listener.onRefreshPulStateChange(1f, STATE_REFRESH);
            listener.onRefresh();
        }
    }

    /** The user's pull up to load more: shows the footer, reports PULL, OVER, REFRESH, calls onLoading(). */
    public void performLoadMore() {
        if (loading) {
            return;
        }
        loading = true;
        if (footerView != null) {
            footerView.setVisibility(VISIBLE);
        }
        if (listener != null) {
            // As in performRefresh(), the pull states come at once with fixed percents, and only
            // this call starts a load.
            listener.onLoadmorePullStateChange(0.5f, STATE_PULL);
            listener.onLoadmorePullStateChange(1f, STATE_OVER);
            listener.onLoadmorePullStateChange(1f, STATE_REFRESH);
            listener.onLoading();
        }
    }

    public void finishRefresh() {
        refreshing = false;
        refreshView.setVisibility(GONE);
        if (listener != null) {
            listener.onRefreshPulStateChange(0f, STATE_COMPLETE);
        }
    }

    public void finishLoadmore() {
        loading = false;
        if (footerView != null) {
            footerView.setVisibility(GONE);
        }
        if (listener != null) {
            listener.onLoadmorePullStateChange(0f, STATE_COMPLETE);
        }
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }
}
