/*
 * Button whose alpha follows setClickable: 1 when clickable and 0.6 when not.
 */
package com.sollevik.dxyz.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 按钮（获取验证码等），不可点击时显示为半透明。
 */
public class XButton extends Button {

    public XButton(Context context) {
        super(context);
    }

    public XButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        // Only setClickable changes the alpha; calling setEnabled alone leaves it as it was.
        setAlpha(clickable ? 1f : 0.6f);
    }
}
