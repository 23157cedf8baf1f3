package com.ym.yimin.ui.activity.consult;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.dialog.ConsultDialog;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ConsultDialogTest extends AppTestBase {

    /** ButterKnife re-enables clicks on the next main-looper turn; let it run before the looper is reset. */
    @After
    public void letClicksReenable() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The consult dialog as the centre tab opens it: dial, chat or book. */
    @Test
    public void consultDialogDialsTheHotlineAndOpensChatAndBooking() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CallbackBody body = new CallbackBody();
        body.setOuttype("other");
        ConsultDialog dialog = new ConsultDialog(host, body);
        dialog.show();

        dialog.findViewById(R.id.phone_tv).performClick();
        Intent dial = nextStarted(host);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-0000-000", dial.getDataString());

        // ButterKnife takes one click per main-looper turn.
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.online_tv).performClick();
        assertEquals(ServiceActivity.class.getName(), nextStarted(host).getComponent().getClassName());

        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.return_tv).performClick();
        Intent visit = nextStarted(host);
        assertEquals(ConsultVisitActivity.class.getName(), visit.getComponent().getClassName());
        assertEquals("other", ((CallbackBody) visit.getSerializableExtra("body")).getOuttype());
    }
}
