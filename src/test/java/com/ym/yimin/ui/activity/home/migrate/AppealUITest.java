package com.ym.yimin.ui.activity.home.migrate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.home.HomeTestBase;
import com.ym.yimin.utils.RxPermissionsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;

/** Submitting a migration request with a picture. */
public class AppealUITest extends HomeTestBase {

    @Test
    public void requestWithAnUploadedPictureIsSent() throws Exception {
        login("13800000001", "123456");
        MigrateUI migrate = Robolectric.buildActivity(MigrateUI.class).setup().get();
        waitUntil(() -> migrate.findViewById(R.id.tv_go_risk_evaluation) != null);
        click(migrate.findViewById(R.id.tv_go_risk_evaluation));
        AppealUI ui = open(nextStarted(migrate), AppealUI.class);

        click(ui.findViewById(R.id.tv_next));
        assertEquals("请输入项目地点", lastToast());
        ((EditText) ui.findViewById(R.id.et_address)).setText("深圳");
        ((EditText) ui.findViewById(R.id.et_name)).setText("希腊购房");
        ((EditText) ui.findViewById(R.id.et_type)).setText("购房移民");
        ((EditText) ui.findViewById(R.id.et_remark)).setText("开发商延期交房");
        click(ui.findViewById(R.id.tv_next));
        assertEquals("请上传图片", lastToast());

        shadowOf(ui.getApplication()).grantPermissions(RxPermissionsUtils.CAMERA);
        RecyclerView images = ui.findViewById(R.id.rv_img);
        layout(images.getRootView());
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_img).performClick();
        Intent picker = shadowOf(ui).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File photo = new File(ui.getCacheDir(), "house.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(ui).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil(() -> rows(images) == 2);               // the picture before the add tile

        click(ui.findViewById(R.id.tv_next));
        waitUntil(ui::isFinishing);
        open(nextStarted(ui), ReservationSuccessfulUI.class);
    }
}
