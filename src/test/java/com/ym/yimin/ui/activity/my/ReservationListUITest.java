package com.ym.yimin.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ReservationListUITest extends AppTestBase {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    private static ReservationListUI open() {
        login("13800000001", "123456");
        ReservationListUI list = Robolectric.buildActivity(ReservationListUI.class).setup().get();
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) rows(list).getAdapter()).getData().size() == 2);
        settle();
        return list;
    }

    private static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.rv_reservation);
    }

    private static View row(Activity list, int position) {
        return rows(list).findViewHolderForAdapterPosition(position).itemView;
    }

    private static ReservationModifyUI modify(ReservationListUI list, int position) {
        row(list, position).findViewById(R.id.iv_modify).performClick();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(0x291, started.requestCode);
        ReservationModifyUI ui = Robolectric.buildActivity(ReservationModifyUI.class, started.intent).setup().get();
        waitUntil(() -> text(ui, R.id.one_time_tv).contains("到"));
        return ui;
    }

    private static List<NumberPicker> columns(Dialog picker) {
        List<NumberPicker> out = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<NumberPicker> out) {
        if (view instanceof NumberPicker && view.getVisibility() == View.VISIBLE) out.add((NumberPicker) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The time the picker shows. */
    private static Calendar shown(Dialog picker) {
        Calendar at = Calendar.getInstance();
        List<NumberPicker> columns = columns(picker);
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker c = columns.get(i);
            at.set(FIELDS[i], Integer.parseInt(c.getDisplayedValues()[c.getValue()]) - (i == 1 ? 1 : 0));
        }
        return at;
    }

    /** Sets the latest picker to the time, column by column, and confirms it. */
    private static void choose(Calendar at) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> columns = columns(picker);
        for (int i = 0; i < FIELDS.length; i++) {
            String want = String.valueOf(at.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            String[] shown = columns.get(i).getDisplayedValues();
            for (int k = 0; k < shown.length; k++) {
                if (Integer.parseInt(shown[k]) == Integer.parseInt(want)) columns.get(i).setValue(k);
            }
        }
        List<View> buttons = new ArrayList<>();
        findButtons(picker.getWindow().getDecorView(), buttons);
        for (View b : buttons) b.performClick();
    }

    private static void findButtons(View view, List<View> out) {
        if (view instanceof Button && "确定".equals(((Button) view).getText().toString())) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) findButtons(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void changingAReservationsFirstWindowReloadsTheList() {
        ReservationListUI list = open();
        assertEquals("美国EB-5投资移民", text(row(list, 1), R.id.tv_title));
        ReservationModifyUI ui = modify(list, 1);
        ui.findViewById(R.id.one_time_tv).performClick();
        settle();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 3);
        start.set(Calendar.HOUR_OF_DAY, 10);
        start.set(Calendar.MINUTE, 0);
        choose(start);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MINUTE, 90);
        choose(end);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String window = format.format(start.getTime()) + " 到\n" + format.format(end.getTime());
        assertEquals("首选沟通时间\n" + window, text(ui, R.id.one_time_tv));

        ui.findViewById(R.id.tv_next).performClick();
        waitUntil(ui::isFinishing);
        assertEquals("修改成功", lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(ui).getResultCode());
        shadowOf(list).receiveResult(shadowOf(list).peekNextStartedActivity(), Activity.RESULT_OK, null);
        waitUntil(() -> text(row(list, 1), R.id.one_time_tv).equals("首选沟通时间\n" + window));
    }

    @Test
    public void aHomeVisitMustStartTwoHoursAhead() {
        ReservationListUI list = open();
        assertEquals("上门拜访", text(row(list, 0), R.id.tv_type));
        ReservationModifyUI ui = modify(list, 0);
        ui.findViewById(R.id.two_time_tv).performClick();
        settle();
        Dialog startPicker = ShadowDialog.getLatestDialog();
        Calendar earliest = shown(startPicker);
        Calendar tooSoon = (Calendar) earliest.clone();
        tooSoon.add(Calendar.MINUTE, 90);
        choose(tooSoon);
        assertEquals("只可预约2小时之后", lastToast());
        assertSame(startPicker, ShadowDialog.getLatestDialog());

        ui.findViewById(R.id.two_time_tv).performClick();
        settle();
        Dialog again = ShadowDialog.getLatestDialog();
        Calendar inTime = (Calendar) earliest.clone();
        inTime.add(Calendar.MINUTE, 120);
        choose(inTime);
        assertNotSame(again, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
