/*
 * Lays out a ListAdapter's items left to right inside a horizontally scrolling LinearLayout.
 * setAdapter moves the data observer from the old adapter to the new one and rebuilds the row. Any
 * change or invalidation the adapter reports rebuilds it again. A rebuild hands each existing
 * child back to the adapter as its convertView, replaces a child only when the adapter returns a
 * different view, and removes children past the new count.
 */
package com.sollevik.dxyz.ui.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/**
 * 横向列表：把 ListAdapter 的各项从左到右排开，可横向滑动；数据变化时重建。
 */
public class HorizontalListView extends HorizontalScrollView {

    /**
     * Created in the constructor as the only child of the scroll view.
     */
    private final LinearLayout container;
    private ListAdapter adapter;
    /**
     * Rebuilds the row for both change and invalidation.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onInvalidated() {
            fill();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        // The container uses WRAP_CONTENT width so it can grow wider than the view and scroll.
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(ListAdapter adapter) {
        // Unregistering stops changes in the old adapter from rebuilding this row.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Rebuilding with a null adapter removes every child.
        fill();
    }

    public ListAdapter getAdapter() {
        return adapter;
    }

    private void fill() {
        int old = container.getChildCount();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            // Positions that already have a child pass that view for reuse. New positions pass
            // null.
            View convertView = i < old ? container.getChildAt(i) : null;
            View child = adapter.getView(i, convertView, container);
            // When the adapter returns the same view it stays in place, and otherwise the new view
            // takes position i.
            if (child != convertView) {
                if (convertView != null) {
                    container.removeViewAt(i);
                }
                // Detaches a view that still has a parent, since addView throws for a child that
                // already has one.
                if (child.getParent() != null) {
                    ((android.view.ViewGroup) child.getParent()).removeView(child);
                }
                container.addView(child, i);
            }
        }
        // Example: 5 children and a count of 3 remove the children at index 4 and then 3.
        while (container.getChildCount() > count) {
            container.removeViewAt(container.getChildCount() - 1);
        }
    }
}
