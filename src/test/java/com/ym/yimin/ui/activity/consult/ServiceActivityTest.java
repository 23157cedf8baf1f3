package com.ym.yimin.ui.activity.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.ServiceBean;
import com.ym.yimin.ui.adapter.ServiceAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

public class ServiceActivityTest extends AppTestBase {

    @Test
    public void memberChatsInTextAndPicture() throws Exception {
        login("13800000001", "123456");
        ServiceActivity chat = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        waitUntil(() -> rows(chat).size() == 2);
        assertEquals("你好，EB-5现在排期多久？", rows(chat).get(0).getUsermessage());

        talk(chat);
    }

    @Test
    public void visitorChatsInTextAndPicture() throws Exception {
        ConsultVisitActivityTest.registerVisitor();
        ServiceActivity chat = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        settle();
        assertEquals(0, rows(chat).size());

        talk(chat);
    }

    /** Sends a text and a picture; each comes back with the service's reply, user right, service left. */
    private static void talk(ServiceActivity chat) throws Exception {
        int before = rows(chat).size();
        EditText edit = chat.findViewById(R.id.edit_text);
        edit.setText("签证要多久");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEND);
        waitUntil(() -> rows(chat).size() == before + 2);
        assertEquals("", edit.getText().toString());
        assertEquals("签证要多久", text(row(chat, before), R.id.content_tv));
        assertTrue(text(row(chat, before + 1), R.id.content_tv).contains("签证顾问"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(chat.findViewById(R.id.add_img));
        Intent pick = shadowOf(chat).getNextStartedActivityForResult().intent;
        File picture = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> rows(chat).size() == before + 4);
        assertTrue(rows(chat).get(before + 2).getUserimage().contains("/oss/get/"));
        assertEquals(View.VISIBLE, row(chat, before + 2).findViewById(R.id.ct_img).getVisibility());
        assertTrue(text(row(chat, before + 3), R.id.content_tv).contains("图片"));
    }

    private static List<ServiceBean> rows(ServiceActivity chat) {
        RecyclerView list = chat.findViewById(R.id.recycler_view);
        return ((ServiceAdapter) list.getAdapter()).getData();
    }
}
