package com.ym.yimin.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.widget.NumberPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class ReservationListUITest extends AppTestBase {

    /** Year, month, day, hour and minute: the picker's shown columns, months counted from 1. */
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE};

    /** The list of the signed-in member, and the change screen its row's modify button opens. */
    private static ReservationModifyUI modify(int position, String type) {
        login("13800000001", "123456");
        ReservationListUI list = Robolectric.buildActivity(ReservationListUI.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.rv_reservation);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        settle();
        assertEquals(type, text(row(rows, position), R.id.tv_type));
        row(rows, position).findViewById(R.id.iv_modify).performClick();
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(0x291, started.requestCode);
        ReservationModifyUI ui = Robolectric.buildActivity(ReservationModifyUI.class, started.intent).setup().get();
        waitUntil(() -> text(ui, R.id.one_time_tv).contains("到"));
        return ui;
    }

    private static Calendar shown() {
        Calendar at = Calendar.getInstance();
        List<NumberPicker> columns = columns();
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker c = columns.get(i);
            at.set(FIELDS[i], Integer.parseInt(c.getDisplayedValues()[c.getValue()]) - (i == 1 ? 1 : 0));
        }
        return at;
    }

    private static void choose(Calendar at) {
        List<NumberPicker> columns = columns();
        for (int i = 0; i < FIELDS.length; i++) {
            String[] values = columns.get(i).getDisplayedValues();
            for (int k = 0; k < values.length; k++) {
                if (Integer.parseInt(values[k]) == at.get(FIELDS[i]) + (i == 1 ? 1 : 0)) columns.get(i).setValue(k);
            }
        }
        confirm();
    }

    @Test
    public void changingTheFirstWindowIsSavedAndListed() {
        ReservationModifyUI ui = modify(1, "在线沟通");
        ui.findViewById(R.id.one_time_tv).performClick();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 3);
        start.set(Calendar.HOUR_OF_DAY, 10);
        start.set(Calendar.MINUTE, 0);
        choose(start);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MINUTE, 90);
        choose(end);
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        String window = "首选沟通时间\n" + format.format(start.getTime()) + " 到\n" + format.format(end.getTime());
        assertEquals(window, text(ui, R.id.one_time_tv));

        settle();
        ui.findViewById(R.id.tv_next).performClick();
        waitUntil(ui::isFinishing);
        assertEquals("修改成功", lastToast());
        assertEquals(Activity.RESULT_OK, shadowOf(ui).getResultCode());
        ReservationListUI again = Robolectric.buildActivity(ReservationListUI.class).setup().get();
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) ((RecyclerView) again.findViewById(R.id.rv_reservation)).getAdapter()).getData().size() == 2);
        settle();
        assertEquals(window, text(row(again.findViewById(R.id.rv_reservation), 1), R.id.one_time_tv));
    }

    @Test
    public void aHomeVisitMustStartTwoHoursAhead() {
        ReservationModifyUI ui = modify(0, "上门拜访");
        ui.findViewById(R.id.two_time_tv).performClick();
        Dialog startPicker = ShadowDialog.getLatestDialog();
        Calendar earliest = shown();
        Calendar tooSoon = (Calendar) earliest.clone();
        tooSoon.add(Calendar.MINUTE, 90);
        choose(tooSoon);
        assertEquals("只可预约2小时之后", lastToast());
        assertSame(startPicker, ShadowDialog.getLatestDialog());

        settle();
        ui.findViewById(R.id.two_time_tv).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        earliest.add(Calendar.MINUTE, 120);
        choose(earliest);
        assertNotSame(again, ShadowDialog.getLatestDialog());
    }
}
