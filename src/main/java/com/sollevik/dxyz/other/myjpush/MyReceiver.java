/*
 * Handles only JPush custom-message broadcasts that carry extras. When MainActivity reports itself
 * in the foreground, the message and any non-blank extras are copied into a
 * MainActivity.MESSAGE_RECEIVED_ACTION intent and sent through the in-process
 * LocalBroadcastManager. Otherwise the message is not forwarded.
 */
package com.sollevik.dxyz.other.myjpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.sollevik.dxyz.ui.activity.MainActivity;

/**
 * 极光推送自定义接收器：收到自定义消息时，若主界面在前台，用应用内广播转给MainActivity的MessageReceiver
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        if (bundle != null && JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            processCustomMessage(context, bundle);
        }
    }

    // 把自定义消息发给MainActivity
    private void processCustomMessage(Context context, Bundle bundle) {
        if (MainActivity.isForeground) {
            String message = bundle.getString(JPushInterface.EXTRA_MESSAGE);
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            Intent msgIntent = new Intent(MainActivity.MESSAGE_RECEIVED_ACTION);
            msgIntent.putExtra(MainActivity.KEY_MESSAGE, message);
            // Blank extras are left out, so the receiving side must handle a missing KEY_EXTRAS.
            if (!ExampleUtil.isEmpty(extras)) {
                msgIntent.putExtra(MainActivity.KEY_EXTRAS, extras);
            }
            // The returned flag is ignored; if no receiver matches, the message is simply dropped.
            LocalBroadcastManager.getInstance(context).sendBroadcast(msgIntent);
        }
    }
}
