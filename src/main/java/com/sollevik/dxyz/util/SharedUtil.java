/*
 * Shares text through the system send intent. The link and image address are appended when the
 * text lacks them, and then a chooser or the bare intent is started.
 */
package com.sollevik.dxyz.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * 分享：用系统的分享面板分享文字和链接
 */
public class SharedUtil {

    /**
     * @param context     上下文
     * @param text        分享的文字
     * @param imageUrl    分享的图片地址（网络图片，作为文字的一部分一起分享）
     * @param silent      true：不弹出选择面板，直接交给默认的分享应用
     * @param platform    指定的分享平台（系统分享面板由用户自己选，传null即可）
     * @param captureView 是否截屏分享（系统分享面板不支持，忽略）
     * @param url         分享的链接，文字中没有时追加在文字后面
     */
    public static void showShare(Context context, String text, String imageUrl, boolean silent,
                                 String platform, boolean captureView, String url) {
        StringBuilder content = new StringBuilder(text == null ? "" : text);
        // A link already in the text is not appended a second time.
        if (url != null && url.length() > 0 && content.indexOf(url) < 0) {
            content.append(' ').append(url);
        }
        // Only addresses starting with http are added, as plain text; no file is attached.
        if (imageUrl != null && imageUrl.startsWith("http") && content.indexOf(imageUrl) < 0) {
            content.append(' ').append(imageUrl);
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, content.toString());
        Intent target = silent ? intent : Intent.createChooser(intent, "分享到");
        if (!(context instanceof Activity)) {
            // Starting an activity from a non-activity context needs the new-task flag.
            target.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(target);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以分享的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
