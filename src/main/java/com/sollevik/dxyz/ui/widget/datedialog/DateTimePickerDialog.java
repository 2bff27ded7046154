/*
 * Chains a DatePickerDialog into a TimePickerDialog, both seeded from one Calendar and both
 * writing back into it. show opens the date picker, and its callback sets year, month and day,
 * then opens the time picker. The time callback sets hour and minute and hands epoch milliseconds
 * to the listener. Seconds and milliseconds are cleared at construction, so the result always
 * falls on a whole minute.
 */
package com.sollevik.dxyz.ui.widget.datedialog;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.util.Calendar;

/**
 * 日期时间选择：先选日期，再选时间，选好后把时间（毫秒）交给 OnDateTimeSetListener。
 */
public class DateTimePickerDialog {

    public interface OnDateTimeSetListener {
        void OnDateTimeSet(AlertDialog dialog, long date);
    }

    private Context context;
    private Calendar calendar = Calendar.getInstance();
    private OnDateTimeSetListener onDateTimeSetListener;

    public DateTimePickerDialog(Context context, long date) {
        this.context = context;
        calendar.setTimeInMillis(date);
        // For example, a start of 10:15:42.500 becomes 10:15:00.000.
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    public void setOnDateTimeSetListener(OnDateTimeSetListener listener) {
        this.onDateTimeSetListener = listener;
    }

    public void show() {
        DatePickerDialog dateDialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // This set call leaves hour and minute alone. The month is zero-based, exactly as
                // DatePicker supplies it.
                calendar.set(year, month, dayOfMonth);
                showTime();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dateDialog.setTitle("选择日期");
        dateDialog.show();
    }

    private void showTime() {
        // A one-element array lets the anonymous listener reach the dialog, which is assigned only
        // after the listener is created.
        final TimePickerDialog[] holder = new TimePickerDialog[1];
        holder[0] = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                if (onDateTimeSetListener != null) {
                    // The dialog passed on is the time dialog. Without a listener the choice stays
                    // only in calendar.
                    onDateTimeSetListener.OnDateTimeSet(holder[0], calendar.getTimeInMillis());
                }
            }
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true);
        holder[0].setTitle("选择时间");
        holder[0].show();
    }
}
