package com.ym.yimin.ui.activity.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.app.MyApplication;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.LoginApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.home.migrate.ReservationSuccessfulUI;
import com.ym.yimin.ui.dialog.ConsultReservationDialog;
import com.ym.yimin.ui.dialog.PaymentModeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

public class ConsultVisitActivityTest extends AppTestBase {

    @Test
    public void memberBooksAnOnlineTalkAndSeesTheSummary() {
        login("13800000001", "123456");
        ConsultVisitActivity visit = open();
        fill(visit, 30);
        click(visit, R.id.ok_tv);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ConsultReservationDialog);
        Dialog summary = ShadowDialog.getLatestDialog();
        assertEquals("沟通方式：线上", text(summary.findViewById(android.R.id.content), R.id.type_tv));
        assertEquals(View.GONE, summary.findViewById(R.id.address_tv).getVisibility());
    }

    @Test
    public void visitorBooksATalkAtTheChosenOffice() {
        registerVisitor();
        ConsultVisitActivity visit = open();
        settle();
        click(visit, R.id.radio_interview);
        assertEquals("深圳市南山区科技园科苑路15号", text(visit, R.id.address_tv));
        click(visit, R.id.address_tv);
        pick(1);
        assertEquals("北京市朝阳区建国门外大街1号", text(visit, R.id.address_tv));
        fill(visit, 90);
        click(visit, R.id.ok_tv);
        waitUntil(visit::isFinishing);
        assertEquals(ReservationSuccessfulUI.class.getName(), nextStarted(visit).getComponent().getClassName());
    }

    @Test
    public void homeVisitOutsideShenzhenCostsMoreAndAsksForPayment() {
        login("13800000001", "123456");
        ConsultVisitActivity visit = open();
        click(visit, R.id.radio_door_visit);
        assertEquals(View.VISIBLE, visit.findViewById(R.id.money_lin).getVisibility());
        assertEquals("深圳市", text(visit, R.id.address_tv));
        settle();
        click(visit, R.id.address_tv);
        pick(10, 1);
        assertEquals("宁波市", text(visit, R.id.address_tv));
        assertEquals("¥5000", text(visit, R.id.money_tv));
        fill(visit, 150);
        click(visit, R.id.ok_tv);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof PaymentModeDialog);
    }

    @Test
    public void incompleteFormsAndTooEarlyStartsAreRefused() {
        login("13800000001", "123456");
        ConsultVisitActivity visit = open();
        click(visit, R.id.ok_tv);
        assertEquals("请输入您的姓名", lastToast());
        ((EditText) visit.findViewById(R.id.et_name)).setText("张三");
        ((EditText) visit.findViewById(R.id.et_phone)).setText("13912345678");
        click(visit, R.id.ok_tv);
        assertEquals("请选择首选沟通时间", lastToast());

        // A company talk must start an hour from now at the earliest.
        click(visit, R.id.radio_interview);
        click(visit, R.id.one_time_tv);
        Dialog startPicker = ShadowDialog.getLatestDialog();
        pickTime(30);
        assertEquals("只可预约1小时之后", lastToast());
        assertTrue(ShadowDialog.getLatestDialog() == startPicker);
        assertEquals("首选沟通时间\n", text(visit, R.id.one_time_tv));
        assertFalse(visit.isFinishing());
    }

    private static ConsultVisitActivity open() {
        CallbackBody body = new CallbackBody();
        body.setOuttype("other");
        Intent intent = new Intent().putExtra("body", body);
        return Robolectric.buildActivity(ConsultVisitActivity.class, intent).setup().get();
    }

    /** As MainActivity does on start: registers a visitor and keeps its id. */
    static void registerVisitor() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        MyApplication.setVistorId(null);
        new LoginApi(host).registerVistor(new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                MyApplication.setVistorId(data.getBussData());
            }
        });
        waitUntil(() -> MyApplication.getVistorId() != null);
    }

    /** Name, phone and both time windows, each from `lead` minutes from now for an hour. */
    private static void fill(ConsultVisitActivity visit, int lead) {
        ((EditText) visit.findViewById(R.id.et_name)).setText("张三");
        ((EditText) visit.findViewById(R.id.et_phone)).setText("13912345678");
        click(visit, R.id.one_time_tv);
        pickTime(lead);
        pickTime(lead + 60);
        assertTrue(text(visit, R.id.one_time_tv).contains(" 到\n"));
        click(visit, R.id.two_time_tv);
        pickTime(lead + 120);
        pickTime(lead + 180);
    }

    /** Sets the open time picker to now + minutes (year to minute, left to right) and confirms. */
    private static void pickTime(int minutes) {
        Calendar at = Calendar.getInstance();
        at.add(Calendar.MINUTE, minutes);
        int[] want = {at.get(Calendar.YEAR), at.get(Calendar.MONTH) + 1, at.get(Calendar.DAY_OF_MONTH),
                at.get(Calendar.HOUR_OF_DAY), at.get(Calendar.MINUTE)};
        List<NumberPicker> columns = columns();
        for (int i = 0; i < want.length; i++) {
            String[] shown = columns.get(i).getDisplayedValues();
            for (int k = 0; k < shown.length; k++) {
                if (Integer.parseInt(shown[k]) == want[i]) columns.get(i).setValue(k);
            }
        }
        confirm();
    }
}
