/*
 * Keeps an older class name usable in layouts and code by subclassing
 * com.sollevik.dxyz.ui.widget.XButton and forwarding both constructors unchanged.
 */
package com.sollevik.dxyz.weidgt;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 按钮（获取验证码等），不可点击时半透明。
 * 旧版布局与代码用的名字，实现在 {@link com.sollevik.dxyz.ui.widget.XButton}。
 */
public class XButton extends com.sollevik.dxyz.ui.widget.XButton {

    public XButton(Context context) {
        super(context);
    }

    public XButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
