/*
 * String helper used to decide whether push extras are worth forwarding.
 */
package com.sollevik.dxyz.other.myjpush;

/**
 * 极光推送辅助方法
 */
public class ExampleUtil {

    /**
     * 字符串为null、空串或只有空白时返回true
     */
    public static boolean isEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }
}
