/*
 * Holds shared static strings; hostaddress is built once at class load from hostmainaddress.
 */
package com.sollevik.dxyz.constans;

public class Content {
    //存储地址
    public static String LOCATION_BCR = "location_bcr";

    /*上线地址*/
    public static String hostmainaddress = "http://gk.app.example/";

    public static String hostaddress = hostmainaddress + "app1dxbyz/index.php/Index/";
}
