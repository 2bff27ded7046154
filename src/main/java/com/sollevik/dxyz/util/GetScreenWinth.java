/*
 * Reads the screen height in pixels from the context's display metrics.
 */
package com.sollevik.dxyz.util;

import android.content.Context;

/**
 * 获取屏幕尺寸
 */
public class GetScreenWinth {

    /**
     * 屏幕高度（像素）
     */
    public static int getHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
