/*
 * Draws a ripple over the children wherever a touch goes down: a black circle that grows from the
 * touch point and fades out over 400 ms. dispatchTouchEvent starts a ValueAnimator whose updates
 * set the radius and alpha and invalidate the view. dispatchDraw paints the circle after the
 * children, so it lies on top of them.
 */
package com.sollevik.dxyz.weidgt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 水波纹布局：手指按下处画一圈逐渐扩大、变淡的圆，盖在子 View 上面；触摸事件照常交给子 View。
 */
public class RippleLayout extends FrameLayout {

    private static final long DURATION = 400;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float centerX;
    private float centerY;
    private float radius;
    private int alpha;
    private ValueAnimator animator;

    public RippleLayout(Context context) {
        this(context, null);
    }

    public RippleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF000000);
        setWillNotDraw(false);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN on an enabled layout starts a ripple. Every event, ripple or not, still
        // goes to super, so the children receive their touches unchanged.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN && isEnabled()) {
            startRipple(ev.getX(), ev.getY());
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startRipple(float x, float y) {
        centerX = x;
        centerY = y;
        // The radius reaches the farthest corner, so the circle covers the whole view at the end.
        // For example, a 200×100 view touched at (50,20) gives hypot(max(50,150), max(20,80)) =
        // hypot(150,80) = 170.
        final float maxRadius = (float) Math.hypot(Math.max(x, getWidth() - x), Math.max(y, getHeight() - y));
        // A new touch cancels the running ripple, so only one animator writes centerX, radius and
        // alpha at a time.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float fraction = (Float) animation.getAnimatedValue();
                radius = maxRadius * fraction;
                // Alpha falls linearly from 0x30 (48) to 0. At fraction 0.5 it is 24. This value
                // overrides the opaque alpha of the paint's colour.
                alpha = (int) (0x30 * (1f - fraction));
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first. The check skips drawing before the first frame and once the
        // ripple has faded to alpha 0.
        super.dispatchDraw(canvas);
        if (radius > 0 && alpha > 0) {
            paint.setAlpha(alpha);
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
