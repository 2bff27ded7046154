/*
 * Draws grid dividers with the theme's list divider, or with a light gray fill if the theme
 * defines none. getItemOffsets reserves mSize pixels right of and below each cell, except in the
 * last column and last row. onDraw paints a bottom line and a right line for every visible child.
 */
package com.sollevik.dxyz.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格列表（RecyclerView）的分割线：每格右侧和下方画线，最后一列不画竖线，最后一行不画横线
 */
public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private static final int DEFAULT_COLOR = 0xFFE5E5E5;

    private final Drawable mDivider;
    /**
     * Line thickness in pixels. It is the drawable's intrinsic height, or one dp rounded (at least
     * 1) when the height is not positive, as with a color drawable.
     */
    private final int mSize;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        Drawable divider = a.getDrawable(0);
        a.recycle();
        if (divider == null) {
            divider = new ColorDrawable(DEFAULT_COLOR);
        }
        mDivider = divider;
        int intrinsic = divider.getIntrinsicHeight();
        mSize = intrinsic > 0 ? intrinsic : Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            //下方横线
            int left = child.getLeft() - params.leftMargin;
            // The bottom line extends mSize further right, so it also fills the corner where it
            // meets the vertical line.
            int right = child.getRight() + params.rightMargin + mSize;
            int top = child.getBottom() + params.bottomMargin;
            mDivider.setBounds(left, top, right, top + mSize);
            mDivider.draw(c);
            //右侧竖线
            int vTop = child.getTop() - params.topMargin;
            int vBottom = child.getBottom() + params.bottomMargin;
            int vLeft = child.getRight() + params.rightMargin;
            mDivider.setBounds(vLeft, vTop, vLeft + mSize, vBottom);
            mDivider.draw(c);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int spanCount = getSpanCount(parent);
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // An item with no adapter position, such as one being removed, gets both gaps.
        if (position < 0 || spanCount <= 0) {
            outRect.set(0, 0, mSize, mSize);
            return;
        }
        // Assumes each item takes one span: with 3 spans, position 2 is in the last column.
        boolean lastColumn = (position + 1) % spanCount == 0;
        // With 7 items and 3 spans, 7 % 3 is 1, so the last row starts at 6. With 6 items, the
        // last row starts at 3.
        int lastRowStart = itemCount - (itemCount % spanCount == 0 ? spanCount : itemCount % spanCount);
        boolean lastRow = position >= lastRowStart;
        outRect.set(0, 0, lastColumn ? 0 : mSize, lastRow ? 0 : mSize);
    }

    private int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        // Any other layout manager counts as one column.
        return 1;
    }
}
