/*
 * Adds space pixels below every item except the last, using the adapter position and the state's
 * item count.
 */
package com.sollevik.dxyz.ui.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距：每项下方留出 space 像素（最后一项除外）。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        // Views with NO_POSITION, such as ones being removed, get no offset. With 5 items,
        // positions 0 to 3 get space and position 4 gets none.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = space;
        }
    }
}
