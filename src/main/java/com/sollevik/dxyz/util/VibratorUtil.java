/*
 * Vibrates the device for the given number of milliseconds through the system Vibrator, doing
 * nothing when the service is unavailable or the hardware has no vibrator.
 */
package com.sollevik.dxyz.util;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

/**
 * 手机震动（需要 android.permission.VIBRATE 权限）
 */
public class VibratorUtil {

    /**
     * 震动milliseconds毫秒
     */
    public static void Vibrate(Activity activity, long milliseconds) {
        Vibrator vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        if (vib != null && vib.hasVibrator()) {
            vib.vibrate(milliseconds);
        }
    }
}
