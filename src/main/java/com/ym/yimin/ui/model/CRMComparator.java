/*
 * Sorts CRM contacts by initial, with the "#" group placed after every letter, and by name within
 * one initial.
 */
package com.ym.yimin.ui.model;

import com.ym.yimin.net.bean.Crm2Bean;

import java.util.Comparator;

/**
 * Describe:CRM排序
 */

public class CRMComparator implements Comparator<Crm2Bean> {
    @Override
    public int compare(Crm2Bean o1, Crm2Bean o2) {
        //按照拼音首字母排序
        if (o1.getInitial().equals(o2.getInitial())) {
            return o1.getName().compareTo(o2.getName());
        } else {
            // The initials differ here, so a "#" initial always sorts last; for example "#"
            // against "B" returns 1.
            if ("#".equals(o1.getInitial())) {
                return 1;
            } else if ("#".equals(o2.getInitial())) {
                return -1;
            }
            return o1.getInitial().compareTo(o2.getInitial());
        }
    }
}
