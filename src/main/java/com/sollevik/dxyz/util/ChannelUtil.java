/*
 * Reads a channel name from the manifest meta-data once and caches it in a static field. A
 * missing, blank or unreadable value becomes the default.
 */
package com.sollevik.dxyz.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 渠道号：读取清单文件中 meta-data UMENG_CHANNEL 的值，没有配置时为"official"
 */
public class ChannelUtil {

    private static final String CHANNEL_KEY = "UMENG_CHANNEL";
    private static final String DEFAULT_CHANNEL = "official";

    /**
     * Once set, it is never cleared, so later calls skip the package manager.
     */
    private static String mChannel;

    public static String getChannel(Context context) {
        if (mChannel != null) {
            return mChannel;
        }
        String channel = null;
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.get(CHANNEL_KEY) != null) {
                // String.valueOf turns any meta-data type into text, including values the manifest
                // stores as numbers.
                channel = String.valueOf(metaData.get(CHANNEL_KEY));
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The value is trimmed before caching.
        mChannel = (channel == null || channel.trim().length() == 0) ? DEFAULT_CHANNEL : channel.trim();
        return mChannel;
    }
}
