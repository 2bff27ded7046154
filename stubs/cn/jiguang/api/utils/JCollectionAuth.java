// Stand-in for JiGuang JCore (JCollectionAuth): the consent switch; nothing is collected.
package cn.jiguang.api.utils;

import android.content.Context;

public final class JCollectionAuth {

    private JCollectionAuth() {
    }

    public static void setAuth(Context context, boolean enable) {
    }
}
