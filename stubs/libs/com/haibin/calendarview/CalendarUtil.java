/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview): own code written from this app's
 * callers; only the members the app calls.
 */
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

public final class CalendarUtil {

    private CalendarUtil() {
    }

    /** The number of days in the month (1-12) of the year. */
    public static int getMonthDaysCount(int year, int month) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * The days shown for a month: whole weeks starting on Sunday, from the week of the 1st to the
     * week of the last day, filled with days of the neighbouring months.
     */
    static List<Calendar> monthItems(int year, int month) {
        java.util.Calendar today = java.util.Calendar.getInstance();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.clear();
        day.set(year, month - 1, 1);
        int offset = day.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int count = (offset + getMonthDaysCount(year, month) + 6) / 7 * 7;
        day.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Calendar item = new Calendar();
            item.setYear(day.get(java.util.Calendar.YEAR));
            item.setMonth(day.get(java.util.Calendar.MONTH) + 1);
            item.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
            item.setCurrentMonth(item.getMonth() == month);
            item.setCurrentDay(item.getYear() == today.get(java.util.Calendar.YEAR)
                    && item.getMonth() == today.get(java.util.Calendar.MONTH) + 1
                    && item.getDay() == today.get(java.util.Calendar.DAY_OF_MONTH));
            items.add(item);
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }
}
