/*
 * Forwards both constructors unchanged to the ui.widget AutoVerticalScrollTextView, so references
 * to this package name get the parent's scrolling with nothing added.
 */
package com.sollevik.dxyz.weidgt;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 竖直滚动的公告栏：next() 后 setText 的文字从下方滚入。
 * 旧版布局与代码用的名字，实现在 {@link com.sollevik.dxyz.ui.widget.AutoVerticalScrollTextView}。
 */
public class AutoVerticalScrollTextView extends com.sollevik.dxyz.ui.widget.AutoVerticalScrollTextView {

    public AutoVerticalScrollTextView(Context context) {
        super(context);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
