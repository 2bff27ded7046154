// Stand-in for SwipeCaptchaView (org.mcxtzhang.captchalib): an image with a puzzle gap at a random place and a
// piece that a slider moves (0..getMaxSwipeValue()); matchCaptcha() reports match/fail to the callback.
package org.mcxtzhang.captchalib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.util.Random;

public class SwipeCaptchaView extends ImageView {

    public interface OnCaptchaMatchCallback {
        void matchSuccess(SwipeCaptchaView swipeCaptchaView);

        void matchFailed(SwipeCaptchaView swipeCaptchaView);
    }

    /** Slider range: the slider's values run 0..MAX_SWIPE_VALUE. */
    private static final int MAX_SWIPE_VALUE = 100;
    /** How far from the gap a slider value may be and still match. */
    private static final int TOLERANCE = 3;

    private final Random random = new Random();
    private final Paint gapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint piecePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnCaptchaMatchCallback callback;
    private int targetValue;
    private int currentValue;
    private boolean matched;

    public SwipeCaptchaView(Context context) {
        this(context, null);
    }

    public SwipeCaptchaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.CENTER_CROP);
        gapPaint.setColor(0x99000000);
        piecePaint.setColor(Color.WHITE);
        piecePaint.setStyle(Paint.Style.STROKE);
        piecePaint.setStrokeWidth(4);
        createCaptcha();
    }

    public void setOnCaptchaMatchCallback(OnCaptchaMatchCallback callback) {
        this.callback = callback;
    }

    /** Puts the gap at a new random place and the piece back at the start. */
    public void createCaptcha() {
        targetValue = 30 + random.nextInt(MAX_SWIPE_VALUE - 40);
        resetCaptcha();
    }

    /** Puts the piece back at the start (the gap stays). */
    public void resetCaptcha() {
        currentValue = 0;
        matched = false;
        invalidate();
    }

    /**
     * The range is fixed at MAX_SWIPE_VALUE in this stub, whatever the view's size, while the
     * library's range follows the view's width.
     */
    public int getMaxSwipeValue() {
        return MAX_SWIPE_VALUE;
    }

    public void setCurrentSwipeValue(int value) {
        currentValue = Math.max(0, Math.min(MAX_SWIPE_VALUE, value));
        invalidate();
    }

    public int getCurrentSwipeValue() {
        return currentValue;
    }

    /** The slider value at which the piece fills the gap. */
    public int getTargetSwipeValue() {
        return targetValue;
    }

    public boolean isMatched() {
        return matched;
    }

    /** Checks the piece's place against the gap and reports success or failure to the callback. */
    public void matchCaptcha() {
        matched = Math.abs(currentValue - targetValue) <= TOLERANCE;
        if (callback != null) {
            if (matched) {
                callback.matchSuccess(this);
            } else {
                callback.matchFailed(this);
            }
        }
    }

    /** As a user does: moves the piece to the given slider value, then checks it. Returns whether it matched. */
    public boolean matchCaptcha(int swipeValue) {
        setCurrentSwipeValue(swipeValue);
        matchCaptcha();
        return matched;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        int size = Math.min(h / 3, w / 6);
        int top = (h - size) / 2;
        int travel = w - size;
        int gapLeft = travel * targetValue / MAX_SWIPE_VALUE;
        int pieceLeft = travel * currentValue / MAX_SWIPE_VALUE;
        if (!matched) {
            canvas.drawRect(gapLeft, top, gapLeft + size, top + size, gapPaint);
        }
        canvas.drawRect(pieceLeft, top, pieceLeft + size, top + size, piecePaint);
    }
}
