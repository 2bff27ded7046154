/*
 * Passes both constructors straight to the ui.widget BiuEditText and adds no behaviour, so this
 * class name inflates as that widget.
 */
package com.sollevik.dxyz.weidgt;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 输入时带弹跳效果的输入框。
 * 旧版布局与代码用的名字，实现在 {@link com.sollevik.dxyz.ui.widget.BiuEditText}。
 */
public class BiuEditText extends com.sollevik.dxyz.ui.widget.BiuEditText {

    public BiuEditText(Context context) {
        super(context);
    }

    public BiuEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
