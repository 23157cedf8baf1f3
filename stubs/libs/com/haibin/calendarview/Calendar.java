/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview): own code written from this app's
 * callers; only the members the app calls.
 */
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;

/** One day (month 1-12) and the marks (schemes) it carries. */
public class Calendar {

    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private List<Scheme> schemes;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** Whether the day belongs to the month shown (and is not a filler from a neighbouring month). */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    /** Whether the day is today. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    void setSchemes(List<Scheme> schemes) {
        this.schemes = schemes;
    }

    public boolean hasScheme() {
        return schemes != null && !schemes.isEmpty();
    }

    public void addScheme(Scheme scheme) {
        if (schemes == null) {
            schemes = new ArrayList<>();
        }
        schemes.add(scheme);
    }

    /** The day as yyyyMMdd, the key of the map given to CalendarView.setSchemeDate. */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }

    /** A mark on a day. */
    public static class Scheme {

        public Scheme() {
        }
    }
}
