package com.ym.yimin.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.ui.activity.MainActivity;
import com.ym.yimin.ui.activity.consult.ConsultVisitActivity;
import com.ym.yimin.ui.activity.consult.ServiceActivity;
import com.ym.yimin.ui.view.TabFragmentHost;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ConsultDialogTest extends AppTestBase {

    /** A click, then an idle main looper, which re-arms ButterKnife's debounced clicks for the next. */
    private static Intent click(Dialog dialog, MainActivity main, int id) {
        click(dialog.findViewById(id));
        return nextStarted(main);
    }

    @Test
    public void centerTabDialogOffersPhoneOnlineAndVisit() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        while (nextStarted(main) != null) {
        }
        ((TabFragmentHost) main.findViewById(R.id.fragment_tab_host)).getTabWidget().getChildAt(2).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("电话咨询", ((TextView) dialog.findViewById(R.id.phone_tv)).getText().toString());

        Intent call = click(dialog, main, R.id.phone_tv);
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:400-0000-000", call.getDataString());
        assertEquals(ServiceActivity.class.getName(), click(dialog, main, R.id.online_tv).getComponent().getClassName());
        Intent visit = click(dialog, main, R.id.return_tv);
        assertEquals(ConsultVisitActivity.class.getName(), visit.getComponent().getClassName());
        assertEquals("other", ((CallbackBody) visit.getSerializableExtra("body")).getOuttype());

        click(dialog, main, R.id.close_img);
        assertFalse(dialog.isShowing());
    }
}
