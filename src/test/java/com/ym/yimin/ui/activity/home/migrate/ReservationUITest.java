package com.ym.yimin.ui.activity.home.migrate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.home.HomeTestBase;
import com.ym.yimin.ui.dialog.PaymentModeDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

/** Booking a consultation about a project, as a user and as a visitor. */
public class ReservationUITest extends HomeTestBase {

    private static ReservationUI booking() {
        MigrateDetailUI detail = MigrateDetailUITest.detail("1");
        click(detail.findViewById(R.id.message_img));
        ReservationUI ui = open(nextStarted(detail), ReservationUI.class);
        settle();                                         // company addresses and the city list
        ((EditText) ui.findViewById(R.id.et_name)).setText("张小明");
        ((EditText) ui.findViewById(R.id.et_phone)).setText("13800000001");
        return ui;
    }

    /** Both time windows: a start a year from now (the year column's next row), the end equal to it. */
    private static void times(ReservationUI ui) {
        click(ui.findViewById(R.id.one_time_tv));
        pick(1);
        pick();
        click(ui.findViewById(R.id.two_time_tv));
        pick(1);
        pick();
    }

    @Test
    public void userBooksACompanyMeeting() {
        login("13800000001", "123456");
        ReservationUI ui = booking();
        assertEquals("美国EB-5投资移民", text(ui, R.id.tv_title));
        ((RadioButton) ui.findViewById(R.id.radio_interview)).setChecked(true);
        assertEquals(View.VISIBLE, ui.findViewById(R.id.address_lin).getVisibility());
        assertEquals("深圳市南山区科技园科苑路15号", text(ui, R.id.address_tv));
        click(ui.findViewById(R.id.address_tv));
        pick(1);
        assertEquals("北京市朝阳区建国门外大街1号", text(ui, R.id.address_tv));

        click(ui.findViewById(R.id.tv_next));
        assertEquals("请选择首选沟通时间", lastToast());
        times(ui);
        assertTrue(text(ui, R.id.one_time_tv).startsWith("首选沟通时间\n"));
        click(ui.findViewById(R.id.tv_next));
        waitUntil(ui::isFinishing);
        open(nextStarted(ui), ReservationSuccessfulUI.class);
        Map<?, ?> held = (Map<?, ?>) ((List<?>) serverPost("app/callback/findpage")).get(0);
        assertEquals("company", held.get("callbacktype"));
        assertEquals("北京市朝阳区建国门外大街1号", held.get("companyaddress"));
        assertEquals("1", held.get("outId"));
    }

    @Test
    public void visitorBooksOnline() {
        ReservationUI ui = booking();
        ((RadioButton) ui.findViewById(R.id.radio_door_visit)).setChecked(true);
        assertEquals("深圳市", text(ui, R.id.address_tv));
        assertEquals(View.VISIBLE, ui.findViewById(R.id.money_lin).getVisibility());
        ((RadioButton) ui.findViewById(R.id.radio_online)).setChecked(true);
        assertEquals(View.GONE, ui.findViewById(R.id.address_lin).getVisibility());

        times(ui);
        click(ui.findViewById(R.id.tv_next));
        waitUntil(ui::isFinishing);
        open(nextStarted(ui), ReservationSuccessfulUI.class);
        Map<?, ?> held = (Map<?, ?>) serverPost("app/callback/finddetail?id=4");   // the seed holds three
        assertEquals("online", held.get("callbacktype"));
        assertEquals("0", held.get("visitorId"));
        assertEquals(null, held.get("userId"));
    }

    @Test
    public void userHomeVisitAwaitsPayment() throws Exception {
        login("13800000001", "123456");
        ReservationUI ui = booking();
        ((RadioButton) ui.findViewById(R.id.radio_door_visit)).setChecked(true);
        click(ui.findViewById(R.id.address_tv));
        pick(18, 0);                                      // 广东省 广州市, from address/province.json
        assertEquals("广州市", text(ui, R.id.address_tv));
        assertEquals("¥5000", text(ui, R.id.money_tv));
        times(ui);
        click(ui.findViewById(R.id.tv_next));
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PaymentModeDialog);
        Field type = PaymentModeDialog.class.getDeclaredField("type");
        type.setAccessible(true);
        assertEquals(0x920, type.getInt(ShadowDialog.getLatestDialog()));
        Map<?, ?> held = (Map<?, ?>) serverPost("app/callback/finddetail?id=4");
        assertEquals("广州市", held.get("visitcity"));
        assertEquals("unpaid", held.get("orderstatus"));
    }
}
