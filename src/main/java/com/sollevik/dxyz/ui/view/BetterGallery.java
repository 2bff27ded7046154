/*
 * Extends Gallery so that, while a touch sequence is passing through, it takes over the touch only
 * once the finger has moved horizontally farther than the system touch slop and more sideways than
 * up or down. It remembers the ACTION_DOWN point and compares each ACTION_MOVE against it.
 */
package com.sollevik.dxyz.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.Gallery;

public class BetterGallery extends Gallery {
	private float mLastMotionX;
	private float mLastMotionY;
	/**
	 * Scaled system touch slop in pixels, read once at construction by every constructor.
	 */
	private int mTouchSlop;

	public BetterGallery(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public BetterGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public BetterGallery(Context context) {
		super(context);
		init();
	}

	private void init() {
		ViewConfiguration viewConfiguration = ViewConfiguration
				.get(this.getContext());
		mTouchSlop = viewConfiguration.getScaledTouchSlop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {

		int action = event.getAction();
		boolean result = false;

		float x = event.getX();
		float y = event.getY();

		switch (action) {
		case MotionEvent.ACTION_DOWN:
			mLastMotionX = x;
			mLastMotionY = y;
			break;

		case MotionEvent.ACTION_MOVE:
			int xDiff = (int) (mLastMotionX - x);
			int yDiff = (int) (mLastMotionY - y);

			// intercept mostly horizontal drags beyond the touch slop
			if (Math.abs(xDiff) > mTouchSlop && Math.abs(yDiff / xDiff) < 1) {
				result = true;
			}

			break;
		}

		return result;
	}
}
