/*
 * Draws a white outline of two mirror-image sine waves across the view's padded content area.
 * onMeasure turns the incoming specs into exact sizes, with the width filling the screen when
 * unconstrained and the height capped at 50dp. When the measured size changes, it caches the
 * content center, the drawing width and the amplitude. onDraw moves the origin to that center, and
 * drawSine builds one path from a sine traced left to right followed by its negation traced back.
 */
package com.sollevik.dxyz.other.volumeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;

public class VolumeViewDoubleSine extends View {

    private Path mPath;
    private Paint mPaint;
    private float mViewWidth;
    private float mViewHeight;

    //绘制尺寸
    private float mCenterPointX;
    private float mCenterPointY;
    private float mAmplitude;
    private float mDrawHeight;
    private float mDrawWidth;

    //控制单个正弦函数周期
    private static final int PERIOD = 3;

    public VolumeViewDoubleSine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        //初始化画笔
        mPath = new Path();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStrokeWidth(2f);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(measureWidth(widthMeasureSpec), measureHeight(heightMeasureSpec));

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Geometry is rebuilt only when the measured size changes. The fields start at 0, so the
        // first nonzero measurement always computes them.
        if (mViewWidth != width || mViewHeight != height) {
            mViewWidth = width;
            mViewHeight = height;

            int paddingLeft = getPaddingLeft();
            int paddingRight = getPaddingRight();
            int paddingTop = getPaddingTop();
            int paddingBottom = getPaddingBottom();

            // 需要考虑间距

            mDrawWidth = mViewWidth - paddingLeft - paddingRight;
            mDrawHeight = mViewHeight - paddingTop - paddingBottom;

            mCenterPointX = paddingLeft + mDrawWidth / 2;
            mCenterPointY = paddingTop + mDrawHeight / 2;
            // Half the content height, so the wave's peaks touch the top and bottom padding edges.
            mAmplitude = mDrawHeight / 2;
        }
    }

    /**
     * UNSPECIFIED becomes exactly the display width. AT_MOST becomes exactly its limit, so the
     * view takes all offered width. EXACTLY is returned unchanged.
     */
    private int measureWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);

        int specSize = 0;
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

                measureSpec = MeasureSpec.makeMeasureSpec(wm.getDefaultDisplay().getWidth(), MeasureSpec.EXACTLY);
                break;
            case MeasureSpec.AT_MOST:
                specSize = MeasureSpec.getSize(measureSpec);
                measureSpec = MeasureSpec.makeMeasureSpec(specSize, MeasureSpec.EXACTLY);
                break;
        }
        return measureSpec;
    }

    /**
     * UNSPECIFIED becomes exactly 50dp. AT_MOST becomes the smaller of its limit and 50dp: a 300px
     * limit at density 2 gives 100px. EXACTLY passes through.
     */
    private int measureHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);

        int specSize = 0;
        switch (specMode) {
            case MeasureSpec.UNSPECIFIED:
                specSize = (int) dip2px(50);
                measureSpec = MeasureSpec.makeMeasureSpec(specSize, MeasureSpec.EXACTLY);
                break;
            case MeasureSpec.AT_MOST:
                specSize = MeasureSpec.getSize(measureSpec);
                specSize = specSize < (int) dip2px(50) ? specSize : (int) dip2px(50);
                measureSpec = MeasureSpec.makeMeasureSpec(specSize, MeasureSpec.EXACTLY);
                break;
        }
        return measureSpec;
    }

    private float dip2px(float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());

    }

    private double sine(float x, int period, float maxDistance) {
        // For x from -maxDistance/2 to maxDistance/2, the angle runs from -period·π to period·π,
        // which is period full cycles. With an integer period, the value is 0 at both ends and at
        // x = 0.
        return Math.sin(2 * Math.PI * period * x / maxDistance);
    }

    private void drawSine(Canvas canvas, Path path, Paint paint, int period, float maxDistance, float amplitude) {

        float originY = 0;//y=0的位置
        float halfDistance = maxDistance / 2;//最大距离的一半(右移)
        float waveY = 0;//y坐标
        float multiple = 1;//振幅倍数

        path.reset();

        // 从左向右第一条正弦
        path.moveTo(-halfDistance, 0);
        // Samples every 1px in path coordinates centered on 0, which is why onDraw translates
        // first.
        for (float x = -halfDistance; x <= halfDistance; x += 1) {
            waveY = (float) sine(x, period, maxDistance) * amplitude * multiple + originY;
            path.lineTo(x, waveY);
        }
        // 从右向左第二条正弦(第一条相反数)
        for (float x = halfDistance; x >= -halfDistance; x -= 1) {
            // The negated wave mirrors the first about the center line. Because both waves are 0
            // at the ends, the return trace meets the first curve there and the outline closes
            // into lens shapes.
            waveY = (float) sine(x, period, maxDistance) * amplitude * -multiple + originY;
            path.lineTo(x, waveY);
        }

        canvas.drawPath(path, paint);
        canvas.save();
        canvas.restore();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //将坐标系移动到画布中央
        canvas.translate(mCenterPointX, mCenterPointY);

        //绘制波形
        drawSine(canvas, mPath, mPaint, PERIOD, mDrawWidth, mAmplitude);
    }
}
