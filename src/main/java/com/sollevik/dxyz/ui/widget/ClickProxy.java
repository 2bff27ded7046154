/*
 * Forwards a click only if at least 1000 ms have passed since the last forwarded one; clicks at 0,
 * 400 and 1000 ms forward the first and third.
 */
package com.sollevik.dxyz.ui.widget;

import android.view.View;

/**
 * 点击代理：一秒内的重复点击只算一次。
 */
public class ClickProxy implements View.OnClickListener {

    private static final long INTERVAL = 1000L;
    private View.OnClickListener origin;
    private long lastClick = 0;

    public ClickProxy(View.OnClickListener origin) {
        this.origin = origin;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        if (now - lastClick >= INTERVAL) {
            lastClick = now;
            origin.onClick(v);
        }
    }
}
