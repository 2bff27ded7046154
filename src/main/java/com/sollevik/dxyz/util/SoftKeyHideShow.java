/*
 * Flips soft keyboard visibility through the activity's input method manager. A null activity or a
 * missing service does nothing.
 */
package com.sollevik.dxyz.util;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘显示/隐藏切换
 */
public class SoftKeyHideShow {

    /**
     * 软键盘显示时隐藏，隐藏时显示
     */
    public static void HideShowSoftKey(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The show flag 0 asks for no special show mode.
            imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
