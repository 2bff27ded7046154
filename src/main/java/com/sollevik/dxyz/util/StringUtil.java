/*
 * Null-tolerant static helpers for parsing numbers with a 0 fallback, truncating text with a
 * suffix, turning weekday numbers into Chinese characters and splitting on a literal separator;
 * the two constants are the only shared data and are read-only.
 */
package com.sollevik.dxyz.util;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 */
public class StringUtil {

    private static final Pattern FLOAT_PATTERN = Pattern.compile("-?\\d+(\\.\\d+)?");
    private static final String[] WEEK_NUMBERS = {"日", "一", "二", "三", "四", "五", "六", "日"};

    /**
     * 判断字符串是否为空：null、空串或只有空白字符都算空
     */
    public static boolean isEmpty(String input) {
        return input == null || input.trim().length() == 0;
    }

    /**
     * 转换为整数，无法转换时返回0（未登录时uid为空，返回0）
     */
    public static int toInt(Object obj) {
        if (obj == null) {
            return 0;
        }
        try {
            // Trimming first lets " 42 " parse as 42, while decimals such as "12.5" and values
            // beyond int range such as "3000000000" throw and fall back to 0.
            return Integer.parseInt(obj.toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 截取字符串：超过length时只保留前length个字符并追加suffix（如"..."）
     */
    public static String getConvert3gpString(String str, int length, String suffix) {
        if (str == null) {
            return "";
        }
        if (str.length() <= length) {
            return str;
        }
        // Example: ("abcdef", 4, "...") returns "abcd...", so the result can exceed length by the
        // suffix's length.
        return str.substring(0, length) + (suffix == null ? "" : suffix);
    }

    /**
     * 分享内容长度控制：超过length个字符时截断并追加"..."
     */
    public static String contentcontrol(String content, int length) {
        return getConvert3gpString(content, length, "...");
    }

    /**
     * 数字转为星期几的中文写法：1→一 … 6→六，0和7→日
     */
    public static String convert(int number) {
        // Indexes 0..7 map through the table; anything else, such as -1 or 8, comes back as its
        // digits.
        if (number >= 0 && number < WEEK_NUMBERS.length) {
            return WEEK_NUMBERS[number];
        }
        return String.valueOf(number);
    }

    /**
     * 按分隔符拆分字符串，如"问诊量:1024"拆为["问诊量","1024"]
     */
    public static ArrayList<String> splitStringList(String str, String separator) {
        ArrayList<String> list = new ArrayList<String>();
        if (isEmpty(str)) {
            return list;
        }
        // Pattern.quote makes the separator literal, so "." or "|" split as plain characters;
        // split drops trailing empty items, so "a:b:" gives [a, b].
        for (String item : str.split(Pattern.quote(separator))) {
            list.add(item.trim());
        }
        return list;
    }

    /**
     * 取出字符串中的（最后一个）数字，如"评分:4.8"中的4.8，没有数字时返回0
     */
    public static float SubStringFloat(String str) {
        if (str == null) {
            return 0f;
        }
        Matcher matcher = FLOAT_PATTERN.matcher(str);
        float value = 0f;
        // Each find overwrites value, so the last number wins: "1-2" matches "1" then "-2" and
        // returns -2.0.
        while (matcher.find()) {
            value = Float.parseFloat(matcher.group());
        }
        return value;
    }
}
