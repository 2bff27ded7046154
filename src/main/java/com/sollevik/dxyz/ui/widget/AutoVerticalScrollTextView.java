/*
 * Text switcher that builds its own single-line rows. After next() has been called, each setText
 * slides the new row in from one row-height below while the old row slides out one row-height
 * upward, both over 500 ms. Before the first next() no animations are set, so text changes
 * instantly.
 */
package com.sollevik.dxyz.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * 竖直滚动的公告栏：next() 之后 setText(...) 的新文字从下方滚入，旧文字向上滚出。
 */
public class AutoVerticalScrollTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private Animation inAnimation;
    private Animation outAnimation;

    public AutoVerticalScrollTextView(Context context) {
        this(context, null);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory has to be set before any setText, because the switcher builds its two child
        // rows from makeView.
        setFactory(this);
        inAnimation = slide(1f, 0f);
        outAnimation = slide(0f, -1f);
    }

    /**
     * Offsets are fractions of the animated row's own height, so 1f to 0f starts one full row
     * below the final position.
     */
    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return textView;
    }

    /** 下一次 setText 以滚动动画切换 */
    public void next() {
        // The reference checks skip setting the same animation objects again on repeated calls.
        if (getInAnimation() != inAnimation) {
            setInAnimation(inAnimation);
        }
        if (getOutAnimation() != outAnimation) {
            setOutAnimation(outAnimation);
        }
    }
}
