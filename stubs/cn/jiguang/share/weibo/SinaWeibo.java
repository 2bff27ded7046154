// Stand-in for the JiGuang JShare SDK (SinaWeibo): the platform name.
package cn.jiguang.share.weibo;

public final class SinaWeibo {

    public static final String Name = "SinaWeibo";

    private SinaWeibo() {
    }
}
