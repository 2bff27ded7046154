/*
 * Draws one dot per count in a row centered in the view; the dot at the current index is solid
 * white and the others are translucent white. setCircleCount sets the dot count and a minimum
 * width, and hides the view when there are fewer than two dots. setCurrent moves the highlight.
 */
package com.sollevik.dxyz.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播图的圆点指示器：一张图一个圆点，当前页为实心白点。
 */
public class CircleFlowIndicator extends View {

    private final Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float radius;
    private float spacing;
    private int count = 0;
    private int current = 0;
    /**
     * Minimum measured width; 0 lets the dots alone decide the width.
     */
    private int preferredWidth = 0;

    public CircleFlowIndicator(Context context) {
        this(context, null);
    }

    public CircleFlowIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 6 * density;
        activePaint.setColor(Color.WHITE);
        activePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(0x88FFFFFF);
        inactivePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * @param width 指示器可用的宽度（一般为屏幕宽），0 表示按内容
     * @param count 圆点个数（实际图片张数）
     */
    public void setCircleCount(int width, int count) {
        this.preferredWidth = width;
        this.count = count;
        // Resets an index that is now out of range, e.g. current 4 with a new count of 3 becomes
        // 0.
        if (current >= count) {
            current = 0;
        }
        // INVISIBLE rather than GONE, so the indicator keeps its space when there is a single
        // image or none.
        setVisibility(count > 1 ? VISIBLE : INVISIBLE);
        requestLayout();
        invalidate();
    }

    /** 当前页（0 起） */
    public void setCurrent(int position) {
        this.current = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2 the radius is 6 and the spacing 12, so four dots need 4 * 12 + 3 * 12 = 84
        // px plus padding.
        int content = (int) (count * radius * 2 + Math.max(0, count - 1) * spacing) + getPaddingLeft() + getPaddingRight();
        int desiredWidth = Math.max(content, preferredWidth);
        // One dot diameter plus padding plus 1 px, e.g. 13 px at density 2 with no padding.
        int desiredHeight = (int) (radius * 2) + getPaddingTop() + getPaddingBottom() + 1;
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (count <= 0) {
            return;
        }
        float total = count * radius * 2 + (count - 1) * spacing;
        // Centre of the first dot: with width 100 and total 84 it is (100 - 84) / 2 + 6 = 14.
        float x = (getWidth() - total) / 2f + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x, y, radius, i == current ? activePaint : inactivePaint);
            x += radius * 2 + spacing;
        }
    }
}
