package com.ym.yimin.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.ui.activity.DetailsWebActivity;
import com.ym.yimin.ui.activity.MainActivity;
import com.ym.yimin.ui.activity.login.LoginActivity;
import com.ym.yimin.ui.activity.my.MyCrmUI;
import com.ym.yimin.ui.activity.my.WorkProjectUI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** JPush delivers nothing here: each test sends the broadcast the SDK sends to the app. */
public class JPushReceiverTest extends AppTestBase {

    private final Application app = RuntimeEnvironment.getApplication();

    private Intent push(String action, String message, String extras) {
        app.sendBroadcast(new Intent(action).addCategory(app.getPackageName()).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, message).putExtra(JPushInterface.EXTRA_EXTRA, extras));
        settle();
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent opened(String outtype) {
        return push(JPushInterface.ACTION_NOTIFICATION_OPENED, "",
                "{\"outtype\":\"" + outtype + "\",\"outId\":\"2\"}");
    }

    @Test
    public void aCustomMessageBecomesANotificationThatOpensTheNews() throws Exception {
        assertNull(push(JPushInterface.ACTION_MESSAGE_RECEIVED, "加拿大公布年度移民配额",
                "{\"outtype\":\"ponew\",\"outId\":\"3\"}"));
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(1);
        assertEquals("加拿大公布年度移民配额", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        notification.contentIntent.send();
        settle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailsWebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("type", 0));
        assertEquals("3", next.getStringExtra("id"));
    }

    @Test
    public void anOpenedPushRoutesByOuttype() {
        login("13800000001", "123456");
        shadowOf(app).clearNextStartedActivities();
        Intent main = opened("point");
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(1, main.getIntExtra("typeId", 0));
        assertEquals(MyCrmUI.class.getName(), opened("customer").getComponent().getClassName());
        assertEquals(WorkProjectUI.class.getName(), opened("progressorder").getComponent().getClassName());
        assertNull(opened("coupon"));
        assertNull(push(JPushInterface.ACTION_NOTIFICATION_OPENED, "", null));
    }

    @Test
    public void withoutASessionTheLoginComesFirst() {
        assertEquals(LoginActivity.class.getName(), opened("customer").getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(DetailsWebActivity.class.getName(), opened("ponew").getComponent().getClassName());
    }
}
