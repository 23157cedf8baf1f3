package com.ym.yimin.ui.activity.my;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The shown columns of the latest picker dialog, and its confirm button. */
public final class Pickers {

    public static List<NumberPicker> columns() {
        List<NumberPicker> out = new ArrayList<>();
        for (View v : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE) out.add((NumberPicker) v);
        }
        return out;
    }

    public static void confirm() {
        Dialog picker = ShadowDialog.getLatestDialog();
        for (View v : views(picker.getWindow().getDecorView(), new ArrayList<>())) {
            if (v instanceof Button && "确定".equals(((Button) v).getText().toString())) v.performClick();
        }
    }

    private static List<View> views(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
