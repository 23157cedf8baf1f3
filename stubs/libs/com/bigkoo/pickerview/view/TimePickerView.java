/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind.interfaces): own code
 * written from this app's callers; only the members the app calls.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

/**
 * A dialog with year, month, day, hour, minute and second columns (those setType shows), starting
 * at setDate (or now) and kept within setRangDate (or 1900-2100). Hidden columns keep the value of
 * the start time.
 * <p>
 * For tests: after show(), {@code ShadowDialog.getLatestDialog()} is the picker. Its content has
 * the Buttons "取消" and "确定" and six android.widget.NumberPicker columns in the order year,
 * month, day, hour, minute, second; the hidden ones are GONE. A column's value is the index of the
 * chosen row, whose text is {@code getDisplayedValues()[getValue()]} (the number followed by the
 * column's label). {@code setValue} on a column narrows the columns after it to the range, so set
 * them left to right. Clicking "确定" calls onTimeSelect with the chosen time (milliseconds 0) and
 * the button, then closes the dialog.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Column[] columns = new Column[FIELDS.length];
    /** Chosen year, month (1-12), day, hour, minute, second. */
    private final int[] values;
    private final int[] start;
    private final int[] end;
    /** The value of row 0 in each column. */
    private final int[] lows = new int[FIELDS.length];
    private boolean updating;

    public TimePickerView(PickerOptions options) {
        super(options);
        values = fields(options.date != null ? options.date : Calendar.getInstance());
        start = options.startDate != null ? fields(options.startDate) : new int[]{1900, 1, 1, 0, 0, 0};
        end = options.endDate != null ? fields(options.endDate) : new int[]{2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < columns.length; i++) {
            columns[i] = addColumn();
            columns[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
        }
        updating = true;
        update();
        updating = false;
    }

    @Override
    void onColumnChanged(Column column) {
        if (updating) {
            return;
        }
        updating = true;
        for (int i = 0; i < columns.length; i++) {
            values[i] = lows[i] + columns[i].getValue();
        }
        update();
        updating = false;
    }

    @Override
    void onSubmit(View v) {
        if (options.timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
            options.timeSelectListener.onTimeSelect(calendar.getTime(), v);
        }
    }

    /** Fits every value into its range, which depends on the values before it, and refills the columns. */
    private void update() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < columns.length; i++) {
            int low = i == 0 ? start[0] : i <= 2 ? 1 : 0;
            int high = i == 0 ? end[0] : i == 1 ? 12 : i == 2 ? daysInMonth(values[0], values[1]) : i == 3 ? 23 : 59;
            if (atStart) {
                low = Math.max(low, start[i]);
            }
            if (atEnd) {
                high = Math.min(high, end[i]);
            }
            high = Math.max(high, low);
            values[i] = Math.max(low, Math.min(values[i], high));
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];

            String label = options.labels[i] == null ? "" : options.labels[i];
            String[] texts = new String[high - low + 1];
            for (int k = 0; k < texts.length; k++) {
                int value = low + k;
                texts[k] = (i < 3 ? String.valueOf(value) : String.format(Locale.US, "%02d", value)) + label;
            }
            lows[i] = low;
            columns[i].setItems(texts, values[i] - low);
        }
    }

    private static int[] fields(Calendar calendar) {
        int[] fields = new int[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            fields[i] = calendar.get(FIELDS[i]);
        }
        fields[1]++;
        return fields;
    }

    private static int daysInMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
