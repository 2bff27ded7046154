/*
 * Pads each item left, right and below by one fixed pixel value, and the first item also on top,
 * so each gap between items is one space tall.
 */
package com.sollevik.dxyz.util;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView各项之间的间距（像素）
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = space;
        outRect.right = space;
        outRect.bottom = space;
        //第一项上方也留出间距
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = space;
        }
    }
}
