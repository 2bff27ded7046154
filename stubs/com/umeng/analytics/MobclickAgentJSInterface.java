// Stand-in for Umeng analytics (MobclickAgentJSInterface, absent from com.umeng.umsdk:analytics:8.0.0):
// only installs the given WebChromeClient on the WebView; no statistics are sent.
package com.umeng.analytics;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class MobclickAgentJSInterface {

    public MobclickAgentJSInterface(Context context, WebView webView, WebChromeClient client) {
        if (webView != null && client != null) {
            webView.setWebChromeClient(client);
        }
    }
}
