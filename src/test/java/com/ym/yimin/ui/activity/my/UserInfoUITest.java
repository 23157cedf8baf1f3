package com.ym.yimin.ui.activity.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;

import com.google.gson.Gson;
import com.ym.yimin.R;
import com.ym.yimin.events.AvatarEvent;
import com.ym.yimin.events.OutLoginEvent;
import com.ym.yimin.net.bean.UserInfoBean;
import com.ym.yimin.ui.activity.login.AccountTestBase;
import com.ym.yimin.ui.activity.login.LoginActivity;
import com.ym.yimin.utils.SharedPreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

public class UserInfoUITest extends AccountTestBase {

    /** Stands where the My tab listens for the profile's events. */
    public static class Events {
        Object last;

        @Subscribe
        public void on(AvatarEvent e) {
            last = e;
        }

        @Subscribe
        public void on(OutLoginEvent e) {
            last = e;
        }
    }

    private final Events events = new Events();

    @Before
    public void listen() {
        EventBus.getDefault().register(events);
    }

    @After
    public void stopListening() {
        EventBus.getDefault().unregister(events);
    }

    /** Opens the profile as the My tab does: the signed-in user's UserInfoBean and role text. */
    private UserInfoUI open() {
        login("13800000001", "123456");
        Gson gson = new Gson();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoUI.class)
                .putExtra("data", gson.fromJson(gson.toJson(serverUser()), UserInfoBean.class))
                .putExtra("roll_str", "会员");
        return Robolectric.buildActivity(UserInfoUI.class, intent).setup().get();
    }

    private static void edit(UserInfoUI info, int id, String was, String now) {
        click(info, id);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText et = dialog.findViewById(R.id.et_info);
        assertEquals(was, et.getText().toString());
        et.setText(now);
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(now, text(info, id));
    }

    @Test
    public void showsTheUserAndChangesNicknameAndName() {
        UserInfoUI info = open();
        assertEquals("小明", text(info, R.id.tv_nickname));
        assertEquals("张小明", text(info, R.id.tv_name));
        assertEquals("13800000001", text(info, R.id.tv_phone));
        assertEquals("已绑定", text(info, R.id.tv_wx));
        assertEquals("会员", text(info, R.id.tv_roll));

        edit(info, R.id.tv_nickname, "小明", "大明");
        waitUntil(() -> "大明".equals(serverUser().get("nickname")));
        edit(info, R.id.tv_name, "张小明", "张大明");
        waitUntil(() -> "张大明".equals(serverUser().get("username")));
        assertEquals("大明", serverUser().get("nickname"));
    }

    @Test
    public void picksUploadsAndSavesTheAvatar() throws Exception {
        UserInfoUI info = open();
        Object before = serverUser().get("avatar");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(info, R.id.iv_head);
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File photo = new File(info.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ShadowActivity.IntentForResult crop = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Uri.fromFile(photo), crop.intent.getData());
        shadowOf(info).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());

        waitUntil(() -> events.last instanceof AvatarEvent);
        assertTrue(((AvatarEvent) events.last).isUpdate());
        Object avatar = serverUser().get("avatar");
        assertNotNull(serverUser().get("avatarkey"));
        assertFalse(avatar.equals(before));
        assertTrue(new URL((String) avatar).openStream().read() >= 0);
    }

    @Test
    public void changesThePhoneNumberWithACodeThenAsksToLogInAgain() {
        UserInfoUI info = open();
        click(info, R.id.tv_phone);
        Intent intent = nextStarted(info);
        BindPhoneUI bind = Robolectric.buildActivity(BindPhoneUI.class, intent).setup().get();
        type(bind, R.id.phone_edit, "13800000002");
        click(bind, R.id.code_tv);
        waitUntil(() -> "该手机号已注册".equals(lastToast()));

        type(bind, R.id.phone_edit, "13900000013");
        click(bind, R.id.code_tv);
        waitUntil(() -> "获取验证码成功".equals(lastToast()));
        type(bind, R.id.code_edit, "1234");
        click(bind, R.id.commit_tv);
        waitUntil(bind::isFinishing);
        assertEquals("", session());
        assertEquals(LoginActivity.class.getName(), nextStarted(bind).getComponent().getClassName());
        login("13900000013", "123456");
        assertEquals("小明", serverUser().get("nickname"));
    }

    @Test
    public void logsOut() {
        UserInfoUI info = open();
        click(info, R.id.tv_logout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(info.isFinishing());
        assertFalse(SharedPreferencesUtils.contains("sessionId"));
        assertFalse(SharedPreferencesUtils.contains("userPhone"));
        assertEquals(LoginActivity.class.getName(), nextStarted(info).getComponent().getClassName());
        assertTrue(events.last instanceof OutLoginEvent);
    }
}
