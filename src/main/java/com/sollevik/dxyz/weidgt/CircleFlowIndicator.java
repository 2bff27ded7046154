/*
 * Forwards both constructors unchanged to the ui.widget CircleFlowIndicator, so layouts naming
 * this package get that indicator with nothing added.
 */
package com.sollevik.dxyz.weidgt;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 轮播图的圆点指示器（setCircleCount(宽度, 张数)）。
 * 旧版布局与代码用的名字，实现在 {@link com.sollevik.dxyz.ui.widget.CircleFlowIndicator}。
 */
public class CircleFlowIndicator extends com.sollevik.dxyz.ui.widget.CircleFlowIndicator {

    public CircleFlowIndicator(Context context) {
        super(context);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
