// Stand-in for the JiGuang JShare SDK (QQ): the platform name.
package cn.jiguang.share.qqmodel;

public final class QQ {

    public static final String Name = "QQ";

    private QQ() {
    }
}
