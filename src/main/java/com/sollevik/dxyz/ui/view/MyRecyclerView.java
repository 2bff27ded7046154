/*
 * Forces a vertical linear layout and, when measuring, replaces the height limit with a very large
 * AT_MOST value, so the list takes the full height of its content instead of scrolling within a
 * fixed height.
 */
package com.sollevik.dxyz.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class MyRecyclerView extends RecyclerView {

    private LinearLayoutManager linearLayoutManager;

    @SuppressLint("WrongConstant")
    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        //设置线性列表布局
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        setLayoutManager(linearLayoutManager);

    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {

        // MeasureSpec keeps the mode in its top two bits, so the size is shifted right by two to
        // fit in the remaining bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);

    }

    //返回需要滚动的值
    public int needScrollPosition(int position){
        // Turns an adapter position into a child index by subtracting the first visible position,
        // then returns that child's top; the position must be one of the currently attached
        // children.
        return getChildAt(position - linearLayoutManager.findFirstVisibleItemPosition()).getTop();
    }
}
