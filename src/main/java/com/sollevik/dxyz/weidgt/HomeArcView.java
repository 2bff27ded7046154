/*
 * Draws an animated gauge for one fixed count: a grey 270° track, a coloured arc whose length is
 * the count's share of MAX, and the count as centred text. Attaching to a window starts a 1.5 s
 * animator that moves fraction from 0 to 1 and redraws each step. onDraw scales both the arc and
 * the shown number by fraction, so the arc grows while the number counts up. Detaching cancels the
 * animator, and each new attach replays the animation from zero.
 */
package com.sollevik.dxyz.weidgt;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 挂号人数的圆弧进度（代码中创建：new HomeArcView(context, 人数)）：
 * 灰色底弧 270°，彩色弧按 人数/MAX 的比例从 0 画到目标位置，中间显示人数。
 */
public class HomeArcView extends View {

    /** 进度满格对应的人数 */
    private static final int MAX = 1000;
    /**
     * Angles run clockwise from three o'clock, so starting at 135° and sweeping 270° goes from
     * lower left over the top to lower right, leaving the gap at the bottom.
     */
    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private final int value;
    /** 动画进度 0..1 */
    private float fraction = 0f;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final float density;
    private ValueAnimator animator;

    public HomeArcView(Context context, int value) {
        super(context);
        this.value = value;
        density = context.getResources().getDisplayMetrics().density;
        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setStrokeWidth(8 * density);
        bgPaint.setColor(0xFFE6E6E6);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setStrokeWidth(8 * density);
        arcPaint.setColor(0xFF2BB5A1);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * density);
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (160 * density);
        int width = resolveSize(size, widthMeasureSpec);
        // Prefers 160dp, but the desired height is capped at the resolved width, so a narrow
        // parent gets a square instead of a tall box.
        int height = resolveSize(Math.min(size, width), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                fraction = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = bgPaint.getStrokeWidth();
        // Insetting by the full stroke width on each side keeps the round-capped stroke, which is
        // centred on the oval, inside the view: a 320px view with a 16px stroke gives a 288px
        // circle at offset 16.
        float diameter = Math.min(getWidth(), getHeight()) - stroke * 2;
        if (diameter <= 0) {
            return;
        }
        float left = (getWidth() - diameter) / 2f;
        float top = (getHeight() - diameter) / 2f;
        oval.set(left, top, left + diameter, top + diameter);
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE, false, bgPaint);
        // Clamped to 0..1, so 250 fills a quarter (67.5°), while 1500 stops at full and a negative
        // count at empty; the number drawn below is not clamped.
        float target = Math.min(1f, Math.max(0f, value / (float) MAX));
        canvas.drawArc(oval, START_ANGLE, SWEEP_ANGLE * target * fraction, false, arcPaint);
        // ascent is negative, so subtracting half of ascent plus descent moves the baseline down
        // until the glyphs are centred on the oval.
        float y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.valueOf(Math.round(value * fraction)), oval.centerX(), y, textPaint);
    }
}
