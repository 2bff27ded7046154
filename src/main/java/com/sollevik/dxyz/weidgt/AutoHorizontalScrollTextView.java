/*
 * A single-line TextView whose marquee keeps running without needing focus.
 */
package com.sollevik.dxyz.weidgt;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 横向跑马灯公告：单行，文字超出宽度时一直从右向左滚动（不需要获得焦点）。
 */
public class AutoHorizontalScrollTextView extends TextView {

    public AutoHorizontalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoHorizontalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever; being selected, plus isFocused always returning true,
        // keeps it scrolling whether or not the view really has focus.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
        setSelected(true);
    }

    /** 跑马灯只在获得焦点时滚动，这里始终当作有焦点 */
    @Override
    public boolean isFocused() {
        return true;
    }
}
