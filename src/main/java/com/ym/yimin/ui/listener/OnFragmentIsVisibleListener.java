/*
 * Callback that reports whether a fragment is visible to the user once it has loaded.
 */
package com.ym.yimin.ui.listener;

/**
 * Fragment加载完成后是否显示给用户
 */
public interface OnFragmentIsVisibleListener {
    void onIsVisibleToUser(boolean isVisible);
}
