/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind.interfaces): own code
 * written from this app's callers; only the members the app calls.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * The dialog both pickers show: a bar with a "取消" button, the title and a "确定" button, and
 * below it a row of NumberPicker columns. "确定" hands the choice to the listener, then closes.
 */
abstract class BasePickerView {

    final PickerOptions options;
    private final Dialog dialog;
    private final LinearLayout columns;

    BasePickerView(PickerOptions options) {
        this.options = options;
        Context context = options.context;
        dialog = new Dialog(context);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(options.bgColorTitle);
        Button cancel = button(context, "取消", options.textColorCancel);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        TextView title = new TextView(context);
        title.setText(options.textContentTitle);
        title.setTextColor(options.textColorTitle);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        Button submit = button(context, "确定", options.textColorConfirm);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmit(v);
                dialog.dismiss();
            }
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);

        columns = new LinearLayout(context);
        columns.setOrientation(LinearLayout.HORIZONTAL);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (44 * context.getResources().getDisplayMetrics().density)));
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(columns, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Adds a column at the right of the row. */
    Column addColumn() {
        Column column = new Column(options, this);
        columns.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return column;
    }

    /** Called after the value of a column changed, by the user or by setValue. */
    abstract void onColumnChanged(Column column);

    /** "确定" was clicked; v is the button. */
    abstract void onSubmit(View v);

    private static Button button(Context context, String text, int color) {
        Button button = new Button(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setAllCaps(false);
        button.setBackgroundColor(Color.TRANSPARENT);
        return button;
    }

    /** One column: a NumberPicker whose value is the index of the chosen text. */
    static final class Column extends NumberPicker {
        private final BasePickerView owner;

        Column(PickerOptions options, BasePickerView owner) {
            super(options.context);
            this.owner = owner;
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            if (Build.VERSION.SDK_INT >= 29) {
                setTextColor(options.textColorCenter);
                setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.textSizeContent,
                        options.context.getResources().getDisplayMetrics()));
            }
            setOnValueChangedListener(new OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    Column.this.owner.onColumnChanged(Column.this);
                }
            });
        }

        /** Shows these texts (one empty row if there are none) with the one at index chosen. */
        void setItems(String[] items, int index) {
            setDisplayedValues(null);
            setMinValue(0);
            setMaxValue(Math.max(0, items.length - 1));
            setDisplayedValues(items.length == 0 ? new String[]{""} : items);
            super.setValue(Math.max(0, Math.min(index, items.length - 1)));
            setWrapSelectorWheel(false);
        }

        @Override
        public void setValue(int value) {
            super.setValue(value);
            owner.onColumnChanged(this);
        }
    }
}
