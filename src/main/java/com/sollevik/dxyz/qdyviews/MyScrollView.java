/*
 * Hides the soft keyboard as soon as a finger drags the scroll area, then lets normal ScrollView
 * scrolling handle the same event.
 */
package com.sollevik.dxyz.qdyviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ScrollView;

/**
 * 搜索页的滚动区：手指开始拖动时收起软键盘。
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // The hide request is sent only when an input method is active, and every move event
            // repeats this check. The event is never consumed here, because the method always
            // returns the ScrollView result.
            if (imm != null && imm.isActive()) {
                imm.hideSoftInputFromWindow(getWindowToken(), 0);
            }
        }
        return super.onTouchEvent(ev);
    }
}
