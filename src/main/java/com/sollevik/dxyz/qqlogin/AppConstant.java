package com.sollevik.dxyz.qqlogin;

/**
 * QQ 互联的应用常量（加入QQ群前的 QQ 登录用）
 */
public class AppConstant {
    /** QQ 互联分配的 APP ID */
    public static String APP_ID = "YOUR_QQ_APP_ID";
}
