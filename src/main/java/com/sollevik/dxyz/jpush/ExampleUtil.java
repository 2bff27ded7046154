/*
 * Provides three static checks for push tags and aliases: detecting blank strings, matching a
 * whole string against the allowed characters, and querying network connectivity.
 */
package com.sollevik.dxyz.jpush;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.regex.Pattern;

/**
 * 极光推送辅助方法（旧版界面用）
 */
public class ExampleUtil {

    /** 标签和别名只能是汉字、字母、数字、下划线及 !@#$&*+=.| */
    private static final Pattern TAG_ALIAS_PATTERN = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    /**
     * 字符串为null、空串或只有空白时返回true
     */
    public static boolean isEmpty(String s) {
        // Example: "  " trims to "" and returns true.
        return s == null || s.trim().length() == 0;
    }

    /**
     * 校验推送的标签或别名是否合法
     */
    public static boolean isValidTagAndAlias(String s) {
        // matches() requires the whole string to fit the pattern, and + needs at least one
        // character, so "" is rejected; null returns false before the matcher runs.
        return s != null && TAG_ALIAS_PATTERN.matcher(s).matches();
    }

    /**
     * 当前是否有网络连接
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager conn = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conn == null) {
            return false;
        }
        NetworkInfo info = conn.getActiveNetworkInfo();
        // With no active network, info is null and the result is false.
        return info != null && info.isConnected();
    }
}
