// Stand-in for the JiGuang JShare SDK (Platform): the platform a share went to.
package cn.jiguang.share.android.api;

public class Platform {

    public static final int ACTION_SHARE = 9;

    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
