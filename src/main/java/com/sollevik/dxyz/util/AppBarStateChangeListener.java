/*
 * Turns the app bar's scroll offset into three states and reports only changes, so subclasses get
 * one call per change instead of one per scroll frame.
 */
package com.sollevik.dxyz.util;

import com.google.android.material.appbar.AppBarLayout;

/**
 * AppBarLayout的展开/折叠状态监听：状态改变时回调onStateChanged
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        /** 展开 */
        EXPANDED,
        /** 折叠 */
        COLLAPSED,
        /** 中间状态 */
        IDLE
    }

    /**
     * Starts as IDLE, so a bar first laid out partly scrolled reports nothing until it reaches an
     * end.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        State state;
        if (verticalOffset == 0) {
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            state = State.COLLAPSED;
        } else {
            state = State.IDLE;
        }
        if (state != mCurrentState) {
            mCurrentState = state;
            onStateChanged(appBarLayout, state);
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
