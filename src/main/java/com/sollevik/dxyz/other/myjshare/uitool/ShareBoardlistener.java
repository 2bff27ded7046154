/*
 * Receives the tapped platform and its keyword from the share board.
 */
package com.sollevik.dxyz.other.myjshare.uitool;

/**
 * 分享面板点击回调：platform为所点平台的名字
 */
public interface ShareBoardlistener {
    void onclick(SnsPlatform snsPlatform, String platform);
}
