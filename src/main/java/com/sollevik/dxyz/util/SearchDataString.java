package com.sollevik.dxyz.util;

import java.util.Calendar;

/**
 * 预约挂号用的日期工具
 */
public class SearchDataString {

    /**
     * 今天是一周的第几天：周日为"1"，周一为"2" … 周六为"7"（减1后即为后台用的0-6）
     */
    public static String StringData() {
        // DAY_OF_WEEK follows Calendar: SUNDAY is 1 and SATURDAY is 7, in the device's default
        // time zone.
        return String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK));
    }
}
