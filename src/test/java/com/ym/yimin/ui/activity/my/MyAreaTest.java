package com.ym.yimin.ui.activity.my;

import android.app.Activity;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.utils.SharedPreferencesUtils;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Helpers for the "My" area's job tests. A tall screen lets the lists lay out all their rows.
 */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class MyAreaTest extends AppTestBase {

    /** Waits until the screen shows every one of texts. */
    protected static void waitShown(Activity activity, String... texts) {
        try {
            waitUntil(() -> {
                for (String t : texts) {
                    if (!texts(activity).contains(t)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            throw new AssertionError("shown: " + texts(activity), e);
        }
    }

    /** The salesman signed in, with the CRM session (sessionId2) the My tab fetches for him. */
    protected static void loginSalesman() {
        login("13800000004", "123456");
        new MyApi(RuntimeEnvironment.getApplication()).cmsLogin(new RxView<String>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<String> data, String msg) {
                SharedPreferencesUtils.setParam("sessionId2", data.getBussData());
            }
        });
        waitUntil(() -> !"".equals(SharedPreferencesUtils.getParam("sessionId2", "")));
    }
}
