/*
 * Submit button that guards its own clicks and plays a progress animation. Taps reach
 * onClickListener only while no run is in progress. start() saves the current text, shows a busy
 * label and squeezes the width from 1 to 0.3 and back over 1200 ms. It then shows a done label and
 * calls animationFinish, unless reset() cancelled the run first. reset() restores the scale, the
 * saved text and the idle state, and only reset() allows clicks again after a finished run.
 */
package com.sollevik.dxyz.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

/**
 * 提交按钮：点击时通知 onClickListener()；start() 播放“提交中”动画（收缩再展开），
 * 播完通知 animationFinish()；reset() 恢复原样。
 */
public class AnimationButton extends Button {

    public interface AnimationButtonListener {
        void onClickListener();

        void animationFinish();
    }

    private AnimationButtonListener listener;
    private ValueAnimator animator;
    private CharSequence originText;
    private boolean running = false;

    public AnimationButton(Context context) {
        this(context, null);
    }

    public AnimationButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText() == null || getText().length() == 0) {
            setText("提交");
        }
        super.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // running stays true after the animation ends, so clicks remain blocked until
                // reset() is called.
                if (!running && listener != null) {
                    listener.onClickListener();
                }
            }
        });
    }

    public void setAnimationButtonListener(AnimationButtonListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (running) {
            return;
        }
        running = true;
        // Saved before the busy label replaces it, so reset() can restore the caller's text and
        // not the busy or done label.
        originText = getText();
        setText("提交中…");
        animator = ValueAnimator.ofFloat(1f, 0.3f, 1f);
        animator.setDuration(1200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setScaleX((Float) animation.getAnimatedValue());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            // One flag per run. cancel() fires onAnimationCancel and then onAnimationEnd, and the
            // flag stops a reset run from showing the done label or calling animationFinish.
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Scale goes back to 1 on both normal end and cancel.
                setScaleX(1f);
                if (!cancelled) {
                    setText("提交完成");
                    if (listener != null) {
                        listener.animationFinish();
                    }
                }
            }
        });
        animator.start();
    }

    public void reset() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        setScaleX(1f);
        if (originText != null) {
            setText(originText);
        }
        running = false;
    }
}
