// Stand-in for ZWSignCalendarView (org.hzw.zwcalendar): a month grid that marks the signed-in dates it is
// given (yyyy-MM-dd) and reports the shown year and month (1-12) whenever the month changes.
package org.hzw.zwcalendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class ZWSignCalendarView extends LinearLayout {

    public interface DateListener {
        void change(int year, int month);
    }

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int SIGNED_COLOR = Color.rgb(0xF6, 0x64, 0x67);

    private final TextView[] cells = new TextView[42];
    private final Set<String> signed = new HashSet<>();
    private int year;
    private int month;
    private DateListener dateListener;

    public ZWSignCalendarView(Context context) {
        this(context, null);
    }

    public ZWSignCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = row(context);
        for (String name : WEEK_NAMES) {
            header.addView(cell(context, name));
        }
        addView(header);
        for (int r = 0; r < 6; r++) {
            LinearLayout row = row(context);
            for (int c = 0; c < 7; c++) {
                cells[r * 7 + c] = cell(context, "");
                row.addView(cells[r * 7 + c]);
            }
            addView(row);
        }
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        refresh();
    }

    private static LinearLayout row(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private static TextView cell(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(0, 12, 0, 12);
        tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return tv;
    }

    /** Sets the listener and reports the shown month to it at once. */
    public void setDateListener(DateListener listener) {
        this.dateListener = listener;
        report();
    }

    /** Marks these dates (yyyy-MM-dd; yyyy-M-d is read too) as signed in. */
    public void setSignRecords(Set<String> records) {
        signed.clear();
        if (records != null) {
            for (String date : records) {
                String key = normalize(date);
                if (key != null) {
                    signed.add(key);
                }
            }
        }
        refresh();
    }

    public void showPreviousMonth() {
        month--;
        if (month < 1) {
            month = 12;
            year--;
        }
        refresh();
        report();
    }

    public void showNextMonth() {
        month++;
        if (month > 12) {
            month = 1;
            year++;
        }
        refresh();
        report();
    }

    public void backCurrentMonth() {
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        refresh();
        report();
    }

    public int getYear() {
        return year;
    }

    /** The shown month, 1-12. */
    public int getMonth() {
        return month;
    }

    /** Whether the day (yyyy-MM-dd) is marked signed in. */
    public boolean isSigned(String date) {
        return signed.contains(normalize(date));
    }

    /** How many days of the shown month are marked signed in. */
    public int getSignedCountOfShownMonth() {
        int count = 0;
        for (String key : signed) {
            if (key.startsWith(String.format(Locale.US, "%04d-%02d-", year, month))) {
                count++;
            }
        }
        return count;
    }

    private void report() {
        if (dateListener != null) {
            dateListener.change(year, month);
        }
    }

    private static String normalize(String date) {
        if (date == null) {
            return null;
        }
        String[] parts = date.trim().split("[-/.]");
        if (parts.length < 3) {
            return null;
        }
        try {
            return String.format(Locale.US, "%04d-%02d-%02d", Integer.parseInt(parts[0]), Integer.parseInt(parts[1]),
                    Integer.parseInt(parts[2].length() > 2 ? parts[2].substring(0, 2) : parts[2]));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private void refresh() {
        Calendar first = Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        int offset = first.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = first.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            int day = i - offset + 1;
            TextView tv = cells[i];
            if (day < 1 || day > days) {
                tv.setText("");
                tv.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            boolean isSigned = signed.contains(String.format(Locale.US, "%04d-%02d-%02d", year, month, day));
            tv.setText(isSigned ? day + "\u2713" : String.valueOf(day));
            tv.setTextColor(isSigned ? Color.WHITE : Color.DKGRAY);
            tv.setBackgroundColor(isSigned ? SIGNED_COLOR : Color.TRANSPARENT);
        }
    }
}
