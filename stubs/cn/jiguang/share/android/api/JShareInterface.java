// Stand-in for the JiGuang JShare SDK (JShareInterface): no network; a share reports completion at once.
package cn.jiguang.share.android.api;

import android.content.Context;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.qqmodel.QZone;
import cn.jiguang.share.weibo.SinaWeibo;
import cn.jiguang.share.weibo.SinaWeiboMessage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class JShareInterface {

    private JShareInterface() {
    }

    public static void init(Context context) {
    }

    public static List<String> getPlatformList() {
        return new ArrayList<>(Arrays.asList(SinaWeibo.Name, SinaWeiboMessage.Name, QQ.Name, QZone.Name));
    }

    /**
     * Ignores params and only calls onComplete; JShare can also answer with onError or onCancel.
     */
    public static void share(String platform, ShareParams params, PlatActionListener listener) {
        if (listener != null) {
            listener.onComplete(new Platform(platform), Platform.ACTION_SHARE, new HashMap<String, Object>());
        }
    }
}
