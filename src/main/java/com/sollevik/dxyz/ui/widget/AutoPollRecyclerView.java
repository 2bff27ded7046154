/*
 * Scrolls itself in small steps every 16 ms while attached to a window. It stops on touch down and
 * restarts when the finger lifts or the gesture is cancelled. The running flag and removeCallbacks
 * keep at most one step task queued.
 */
package com.sollevik.dxyz.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 自动缓慢滚动的列表（公告/文章标题轮播），手指按住时暂停。
 */
public class AutoPollRecyclerView extends RecyclerView {

    private static final long INTERVAL = 16;
    private boolean running = false;
    private final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                // Asks for 2 px on both axes each tick, about 125 px per second; only the axis the
                // layout manager can scroll actually moves.
                scrollBy(2, 2);
                postDelayed(this, INTERVAL);
            }
        }
    };

    public AutoPollRecyclerView(Context context) {
        super(context);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void startPoll() {
        // Without this guard a second post would queue a second task and double the speed.
        if (!running) {
            running = true;
            postDelayed(pollTask, INTERVAL);
        }
    }

    private void stopPoll() {
        running = false;
        removeCallbacks(pollTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPoll();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops before the base detach, so no step is left queued for a view that is off the
        // window.
        stopPoll();
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopPoll();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startPoll();
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }
}
