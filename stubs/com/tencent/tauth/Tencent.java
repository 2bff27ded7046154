// Stand-in for the Tencent QQ open SDK (Tencent): there is no QQ client here, so a login
// reports cancel to its IUiListener; logout does nothing.
package com.tencent.tauth;

import android.content.Context;

public class Tencent {

    /**
     * Ignores appId, unlike the SDK.
     */
    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public void login(Context context, String scope, IUiListener listener) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    public void logout(Context context) {
    }
}
