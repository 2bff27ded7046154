/*
 * Turns touches on a RecyclerView into item-level tap and long-press callbacks by passing every
 * intercepted event to a GestureDetector. The gesture listener looks up the child view under the
 * touch point and hands that child's ViewHolder to the subclass's onItemClick or onLongClick.
 */
package com.sollevik.dxyz.weidgt;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView 的条目点击/长按：recyclerView.addOnItemTouchListener(new OnRecyclerItemClickListener(recyclerView) {...})，
 * 单击调用 onItemClick，长按调用 onLongClick，参数为手指下条目的 ViewHolder。
 */
public abstract class OnRecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    private final GestureDetectorCompat gestureDetector;
    private final RecyclerView recyclerView;

    public OnRecyclerItemClickListener(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        gestureDetector = new GestureDetectorCompat(recyclerView.getContext(), new ItemTouchHelperGestureListener());
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // Returning false only observes the events, so scrolling and the children's own click
        // handling keep working.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private class ItemTouchHelperGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // The coordinates are relative to the RecyclerView; a tap on padding or on a gap
            // between items finds no child and triggers no callback.
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                onItemClick(recyclerView.getChildViewHolder(child));
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
            if (child != null) {
                onLongClick(recyclerView.getChildViewHolder(child));
            }
        }
    }

    public abstract void onItemClick(RecyclerView.ViewHolder vh);

    public abstract void onLongClick(RecyclerView.ViewHolder vh);
}
