/*
 * Sorts address-book entries by initial, with "#" after every other initial, and by name within
 * one initial.
 */
package com.ym.yimin.ui.model;

import com.ym.yimin.net.bean.MailListItemBean;

import java.util.Comparator;

/**
 * Describe:通讯录排序规则
 */

public class MailComparator implements Comparator<MailListItemBean> {
    @Override
    public int compare(MailListItemBean t1, MailListItemBean t2) {
        //按照拼音首字母排序
        if (t1.getInitial().equals(t2.getInitial())) {
            // Names are compared by String.compareTo, which orders by character code rather than
            // pinyin.
            return t1.getName().compareTo(t2.getName());
        } else {
            if ("#".equals(t1.getInitial())) {
                return 1;
            } else if ("#".equals(t2.getInitial())) {
                return -1;
            }
            return t1.getInitial().compareTo(t2.getInitial());
        }
    }
}
