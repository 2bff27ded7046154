/*
 * Animates a TextView's text as an integer counting from 0 up to the number set by withNumber,
 * with a decelerating interpolator, over the set duration (1500 ms by default). withNumber and
 * setDuration only store values and return this for chaining. The values are read when start()
 * builds the animator, so they must be set before it is called.
 */
package com.sollevik.dxyz.weidgt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

/**
 * 数字滚动增长的文字：withNumber(目标数) → setDuration(毫秒) → start()，从 0 增长到目标数。
 */
public class RiseNumberTextView extends TextView {

    private int number;
    private long duration = 1500;
    private ValueAnimator animator;

    public RiseNumberTextView(Context context) {
        super(context);
    }

    public RiseNumberTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RiseNumberTextView withNumber(int number) {
        this.number = number;
        return this;
    }

    public RiseNumberTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public void start() {
        if (animator != null) {
            animator.cancel();
        }
        // Every start counts from 0, whatever the text shows. A negative number counts down, and 0
        // gives a constant "0".
        animator = ValueAnimator.ofInt(0, number);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        // The text shows 0 before the first animation frame arrives.
        setText("0");
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            // end() rather than cancel(): it jumps to the final value and fires the update
            // listener, so the text is left showing the target number.
            animator.end();
        }
        super.onDetachedFromWindow();
    }
}
