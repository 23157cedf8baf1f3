package com.ym.yimin.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.net.RetrofitClientManager;
import com.ym.yimin.ui.activity.my.UserInfoUI;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class MatisseUtilTest extends AppTestBase {

    @Test
    public void theAvatarIsPickedWithTheSystemPickerAndCropped() {
        login("13800000001", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // My tab opens the profile with the signed-in user's data.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserInfoUI.class).putExtra("data",
                RetrofitClientManager.getInstance().getApiService().getUserInfo().blockingFirst().getData().getBussData());
        UserInfoUI activity = Robolectric.buildActivity(UserInfoUI.class, open).setup().get();
        activity.findViewById(R.id.iv_head).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(17, picker.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals("image/*", picker.intent.getType());

        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        Intent crop = nextStarted(activity);
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        assertEquals(picked, crop.getData());
    }
}
