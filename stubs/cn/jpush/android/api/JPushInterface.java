// Stand-in for the JiGuang JPush SDK (JPushInterface): no network; keeps the initialised, stopped/resumed and
// smart-push states and answers alias/tag requests with success (code 0). A custom message that the JPush cloud
// would send is handed in by deliverMessage and, as the SDK does, broadcast in the app's package with the SDK's
// action and extras (while initialised and not stopped).
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Set;

public final class JPushInterface {

    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String EXTRA_TITLE = "cn.jpush.android.TITLE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static Context appContext;
    private static boolean stopped;
    private static boolean smartPush;

    private JPushInterface() {
    }

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }

    /**
     * Only a flag that deliverMessage checks; unlike the SDK, nothing else stops.
     */
    public static void stopPush(Context context) {
        stopped = true;
    }

    public static void resumePush(Context context) {
        stopped = false;
    }

    public static boolean isPushStopped(Context context) {
        return stopped;
    }

    public static void setSmartPushEnable(Context context, boolean enable) {
        smartPush = enable;
    }

    /** Not in the SDK: the state setSmartPushEnable left. */
    public static boolean isSmartPushEnabled() {
        return smartPush;
    }

    /**
     * The callback runs before this returns; the SDK answers later, asynchronously.
     */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        if (callback != null) {
            callback.gotResult(0, alias, tags);
        }
    }

    /**
     * Not in the SDK: a custom message arriving from the JPush cloud. Returns false when it is not delivered
     * (push not initialised in this process, or stopped).
     */
    public static boolean deliverMessage(String title, String message, String extras) {
        if (appContext == null || stopped) {
            return false;
        }
        Intent intent = new Intent(ACTION_MESSAGE_RECEIVED);
        intent.setPackage(appContext.getPackageName());
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_MESSAGE, message);
        intent.putExtra(EXTRA_EXTRA, extras);
        appContext.sendBroadcast(intent);
        return true;
    }
}
