/*
 * Fills the view with the theme's primary color, or a fixed fallback color when the theme has
 * none, and cuts the bottom edge as a downward curve.
 */
package com.sollevik.dxyz.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * 轮播图后面的弧形背景：主题色填充，底边为向下的弧线。
 */
public class ArcHeaderView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public ArcHeaderView(Context context) {
        this(context, null);
    }

    public ArcHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.getTheme().obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        paint.setColor(a.getColor(0, 0xFF3F97F6));
        a.recycle();
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        // Example with h = 200: arc is 50, the sides end at y 150 and the control point sits at y
        // 250. The curve's midpoint is then (150 + 2 * 250 + 150) / 4 = 200, exactly the view's
        // bottom edge.
        float arc = h / 4f;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h - arc);
        path.quadTo(w / 2f, h + arc, 0, h - arc);
        path.close();
        canvas.drawPath(path, paint);
    }
}
