/*
 * Wraps a confirm/cancel alert dialog that is shown as soon as it is built. The caller keeps the
 * object to close it later.
 */
package com.sollevik.dxyz.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * 确认对话框：创建即显示，界面销毁前调用finishdialog关闭，避免窗口泄漏
 */
public class MyConfirmDialog {

    private final AlertDialog dialog;

    /**
     * @param onConfirm 点"确定"时的回调，可为null
     */
    public MyConfirmDialog(Context context, String title, String message,
                           DialogInterface.OnClickListener onConfirm) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", onConfirm)
                .setNegativeButton("取消", null)
                .create();
        // An activity that is finishing gets the dialog built but never shown.
        if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 关闭对话框
     */
    public void finishdialog() {
        // Does nothing if the dialog is already closed or was never shown.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
