// Stand-in for DateUtil (me.zhouzhuo.zzhorizontalcalenderview.utils): today's weekday and date.
package me.zhouzhuo.zzhorizontalcalenderview.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    private DateUtil() {
    }

    /** Today's weekday: 0 = Sunday, 1 = Monday ... 6 = Saturday. */
    public static int getCurrentWeek() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    /** Today as yyyy-MM-dd. */
    public static String mygetYearMonthDay() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
    }
}
