/*
 * Converts dp to pixels with the screen density, rounding to nearest by adding 0.5 before the int
 * cast.
 */
package com.sollevik.dxyz.util;

import android.content.Context;

/**
 * 分类栏尺寸换算
 */
public class mycategoryUtil {

    /**
     * dp转像素
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
