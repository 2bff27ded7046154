/*
 * Parses JSON into a given class with one shared Gson instance, which is thread-safe.
 */
package com.sollevik.dxyz.util;

import com.google.gson.Gson;

/**
 * Gson解析工具类
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * 把json字符串解析为cls类型的对象
     */
    public static <T> T fromJson(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }
}
