/*
 * Process-wide singleton that delivers intents only to receivers registered in this process.
 * Registration and unregistration update a map guarded by synchronizing on that map. sendBroadcast
 * matches filters under the lock, then posts one runnable to the main looper, which calls each
 * matched receiver that is still registered at delivery time. Receivers are visited in
 * registration order because the map is a LinkedHashMap.
 */
package com.sollevik.dxyz.other.myjpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用内广播：只在本进程内把广播发给注册的接收者，在主线程回调onReceive
 * （用于把推送消息从推送接收器转给界面）
 */
public final class LocalBroadcastManager {

    /**
     * Guards lazy creation in getInstance so concurrent first calls create only one instance.
     */
    private static final Object LOCK = new Object();
    private static LocalBroadcastManager instance;

    private final Context appContext;
    /**
     * Bound to the main looper, so onReceive always runs on the main thread whatever thread sent
     * the broadcast.
     */
    private final Handler mainHandler;
    /** 接收者及其过滤条件，按注册顺序 */
    private final Map<BroadcastReceiver, List<IntentFilter>> receivers =
            new LinkedHashMap<BroadcastReceiver, List<IntentFilter>>();

    private LocalBroadcastManager(Context context) {
        appContext = context;
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static LocalBroadcastManager getInstance(Context context) {
        synchronized (LOCK) {
            if (instance == null) {
                // Stores the application context rather than the caller's, so the singleton keeps
                // no reference to an activity.
                instance = new LocalBroadcastManager(context.getApplicationContext());
            }
            return instance;
        }
    }

    /**
     * 注册接收者，同一接收者可注册多个过滤条件
     */
    public void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        synchronized (receivers) {
            List<IntentFilter> filters = receivers.get(receiver);
            if (filters == null) {
                filters = new ArrayList<IntentFilter>(1);
                receivers.put(receiver, filters);
            }
            // Adding the same filter twice stores it twice, but matching stops at a receiver's
            // first matching filter, so each broadcast reaches it at most once.
            filters.add(filter);
        }
    }

    /**
     * 取消注册，之后不再收到广播（包括已发出但尚未送达的）
     */
    public void unregisterReceiver(BroadcastReceiver receiver) {
        synchronized (receivers) {
            // Drops every filter of that receiver at once.
            receivers.remove(receiver);
        }
    }

    /**
     * 发送广播：匹配的接收者在主线程收到
     *
     * @return 有接收者匹配时返回true
     */
    public boolean sendBroadcast(final Intent intent) {
        final List<BroadcastReceiver> targets = new ArrayList<BroadcastReceiver>();
        // Resolves the intent's MIME type so that filters declaring data types can match.
        String type = intent.resolveTypeIfNeeded(appContext.getContentResolver());
        synchronized (receivers) {
            for (Map.Entry<BroadcastReceiver, List<IntentFilter>> entry : receivers.entrySet()) {
                for (IntentFilter filter : entry.getValue()) {
                    // IntentFilter.match returns a negative code for any mismatch; the break then
                    // limits each receiver to one delivery per broadcast.
                    int match = filter.match(intent.getAction(), type, intent.getScheme(),
                            intent.getData(), intent.getCategories(), "LocalBroadcastManager");
                    if (match >= 0) {
                        targets.add(entry.getKey());
                        break;
                    }
                }
            }
        }
        if (targets.isEmpty()) {
            return false;
        }
        // The target list is fixed here. A receiver registered after this point does not get this
        // broadcast.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                for (BroadcastReceiver receiver : targets) {
                    boolean registered;
                    synchronized (receivers) {
                        // Rechecked at delivery time, so a receiver unregistered between send and
                        // delivery is skipped.
                        registered = receivers.containsKey(receiver);
                    }
                    if (registered) {
                        receiver.onReceive(appContext, intent);
                    }
                }
            }
        });
        return true;
    }
}
