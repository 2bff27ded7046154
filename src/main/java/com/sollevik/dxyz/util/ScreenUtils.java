/*
 * Helpers for screen width, an image height scaled to a display width, and usable and full screen
 * heights.
 */
package com.sollevik.dxyz.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具类
 */
public class ScreenUtils {

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * 按图片原始宽高比，算出图片占满screenWidth宽度时的高度
     *
     * @param height      图片原始高度
     * @param width       图片原始宽度
     * @param screenWidth 显示宽度
     */
    public static int aheight(int height, int width, int screenWidth) {
        if (height <= 0 || width <= 0) {
            //没有图片尺寸时按16:9显示
            return Math.max(1, screenWidth * 9 / 16);
        }
        // Long math avoids overflow. An 800-wide, 600-high image shown 1080 wide gives 1080 * 600
        // / 800 = 810.
        return (int) Math.max(1L, (long) screenWidth * height / width);
    }

    /**
     * 可用屏幕高度：屏幕高度减去状态栏
     */
    public static int getAvailableScreenHeight(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return Math.max(1, dm.heightPixels - getStatusBarHeight(activity));
    }

    /**
     * 屏幕总高度（含状态栏和导航栏）
     */
    public static int getTotalScreenHeight(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        // Real metrics include the system bars; the resource metrics are only a fallback.
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        if (dm.heightPixels <= 0) {
            return activity.getResources().getDisplayMetrics().heightPixels;
        }
        return dm.heightPixels;
    }

    private static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status bar dimension by name. If the resource is missing,
        // nothing is subtracted.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }
}
