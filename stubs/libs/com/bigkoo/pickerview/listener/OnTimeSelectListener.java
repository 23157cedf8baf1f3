/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind.interfaces): own code
 * written from this app's callers; only the members the app calls.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/** Told the chosen time when the user confirms. */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
