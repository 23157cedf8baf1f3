package com.ym.yimin.ui.activity.my.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.AddressBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

public class MyAddressActivityTest extends AppTestBase {

    private static MyAddressActivity open(Intent intent) {
        login("13800000001", "123456");
        MyAddressActivity activity = Robolectric.buildActivity(MyAddressActivity.class, intent).setup().get();
        waitUntil(() -> rows(activity).getAdapter().getItemCount() >= 2);
        settle();
        return activity;
    }

    private static RecyclerView rows(Activity activity) {
        return activity.findViewById(R.id.recycler_view);
    }

    private static View row(Activity activity, int position) {
        return rows(activity).findViewHolderForAdapterPosition(position).itemView;
    }

    private static TextView field(Activity editor, String label) {
        return editor.findViewById(R.id.content_lin).findViewWithTag(label);
    }

    /** Opens the editor the list started, and saves what the test typed there; the list then reloads. */
    private static void edit(MyAddressActivity list, Edit typing) {
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(1057, started.requestCode);
        AddEditAddressActivity editor = Robolectric.buildActivity(AddEditAddressActivity.class, started.intent).setup().get();
        settle();
        typing.on(editor);
        settle();
        editor.findViewById(R.id.ok_tv).performClick();
        waitUntil(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, null);
        settle();
    }

    interface Edit {
        void on(AddEditAddressActivity editor);
    }

    /** Chooses province, city and area in the region picker, column by column. */
    static void pick(int... indexes) {
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        int n = 0;
        for (View v : views) {
            if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE) ((NumberPicker) v).setValue(indexes[n++]);
        }
        for (View v : views) {
            if (v instanceof Button && "确定".equals(((Button) v).getText().toString())) v.performClick();
        }
    }

    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void addANewDefaultAddressThenEditAnother() {
        MyAddressActivity list = open(new Intent());
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.mr_tv).getVisibility());
        assertEquals("广东省深圳市南山区科技园科苑路8号", text(row(list, 0), R.id.address_tv));

        list.findViewById(R.id.title_bar_right_tv).performClick();
        edit(list, editor -> {
            assertEquals("新增地址", text(editor, R.id.title_bar_center_tv));
            field(editor, "收货人").setText("王五");
            field(editor, "手机号").setText("13900000009");
            field(editor, "所在地区").performClick();
            pick(0, 1, 0);
            assertEquals("广东省-广州市-天河区", field(editor, "所在地区").getText().toString());
            field(editor, "详细地址").setText("天河路1号");
            editor.findViewById(R.id.open_img).performClick();
        });
        waitUntil(() -> rows(list).getAdapter().getItemCount() == 3);
        settle();
        assertEquals("王五", text(row(list, 0), R.id.name_tv));
        assertEquals("广东省广州市天河区天河路1号", text(row(list, 0), R.id.address_tv));
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.mr_tv).getVisibility());
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.mr_tv).getVisibility());

        row(list, 2).findViewById(R.id.bj_img).performClick();
        edit(list, editor -> {
            waitUntil(() -> "张小明".equals(field(editor, "收货人").getText().toString()));
            assertEquals("北京市-朝阳区", field(editor, "所在地区").getText().toString());
            field(editor, "详细地址").setText("望京SOHO T2");
        });
        waitUntil(() -> "北京市北京市朝阳区望京SOHO T2".equals(text(row(list, 2), R.id.address_tv)));
    }

    @Test
    public void deletingTheDefaultLeavesAnotherDefault() {
        MyAddressActivity list = open(new Intent());
        row(list, 0).findViewById(R.id.delete_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> rows(list).getAdapter().getItemCount() == 1);
        assertEquals("删除地址成功", lastToast());

        MyAddressActivity again = Robolectric.buildActivity(MyAddressActivity.class).setup().get();
        waitUntil(() -> rows(again).getAdapter().getItemCount() == 1);
        settle();
        assertEquals("北京市北京市朝阳区望京SOHO T1", text(row(again, 0), R.id.address_tv));
        assertEquals(View.VISIBLE, row(again, 0).findViewById(R.id.mr_tv).getVisibility());
    }

    @Test
    public void anOrderPicksAnAddress() {
        MyAddressActivity list = open(new Intent().putExtra("type", 1));
        row(list, 1).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        AddressBean picked = (AddressBean) shadowOf(list).getResultIntent().getSerializableExtra("data");
        assertEquals("2", picked.getId());
        assertEquals("北京市北京市朝阳区望京SOHO T1", picked.getStr());
    }

    @Test
    public void incompleteOrWrongInputIsNotSaved() {
        MyAddressActivity list = open(new Intent());
        list.findViewById(R.id.title_bar_right_tv).performClick();
        AddEditAddressActivity editor = Robolectric.buildActivity(AddEditAddressActivity.class, nextStarted(list)).setup().get();
        settle();
        field(editor, "收货人").setText("王五");
        field(editor, "详细地址").setText("天河路1号");
        editor.findViewById(R.id.ok_tv).performClick();
        settle();
        assertEquals("请输入完整信息", lastToast());
        field(editor, "手机号").setText("1390000");
        field(editor, "所在地区").performClick();
        pick(1, 0, 2);
        editor.findViewById(R.id.ok_tv).performClick();
        settle();
        assertEquals("请输入正确的手机号", lastToast());
        assertFalse(editor.isFinishing());
    }
}
