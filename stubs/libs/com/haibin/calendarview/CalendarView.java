/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview): own code written from this app's
 * callers; only the members the app calls.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;

/**
 * One month at a time: a row of week day names (Sunday first) and the month grid drawn by the
 * view class given to setMonthView. It opens on the current month; scrollToPre/scrollToNext change
 * the month and call onMonthChange. Days whose yyyyMMdd key is in the setSchemeDate map are
 * marked. Tapping a day of the month shown asks onCalendarIntercept first; an intercepted day goes
 * to onCalendarInterceptClick(day, true), any other starts or ends the selected range.
 * <p>
 * For tests: {@code getChildAt(1)} is the month view (after setMonthView). Its cell i (weeks
 * from Sunday, starting with the days of the previous month that fill the first week) has its
 * top-left corner at ((i % 7) * width / 7, (i / 7) * 48dp); an ACTION_DOWN then ACTION_UP
 * MotionEvent inside a cell taps that day.
 */
public class CalendarView extends LinearLayout {

    public interface OnCalendarInterceptListener {
        /** Whether the day may not be selected. */
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};

    private int year;
    private int month;
    private Class<?> monthViewClass;
    private Class<?> weekViewClass;
    private RangeMonthView monthView;
    private OnCalendarInterceptListener interceptListener;
    private OnMonthChangeListener monthChangeListener;
    private Map<String, Calendar> schemeDates;
    private Calendar selectStart;
    private Calendar selectEnd;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Calendar now = getNowCalendar();
        year = now.getYear();
        month = now.getMonth();
        LinearLayout weekBar = new LinearLayout(context);
        for (String name : WEEK_DAYS) {
            TextView day = new TextView(context);
            day.setText(name);
            day.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            day.setTextColor(0xFF999999);
            day.setGravity(Gravity.CENTER);
            weekBar.addView(day, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        }
        addView(weekBar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (32 * context.getResources().getDisplayMetrics().density)));
    }

    /** Today. */
    public Calendar getNowCalendar() {
        java.util.Calendar today = java.util.Calendar.getInstance();
        Calendar calendar = new Calendar();
        calendar.setYear(today.get(java.util.Calendar.YEAR));
        calendar.setMonth(today.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(today.get(java.util.Calendar.DAY_OF_MONTH));
        calendar.setCurrentMonth(true);
        calendar.setCurrentDay(true);
        return calendar;
    }

    /** Shows the month with a new instance of cls, a RangeMonthView with a (Context) constructor. */
    public void setMonthView(Class<?> cls) {
        RangeMonthView view;
        try {
            Constructor<?> constructor = cls.getDeclaredConstructor(Context.class);
            constructor.setAccessible(true);
            view = (RangeMonthView) constructor.newInstance(getContext());
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot create month view " + cls, e);
        }
        monthViewClass = cls;
        if (monthView != null) {
            removeView(monthView);
        }
        monthView = view;
        view.calendarView = this;
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        refresh();
    }

    /** Keeps the week view class; only the month view is shown. */
    public void setWeekView(Class<?> cls) {
        weekViewClass = cls;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        this.interceptListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        this.monthChangeListener = listener;
    }

    public void scrollToPre(boolean smoothScroll) {
        if (--month == 0) {
            month = 12;
            year--;
        }
        onMonthChanged();
    }

    public void scrollToNext(boolean smoothScroll) {
        if (++month == 13) {
            month = 1;
            year++;
        }
        onMonthChanged();
    }

    /** Marks the days whose Calendar.toString() is a key of the map. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemeDates = schemeDates;
        refresh();
    }

    boolean hasScheme(Calendar day) {
        return schemeDates != null && schemeDates.containsKey(day.toString());
    }

    boolean isSelected(Calendar day) {
        if (selectStart == null) {
            return false;
        }
        int key = key(day);
        return selectEnd == null ? key == key(selectStart) : key >= key(selectStart) && key <= key(selectEnd);
    }

    void onItemClick(Calendar day) {
        if (!day.isCurrentMonth()) {
            return;
        }
        if (interceptListener != null && interceptListener.onCalendarIntercept(day)) {
            interceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (selectStart == null || selectEnd != null || key(day) < key(selectStart)) {
            selectStart = day;
            selectEnd = null;
        } else {
            selectEnd = day;
        }
        monthView.invalidate();
    }

    private void onMonthChanged() {
        refresh();
        if (monthChangeListener != null) {
            monthChangeListener.onMonthChange(year, month);
        }
    }

    private void refresh() {
        if (monthView == null) {
            return;
        }
        List<Calendar> items = CalendarUtil.monthItems(year, month);
        for (Calendar item : items) {
            Calendar marked = schemeDates != null ? schemeDates.get(item.toString()) : null;
            if (marked != null) {
                item.setSchemes(marked.getSchemes());
            }
        }
        monthView.items = items;
        monthView.requestLayout();
        monthView.invalidate();
    }

    private static int key(Calendar day) {
        return day.getYear() * 10000 + day.getMonth() * 100 + day.getDay();
    }
}
