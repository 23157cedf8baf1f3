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
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

/** The salesman's shift schedule (menu "排班表"): the month's duty days marked, months switch. */
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ScheduleActivityTest extends MyAreaTest {

    /** Days of the month shown that the month view marks: the day cells it draws a circle in. */
    private static Set<Integer> marked(CalendarView calendarView, Calendar month) {
        View grid = calendarView.getChildAt(1);
        Canvas canvas = new Canvas(Bitmap.createBitmap(grid.getWidth(), grid.getHeight(), Bitmap.Config.ARGB_8888));
        grid.draw(canvas);
        ShadowLegacyCanvas shadow = Shadow.extract(canvas);
        float cellHeight = 48 * grid.getResources().getDisplayMetrics().density;
        int before = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        Set<Integer> days = new TreeSet<>();
        for (int i = 0; i < shadow.getCirclePaintHistoryCount(); i++) {
            ShadowCanvas.CirclePaintHistoryEvent c = shadow.getDrawnCircle(i);
            int day = (int) (c.centerY / cellHeight) * 7 + (int) (c.centerX / (grid.getWidth() / 7)) - before + 1;
            if (day >= 1 && day <= month.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                days.add(day);
            }
        }
        return days;
    }

    /** The seed's duty week days (Monday, Wednesday, Friday) and extra duties yesterday and tomorrow, Beijing time. */
    private static Set<Integer> dutyDays(Calendar month) {
        Set<Integer> days = new TreeSet<>();
        Calendar day = (Calendar) month.clone();
        for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            day.set(Calendar.DAY_OF_MONTH, d);
            int weekday = day.get(Calendar.DAY_OF_WEEK);
            if (weekday == Calendar.MONDAY || weekday == Calendar.WEDNESDAY || weekday == Calendar.FRIDAY) {
                days.add(d);
            }
        }
        for (int shift = -1; shift <= 1; shift += 2) {
            Calendar extra = Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
            extra.add(Calendar.DAY_OF_MONTH, shift);
            if (extra.get(Calendar.YEAR) == month.get(Calendar.YEAR) && extra.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
                days.add(extra.get(Calendar.DAY_OF_MONTH));
            }
        }
        return days;
    }

    @Test
    public void dutyDaysAreMarkedMonthByMonth() {
        loginSalesman();
        ScheduleActivity a = open(ScheduleActivity.class);
        CalendarView calendarView = a.findViewById(R.id.calendar_view);
        for (int step = 0; step < 2; step++) {
            Calendar month = Calendar.getInstance();
            month.set(Calendar.DAY_OF_MONTH, 1);
            month.add(Calendar.MONTH, step);
            Set<Integer> expected = dutyDays(month);
            String count = expected.size() + "/" + month.getActualMaximum(Calendar.DAY_OF_MONTH);
            waitUntil(() -> count.equals(text(a, R.id.day_tv)) && expected.equals(marked(calendarView, month)));
            assertEquals(month.get(Calendar.YEAR) + "-" + (month.get(Calendar.MONTH) + 1), text(a, R.id.now_time_tv));
            click(a.findViewById(R.id.right_img));
        }
    }
}
