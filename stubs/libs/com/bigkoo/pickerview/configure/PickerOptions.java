/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind.interfaces): own code
 * written from this app's callers; only the members the app calls.
 */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/** The settings a builder collects and hands to the picker it builds. */
public class PickerOptions {

    public final Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;

    public String textContentTitle = "";
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public int dividerColor = 0xFFD5D5D5;
    public int textColorCenter = 0xFF2A2A2A;
    /** In sp. */
    public int textSizeContent = 18;

    public int option1;
    public int option2;
    public int option3;

    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Which of year, month, day, hour, minute, second are shown. */
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"年", "月", "日", "时", "分", "秒"};

    public PickerOptions(Context context) {
        this.context = context;
    }
}
