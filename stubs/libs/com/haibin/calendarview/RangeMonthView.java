/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview): own code written from this app's
 * callers; only the members the app calls.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

/**
 * Base of a month grid with range selection. Subclasses need a (Context) constructor and draw
 * each day in the cell whose top-left corner is (x, y), mItemWidth by mItemHeight.
 */
public abstract class RangeMonthView extends BaseView {

    public RangeMonthView(Context context) {
        super(context);
    }

    /**
     * Draws the background of a selected day; isSelectedPre/isSelectedNext tell whether the days
     * before and after it are selected too. Return true to have onDrawScheme draw its mark as well.
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    /** Draws the mark of a day that has a scheme. */
    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean isSelected);

    /** Draws the day number; called for every day, last. */
    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                       boolean isSelected);

    @Override
    void drawItem(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected,
                  boolean isSelectedPre, boolean isSelectedNext) {
        boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, hasScheme, isSelectedPre, isSelectedNext);
        if (hasScheme && drawScheme) {
            onDrawScheme(canvas, calendar, x, y, isSelected);
        }
        onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
    }
}
