/*
 * Shows a month calendar of scheduled days, fetching the days for each displayed month from the
 * server. loadData requests the current month. Each later month change, from a swipe or an arrow
 * click, reaches onMonthChange, which requests that month. Each response adds its days as marked
 * dates to a shared map, passes the whole map to the calendar, and shows the count of marked days
 * over the days in that month. Every date tap is intercepted and ignored, so the calendar is
 * display only.
 */
package com.ym.yimin.ui.calendar;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarUtil;
import com.haibin.calendarview.CalendarView;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.ui.activity.base.BaseActivity;

import java.util.HashMap;
import java.util.Map;

public class ScheduleActivity extends BaseActivity implements CalendarView.OnCalendarInterceptListener,
        CalendarView.OnMonthChangeListener {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.now_time_tv)
    TextView nowTimeTv;
    @BindView(R.id.day_tv)
    TextView dayTv;

    /**
     * Marked dates keyed by Calendar.toString() and kept across months. Entries are never removed
     * here, so earlier months stay marked, and a repeated day just replaces its entry.
     */
    private Map<String, Calendar> map;
    private MyApi myApi;

    @Override
    protected void initVariables() {
        map = new HashMap<>();
        myApi = new MyApi(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_schedule;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("排班表");

        // The month is not zero-padded: month 3 shows as "year-3".
        nowTimeTv.setText(calendarView.getNowCalendar().getYear() + "-" + calendarView.getNowCalendar().getMonth());
        //第一种范围选择模式
        calendarView.setMonthView(CustomRangeMonthView.class);
        calendarView.setWeekView(CustomRangeWeekView.class);
        calendarView.setOnCalendarInterceptListener(this);
        calendarView.setOnMonthChangeListener(this);
    }

    @Override
    protected void loadData() {
        scheduleApi(calendarView.getNowCalendar().getYear(), calendarView.getNowCalendar().getMonth());
    }

    /**
     * 标记某一天为排班日
     */
    private void addSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);

        // Each marked day gets one Scheme with no fields set.
        Calendar.Scheme scheme = new Calendar.Scheme();
        calendar.addScheme(scheme);
        map.put(calendar.toString(), calendar);
    }

    @OnClick(R.id.left_img)
    public void leftClick() {
        calendarView.scrollToPre(true);
    }

    @OnClick(R.id.right_img)
    public void rightClick() {
        calendarView.scrollToNext(true);
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        // Returning true for every date marks all of them as intercepted. Taps then go to
        // onCalendarInterceptClick, which does nothing, so no date is ever selected.
        return true;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }

    @Override
    public void onMonthChange(int year, int month) {
        // A zero year or month is skipped rather than requested.
        if (year == 0 || month == 0) {
            return;
        }

        nowTimeTv.setText(year + "-" + month);
        scheduleApi(year, month);
    }

    private void scheduleApi(final int year, final int month) {
        myApi.showLoading();
        // The month is sent unpadded, as "year-month".
        myApi.scheduleApi(year + "-" + month, new RxView<HashMap<String, Object>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<HashMap<String, Object>> bean, String msg) {
                // Loading is dismissed before the success check, so a failed request clears it
                // too. On failure the map and labels stay unchanged.
                myApi.dismissLoading();
                if (isSuccess) {
                    // Each response key is split on "-" into year, month and day. A key without
                    // three numeric parts throws.
                    for (String s : bean.getBussData().keySet()) {
                        String[] strs = s.split("-");
                        Integer year = Integer.parseInt(strs[0]);
                        Integer month = Integer.parseInt(strs[1]);
                        Integer day = Integer.parseInt(strs[2]);
                        addSchemeCalendar(year, month, day);
                    }
                    // Here year and month are the requested ones, because the parsed values' scope
                    // ended with the loop. For example, 12 keys in a 30-day month show "12/30".
                    dayTv.setText(bean.getBussData().size() + "/" + CalendarUtil.getMonthDaysCount(year, month));
                    calendarView.setSchemeDate(map);
                }
            }
        });
    }
}
