/*
 * Keeps an older name available for the date-time picker dialog by subclassing the implementation
 * in ui.widget.datedialog and forwarding its constructor arguments.
 */
package com.sollevik.dxyz.weidgt.datedialog;

import android.content.Context;

/**
 * 日期时间选择（先选日期再选时间，结果交给 OnDateTimeSetListener）。
 * 旧版用的名字，实现在 {@link com.sollevik.dxyz.ui.widget.datedialog.DateTimePickerDialog}。
 */
public class DateTimePickerDialog extends com.sollevik.dxyz.ui.widget.datedialog.DateTimePickerDialog {

    public DateTimePickerDialog(Context context, long date) {
        super(context, date);
    }
}
