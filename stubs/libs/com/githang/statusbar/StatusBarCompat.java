/*
 * Stand-in for githang StatusBarCompat (com.githang.statusbar): own code written from this app's
 * callers; only the members the app calls.
 */
package com.githang.statusbar;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class StatusBarCompat {

    /** Dark status bar icons when lightStatusBar is true (Android 6.0+), light ones otherwise. */
    public static void setLightStatusBar(Window window, boolean lightStatusBar) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        if (lightStatusBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }
}
