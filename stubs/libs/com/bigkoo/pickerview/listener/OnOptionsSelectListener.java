/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind.interfaces): own code
 * written from this app's callers; only the members the app calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

/** Told the chosen index of each column (0 for unused columns) when the user confirms. */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
