// Stand-in for the JiGuang JShare SDK (QZone): the platform name.
package cn.jiguang.share.qqmodel;

public final class QZone {

    public static final String Name = "QZone";

    private QZone() {
    }
}
