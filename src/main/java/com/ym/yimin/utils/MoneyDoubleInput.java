package com.ym.yimin.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/**
 * 文件描述：金额输入限制
 */
public class MoneyDoubleInput {

    /**
     * 给输入框加上金额过滤：最多decimals位小数（0则不能输入小数点），只能有一个小数点，
     * 以小数点开头时自动补0；zeroStart为false时，开头的0后面只能跟小数点（不能输入"05"）。
     * 不符合的输入被丢弃，已有的过滤器保留。
     */
    public static void MoneyDoubleInputToEditText(EditText editText, final int decimals, final boolean zeroStart) {
        InputFilter moneyFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String input = source.subSequence(start, end).toString();
                String result = dest.subSequence(0, dstart) + input + dest.subSequence(dend, dest.length());
                if (result.isEmpty()) {
                    return null;
                }
                int point = result.indexOf('.');
                if (point >= 0) {
                    if (decimals <= 0 || point != result.lastIndexOf('.')
                            || result.length() - point - 1 > decimals) {
                        return "";
                    }
                    if (point == 0) {
                        return dstart == 0 ? "0" + input : "";
                    }
                }
                if (!zeroStart && result.length() > 1 && result.charAt(0) == '0' && result.charAt(1) != '.') {
                    return "";
                }
                return null;
            }
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = moneyFilter;
        editText.setFilters(filters);
    }
}
