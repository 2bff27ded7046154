// Stand-in for ZzHorizontalCalenderView (me.zhouzhuo.zzhorizontalcalenderview): a one-week strip of days
// with an "all" label; tapping a day reports year, month (1-12), day and weekday (0 = Sunday).
package me.zhouzhuo.zzhorizontalcalenderview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;

public class ZzHorizontalCalenderView extends LinearLayout {

    public interface OnDaySelectedListener {
        void onSelected(boolean hasChanged, int year, int month, int day, int weekDay);
    }

    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    private final TextView allTv;
    private final TextView[] dayViews = new TextView[7];
    private final Calendar weekStart = Calendar.getInstance();
    private Calendar selected;
    private OnDaySelectedListener listener;

    public ZzHorizontalCalenderView(Context context) {
        this(context, null);
    }

    public ZzHorizontalCalenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        allTv = cell(context, "全部");
        addView(allTv);
        TextView prev = cell(context, "<");
        prev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showPreviousWeek();
            }
        });
        addView(prev);
        for (int i = 0; i < 7; i++) {
            final int index = i;
            dayViews[i] = cell(context, "");
            dayViews[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectDayIndex(index);
                }
            });
            addView(dayViews[i]);
        }
        TextView next = cell(context, ">");
        next.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showNextWeek();
            }
        });
        addView(next);
        selected = today();
        moveWeekTo(selected);
    }

    private static TextView cell(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(8, 8, 8, 8);
        tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return tv;
    }

    private static Calendar today() {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    private void moveWeekTo(Calendar day) {
        weekStart.setTimeInMillis(day.getTimeInMillis());
        weekStart.add(Calendar.DAY_OF_MONTH, -(weekStart.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        refresh();
    }

    private Calendar dayAt(int index) {
        Calendar c = (Calendar) weekStart.clone();
        c.add(Calendar.DAY_OF_MONTH, index);
        return c;
    }

    private void refresh() {
        for (int i = 0; i < 7; i++) {
            Calendar c = dayAt(i);
            dayViews[i].setText(WEEK_NAMES[i] + "\n" + c.get(Calendar.DAY_OF_MONTH));
            boolean isSelected = selected != null && sameDay(c, selected);
            dayViews[i].setTextColor(isSelected ? Color.WHITE : Color.DKGRAY);
            dayViews[i].setBackgroundColor(isSelected ? Color.rgb(0x3F, 0x9B, 0xF5) : Color.TRANSPARENT);
        }
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    /** The "all" label left of the days. */
    public TextView getAlltv() {
        return allTv;
    }

    public void setOnDaySelectedListener(OnDaySelectedListener listener) {
        this.listener = listener;
    }

    /** Selects the index-th day (0 = Sunday) of the shown week, as a tap does. */
    public void selectDayIndex(int index) {
        select(dayAt(index));
    }

    /** Shows the week holding the given date (month 1-12) and selects that day. */
    public void selectDay(int year, int month, int day) {
        Calendar c = today();
        c.set(year, month - 1, day);
        moveWeekTo(c);
        select(c);
    }

    private void select(Calendar c) {
        boolean changed = selected == null || !sameDay(selected, c);
        selected = c;
        refresh();
        if (listener != null) {
            listener.onSelected(changed, c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1,
                    c.get(Calendar.DAY_OF_MONTH), c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY);
        }
    }

    public void showPreviousWeek() {
        weekStart.add(Calendar.DAY_OF_MONTH, -7);
        refresh();
    }

    public void showNextWeek() {
        weekStart.add(Calendar.DAY_OF_MONTH, 7);
        refresh();
    }

    /** Selected date as yyyy-M-d. */
    public String getSelectedDate() {
        return selected.get(Calendar.YEAR) + "-" + (selected.get(Calendar.MONTH) + 1) + "-" + selected.get(Calendar.DAY_OF_MONTH);
    }

    /** The cell of the index-th day (0 = Sunday) of the shown week. */
    public TextView getDayView(int index) {
        return dayViews[index];
    }
}
