// Stand-in for the JiGuang JShare SDK (SinaWeiboMessage): the platform name.
package cn.jiguang.share.weibo;

public final class SinaWeiboMessage {

    public static final String Name = "SinaWeiboMessage";

    private SinaWeiboMessage() {
    }
}
