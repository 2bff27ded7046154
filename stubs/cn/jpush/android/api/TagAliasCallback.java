// Stand-in for the JiGuang JPush SDK (TagAliasCallback): result of setting alias and tags.
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int code, String alias, Set<String> tags);
}
