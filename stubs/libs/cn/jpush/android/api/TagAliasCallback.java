/*
 * Stand-in for the JPush SDK (cn.jpush.android.api.TagAliasCallback): own code written from this
 * app's callers; only the members the app calls. Plain interface.
 */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    void gotResult(int responseCode, String alias, Set<String> tags);
}
