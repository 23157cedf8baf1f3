package com.ym.yimin.ui.calendar;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.haibin.calendarview.CalendarView;
import com.ym.yimin.R;
import com.ym.yimin.ui.activity.my.MyAreaTest;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowLegacyCanvas;

import java.util.Calendar;
import java.util.TimeZone;
import java.util.TreeSet;

/** The salesman's shift schedule (menu "排班表"): the month's duty days marked, months switch. */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ScheduleActivityTest extends MyAreaTest {

    /** Days of the month shown that the month view marks: the day cells it draws a circle in. */
    private static TreeSet<Integer> marked(CalendarView calendarView, Calendar month) {
        View monthView = calendarView.getChildAt(1);
        Canvas canvas = new Canvas(Bitmap.createBitmap(monthView.getWidth(), monthView.getHeight(), Bitmap.Config.ARGB_8888));
        monthView.draw(canvas);
        ShadowLegacyCanvas shadow = Shadow.extract(canvas);
        int cellWidth = monthView.getWidth() / 7;
        int cellHeight = (int) (48 * monthView.getResources().getDisplayMetrics().density);
        int lead = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        TreeSet<Integer> days = new TreeSet<>();
        for (int i = 0; i < shadow.getCirclePaintHistoryCount(); i++) {
            ShadowCanvas.CirclePaintHistoryEvent c = shadow.getDrawnCircle(i);
            int day = (int) (c.centerY / cellHeight) * 7 + (int) (c.centerX / cellWidth) - lead + 1;
            if (day >= 1 && day <= month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                days.add(day);
            }
        }
        return days;
    }

    /** Mondays, Wednesdays and Fridays (the seed's duty week days) plus the extra duties yesterday and tomorrow (Beijing time). */
    private static TreeSet<Integer> dutyDays(Calendar month) {
        TreeSet<Integer> days = new TreeSet<>();
        Calendar day = (Calendar) month.clone();
        for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            int weekday = day.get(Calendar.DAY_OF_WEEK);
            if (weekday == Calendar.MONDAY || weekday == Calendar.WEDNESDAY || weekday == Calendar.FRIDAY) {
                days.add(d);
            }
        }
        for (int shift : new int[]{-1, 1}) {
            Calendar extra = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
            extra.add(Calendar.DAY_OF_MONTH, shift);
            if (extra.get(Calendar.YEAR) == month.get(Calendar.YEAR) && extra.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                days.add(extra.get(Calendar.DAY_OF_MONTH));
            }
        }
        return days;
    }

    private static String label(Calendar month) {
        return month.get(Calendar.YEAR) + "-" + (month.get(Calendar.MONTH) + 1);
    }

    @Test
    public void dutyDaysAreMarkedMonthByMonth() {
        loginSalesman();
        ScheduleActivity a = open(ScheduleActivity.class);
        CalendarView calendarView = a.findViewById(R.id.calendar_view);
        Calendar month = Calendar.getInstance();
        month.set(Calendar.DAY_OF_MONTH, 1);
        for (int step = 0; step < 2; step++) {
            TreeSet<Integer> expected = dutyDays(month);
            String count = expected.size() + "/" + month.getActualMaximum(Calendar.DAY_OF_MONTH);
            Calendar shown = (Calendar) month.clone();
            waitUntil(() -> count.equals(text(a, R.id.day_tv)) && expected.equals(marked(calendarView, shown)));
            assertEquals(label(month), text(a, R.id.now_time_tv));
            click(a.findViewById(R.id.right_img));
            month.add(Calendar.MONTH, 1);
        }
    }
}
