/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview, com.contrarywind.interfaces): own code
 * written from this app's callers; only the members the app calls.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A dialog with one to three linked option columns: the second column shows the list for the
 * chosen first item, the third the list for the chosen first and second items. Choosing another
 * item in a column starts the columns after it at their first item.
 * <p>
 * For tests: after show(), {@code ShadowDialog.getLatestDialog()} is the picker. Its content has
 * the Buttons "取消" and "确定" and one android.widget.NumberPicker per shown column, left to right;
 * a column's value is the index of the chosen item (its text is
 * {@code getDisplayedValues()[getValue()]}). {@code setValue} on a column refreshes the columns
 * after it, so set them left to right. Clicking "确定" calls onOptionsSelect with the three
 * indices (0 for unused columns) and the button, then closes the dialog.
 */
public class OptionsPickerView extends BasePickerView {

    private final Column column1;
    private final Column column2;
    private final Column column3;
    private List<? extends List<?>> items2;
    private List<? extends List<? extends List<?>>> items3;
    private boolean updating;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        column1 = addColumn();
        column2 = addColumn();
        column3 = addColumn();
    }

    public void setPicker(List<?> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<?> options1Items, List<? extends List<?>> options2Items,
                          List<? extends List<? extends List<?>>> options3Items) {
        items2 = options2Items;
        items3 = options3Items;
        column2.setVisibility(items2 != null ? View.VISIBLE : View.GONE);
        column3.setVisibility(items3 != null ? View.VISIBLE : View.GONE);
        updating = true;
        column1.setItems(texts(options1Items), options.option1);
        fillColumn2(options.option2);
        fillColumn3(options.option3);
        updating = false;
    }

    @Override
    void onColumnChanged(Column column) {
        if (updating) {
            return;
        }
        updating = true;
        if (column == column1) {
            fillColumn2(0);
        }
        if (column != column3) {
            fillColumn3(0);
        }
        updating = false;
    }

    @Override
    void onSubmit(View v) {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(column1.getValue(),
                    items2 != null ? column2.getValue() : 0,
                    items3 != null ? column3.getValue() : 0, v);
        }
    }

    private void fillColumn2(int index) {
        if (items2 != null) {
            column2.setItems(texts(item(items2, column1.getValue())), index);
        }
    }

    private void fillColumn3(int index) {
        if (items3 != null) {
            column3.setItems(texts(item(item(items3, column1.getValue()), column2.getValue())), index);
        }
    }

    private static <T> T item(List<? extends T> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static String[] texts(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item);
        }
        return texts;
    }
}
