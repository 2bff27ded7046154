/*
 * Forwards both constructors unchanged to the ui.widget CircleImageView; this class adds no
 * drawing or state of its own.
 */
package com.sollevik.dxyz.weidgt;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 圆形图片（头像）。
 * 旧版布局与代码用的名字，实现在 {@link com.sollevik.dxyz.ui.widget.CircleImageView}。
 */
public class CircleImageView extends com.sollevik.dxyz.ui.widget.CircleImageView {

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
