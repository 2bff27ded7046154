/*
 * Draws a one-dp light gray border around every grid cell, outer edges included. Each cell gets a
 * right and a bottom gap. Cells in the first row also get a top gap, and cells in the first column
 * a left gap. onDraw fills these gaps.
 */
package com.sollevik.dxyz.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格分割线（排班表等网格用）：格子之间画1dp的浅灰线
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private static final int LINE_COLOR = 0xFFDDDDDD;

    private final Paint mPaint;
    private final int mSize;

    public GridDivider(Context context) {
        // One dp rounded to whole pixels, at least 1: a density of 2.75 gives 3.
        mSize = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(LINE_COLOR);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount(parent);
        //第一行上方、第一列左侧也留线，整个网格四周都有边框
        int top = position >= 0 && position < spanCount ? mSize : 0;
        int left = position >= 0 && position % spanCount == 0 ? mSize : 0;
        outRect.set(left, top, mSize, mSize);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            Rect bounds = new Rect();
            // The bounds include offsets and margins, so each edge of the rectangle lies in a
            // reserved gap.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            int left = bounds.left;
            int top = bounds.top;
            int right = bounds.right;
            int bottom = bounds.bottom;
            //上、下、左、右四条边，落在各自预留的间隔里
            if (child.getTop() - top > 0) {
                c.drawRect(left, top, right, top + mSize, mPaint);
            }
            c.drawRect(left, bottom - mSize, right, bottom, mPaint);
            if (child.getLeft() - left > 0) {
                c.drawRect(left, top, left + mSize, bottom, mPaint);
            }
            c.drawRect(right - mSize, top, right, bottom, mPaint);
        }
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return 1;
    }
}
