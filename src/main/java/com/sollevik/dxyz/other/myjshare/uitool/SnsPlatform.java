package com.sollevik.dxyz.other.myjshare.uitool;

/**
 * 分享面板上的一个平台（极光分享demo uitool）
 */
public class SnsPlatform {
    /** 显示文字：字符串资源名，没有该资源时直接显示 */
    public String mShowWord;
    /** 平台名，点击时回传给JShareInterface.share */
    public String mKeyword;
    /** 图标：drawable资源名 */
    public String mIcon;
}
