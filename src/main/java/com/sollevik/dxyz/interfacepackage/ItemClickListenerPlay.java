/*
 * Player callbacks: state events with thumbnail, seek duration and varargs, plus full-screen, pay
 * and message requests.
 */
package com.sollevik.dxyz.interfacepackage;

import com.sollevik.dxyz.ui.view.MyVideoPlayer;

public  interface ItemClickListenerPlay {
    void onEvent(int state, String graphThumbnail, int seek_duration, Object... mCurrentUrl);
    void onFullScreen(MyVideoPlayer mproads);
    void showPay();
    void sendMsg(String vod_id);
}
