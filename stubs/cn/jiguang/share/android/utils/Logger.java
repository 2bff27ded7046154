// Stand-in for the JiGuang JShare SDK (Logger): writes to android.util.Log.
package cn.jiguang.share.android.utils;

import android.util.Log;

public final class Logger {

    private Logger() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
