/*
 * Draws a letter index over the right 24dp of a ListView from the adapter's SectionIndexer, and
 * turns touches on that strip into jumps to the matching section. sections() is the single gate
 * for drawing, intercepting and touch handling. It returns null unless the index is enabled,
 * search mode is off, the adapter is a SectionIndexer and that indexer reports at least one
 * section. dispatchDraw fills barRect, and onTouchEvent reuses it to turn a y coordinate into a
 * section, so touch mapping depends on the last drawn frame. touchedSection carries the pressed
 * section from the touch handler to drawing, where it appears as a large centered preview letter.
 */
package com.sollevik.dxyz.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;

/**
 * 带字母索引条的列表：右侧显示适配器（SectionIndexer）的分组字母，按住字母跳到该组。
 * setFastScrollEnabled 控制是否显示索引条，搜索模式下不显示。
 */
public class ContactListViewImpl extends ListView {

    /**
     * Own flag behind setFastScrollEnabled. The override never calls super, so ListView's built-in
     * fast scroller setting is left untouched.
     */
    private boolean indexEnabled = false;
    private boolean inSearchMode = false;
    private SectionIndexer indexer;
    private final Paint letterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint previewPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF barRect = new RectF();
    private float density;
    /**
     * Section under the finger while the strip is pressed, or -1. Any value of 0 or more also
     * keeps onTouchEvent owning MOVE and UP events after the finger drifts left of the strip.
     */
    private int touchedSection = -1;

    public ContactListViewImpl(Context context) {
        this(context, null);
    }

    public ContactListViewImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Density turns the dp sizes used below into pixels: 12dp letters, a 24dp strip, a 64dp
        // preview box and 36dp preview text.
        density = context.getResources().getDisplayMetrics().density;
        letterPaint.setColor(Color.DKGRAY);
        letterPaint.setTextAlign(Paint.Align.CENTER);
        letterPaint.setTextSize(12 * density);
        previewPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        super.setAdapter(adapter);
        // An adapter that is not a SectionIndexer leaves indexer null, which makes sections()
        // return null and hides the strip.
        indexer = adapter instanceof SectionIndexer ? (SectionIndexer) adapter : null;
        invalidate();
    }

    @Override
    public void setFastScrollEnabled(boolean enabled) {
        indexEnabled = enabled;
        invalidate();
    }

    @Override
    public boolean isFastScrollEnabled() {
        return indexEnabled;
    }

    public void setInSearchMode(boolean inSearchMode) {
        this.inSearchMode = inSearchMode;
        // Clearing the pressed section here means no stale preview is drawn after search mode
        // flips.
        touchedSection = -1;
        invalidate();
    }

    public boolean isInSearchMode() {
        return inSearchMode;
    }

    private Object[] sections() {
        if (!indexEnabled || inSearchMode || indexer == null) {
            return null;
        }
        Object[] sections = indexer.getSections();
        // An empty array is treated like null, so the later divisions by sections.length never
        // divide by zero.
        return sections == null || sections.length == 0 ? null : sections;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the letters and preview land on top of the list rows.
        super.dispatchDraw(canvas);
        Object[] sections = sections();
        if (sections == null) {
            return;
        }
        float barWidth = 24 * density;
        barRect.set(getWidth() - barWidth, getPaddingTop(), getWidth(), getHeight() - getPaddingBottom());
        float cell = barRect.height() / sections.length;
        // Letters shrink to 90% of a cell when cells are shorter than 12dp. For example, 26
        // sections in a 260px strip at density 1 give 10px cells and 9px text.
        letterPaint.setTextSize(Math.min(12 * density, cell * 0.9f));
        for (int i = 0; i < sections.length; i++) {
            // Half of (descent + ascent) is negative, so subtracting it moves the baseline down
            // and centers each glyph vertically in its cell.
            float y = barRect.top + cell * i + cell / 2 - (letterPaint.descent() + letterPaint.ascent()) / 2;
            canvas.drawText(String.valueOf(sections[i]), barRect.centerX(), y, letterPaint);
        }
        // The bounds check covers a section count that changed after the touch began.
        if (touchedSection >= 0 && touchedSection < sections.length) {
            float size = 64 * density;
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            previewPaint.setColor(0x99000000);
            canvas.drawRoundRect(new RectF(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2),
                    8 * density, 8 * density, previewPaint);
            previewPaint.setColor(Color.WHITE);
            previewPaint.setTextSize(36 * density);
            canvas.drawText(String.valueOf(sections[touchedSection]), cx,
                    cy - (previewPaint.descent() + previewPaint.ascent()) / 2, previewPaint);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Claiming a DOWN inside the strip stops the list from scrolling and sends the rest of the
        // gesture to onTouchEvent.
        if (sections() != null && ev.getAction() == MotionEvent.ACTION_DOWN && inBar(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        Object[] sections = sections();
        // The gesture is handled only if it starts with a DOWN on the strip or a press is already
        // active, so a drag that leaves the strip keeps updating.
        if (sections != null && (touchedSection >= 0 || (ev.getAction() == MotionEvent.ACTION_DOWN && inBar(ev)))) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    float cell = barRect.height() / sections.length;
                    // Worked example: strip top 0, height 260 and 26 sections give 10px cells, so
                    // y = 57 maps to section 5. A y above or below the strip is clamped into 0..25
                    // on the next line.
                    int section = (int) ((ev.getY() - barRect.top) / cell);
                    section = Math.max(0, Math.min(sections.length - 1, section));
                    touchedSection = section;
                    setSelection(indexer.getPositionForSection(section));
                    invalidate();
                    return true;
                default:
                    // UP, CANCEL and any other action end the press and clear the preview, while
                    // still consuming the event.
                    touchedSection = -1;
                    invalidate();
                    return true;
            }
        }
        return super.onTouchEvent(ev);
    }

    private boolean inBar(MotionEvent ev) {
        // Only x is tested, so any height along the right 24dp counts as the strip for hit
        // testing.
        return ev.getX() >= getWidth() - 24 * density;
    }
}
