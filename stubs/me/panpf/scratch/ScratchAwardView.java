// Stand-in for ScratchAwardView (me.panpf.scratch): a scratch card; it holds an award (a text, plus any child
// views) under a grey cover that a finger scratches away; past half scratched the whole award shows.
package me.panpf.scratch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ScratchAwardView extends FrameLayout {

    private static final int GRID = 10;

    private final boolean[] scratched = new boolean[GRID * GRID];
    private final Paint coverPaint = new Paint();
    private final TextView awardView;
    private String award = "";
    private boolean revealed;

    public ScratchAwardView(Context context) {
        this(context, null);
    }

    public ScratchAwardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        coverPaint.setColor(Color.rgb(0xC0, 0xC0, 0xC0));
        awardView = new TextView(context);
        awardView.setGravity(Gravity.CENTER);
        awardView.setTextSize(18);
        addView(awardView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The award under the cover. */
    public void setAward(String award) {
        this.award = award == null ? "" : award;
        awardView.setText(this.award);
    }

    public String getAward() {
        return award;
    }

    public boolean isRevealed() {
        return revealed;
    }

    /** Share of the cover scratched away, 0..1. */
    public float getScratchedFraction() {
        int n = 0;
        for (boolean s : scratched) {
            if (s) {
                n++;
            }
        }
        return n / (float) scratched.length;
    }

    /** Scratches the cover around a point (view pixels), as a finger does. */
    public void scratchAt(float x, float y) {
        int w = Math.max(getWidth(), 1);
        int h = Math.max(getHeight(), 1);
        int cx = (int) (x * GRID / w);
        int cy = (int) (y * GRID / h);
        for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -1; dx <= 1; dx++) {
                int gx = cx + dx;
                int gy = cy + dy;
                if (gx >= 0 && gx < GRID && gy >= 0 && gy < GRID) {
                    scratched[gy * GRID + gx] = true;
                }
            }
        }
        if (getScratchedFraction() >= 0.5f) {
            revealed = true;
        }
        invalidate();
    }

    /** Takes the whole cover away. */
    public void scratchAll() {
        for (int i = 0; i < scratched.length; i++) {
            scratched[i] = true;
        }
        revealed = true;
        invalidate();
    }

    /** Puts the whole cover back. */
    public void reset() {
        for (int i = 0; i < scratched.length; i++) {
            scratched[i] = false;
        }
        revealed = false;
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return !revealed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                scratchAt(event.getX(), event.getY());
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (revealed) {
            return;
        }
        float cw = getWidth() / (float) GRID;
        float ch = getHeight() / (float) GRID;
        for (int gy = 0; gy < GRID; gy++) {
            for (int gx = 0; gx < GRID; gx++) {
                if (!scratched[gy * GRID + gx]) {
                    canvas.drawRect(gx * cw, gy * ch, (gx + 1) * cw, (gy + 1) * ch, coverPaint);
                }
            }
        }
    }
}
