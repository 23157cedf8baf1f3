package com.ym.yimin.ui.activity.my.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.AddressBean;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

public class MyAddressActivityTest extends AppTestBase {

    private static MyAddressActivity open(Intent intent, int count) {
        MyAddressActivity list = Robolectric.buildActivity(MyAddressActivity.class, intent).setup().get();
        waitUntil(() -> ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == count);
        settle();
        return list;
    }

    private static TextView field(Activity editor, String label) {
        return editor.findViewById(R.id.content_lin).findViewWithTag(label);
    }

    /** Province, city and area columns of the region picker, then confirm. */
    private static void region(Activity editor, Integer... indexes) {
        field(editor, "所在地区").performClick();
        pick(indexes);
    }

    /** Types into the editor the list started and saves; the list then reloads. */
    private static void edit(MyAddressActivity list, Consumer<AddEditAddressActivity> typing) {
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        assertEquals(1057, started.requestCode);
        AddEditAddressActivity editor = Robolectric.buildActivity(AddEditAddressActivity.class, started.intent).setup().get();
        settle();
        typing.accept(editor);
        settle();
        editor.findViewById(R.id.ok_tv).performClick();
        waitUntil(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void addANewDefaultAddressThenEditAnother() {
        login("13800000001", "123456");
        MyAddressActivity list = open(new Intent(), 2);
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.mr_tv).getVisibility());

        list.findViewById(R.id.title_bar_right_tv).performClick();
        edit(list, editor -> {
            assertEquals("新增地址", text(editor, R.id.title_bar_center_tv));
            field(editor, "收货人").setText("王五");
            field(editor, "手机号").setText("13900000009");
            region(editor, 22, 0, 3);
            assertEquals("四川省-成都市-武侯区", field(editor, "所在地区").getText().toString());
            field(editor, "详细地址").setText("武侯祠大街1号");
            editor.findViewById(R.id.open_img).performClick();
        });
        waitUntil(() -> ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount() == 3);
        settle();
        assertEquals("王五", text(row(list, 0), R.id.name_tv));
        assertEquals("四川省成都市武侯区武侯祠大街1号", text(row(list, 0), R.id.address_tv));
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
    public void deletingTheDefaultLeavesAnotherOneDefault() {
        login("13800000001", "123456");
        MyAddressActivity list = open(new Intent(), 2);
        row(list, 0).findViewById(R.id.delete_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok).performClick();
        waitUntil(() -> "删除地址成功".equals(lastToast()));
        assertEquals("北京市北京市朝阳区望京SOHO T1", text(row(list, 0), R.id.address_tv));

        MyAddressActivity again = open(new Intent(), 1);
        assertEquals(View.VISIBLE, row(again, 0).findViewById(R.id.mr_tv).getVisibility());
    }

    @Test
    public void anOrderPicksAnAddress() {
        login("13800000001", "123456");
        MyAddressActivity list = open(new Intent().putExtra("type", 1), 2);
        row(list, 1).performClick();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        AddressBean picked = (AddressBean) shadowOf(list).getResultIntent().getSerializableExtra("data");
        assertEquals("2", picked.getId());
    }

    @Test
    public void incompleteOrWrongInputIsNotSaved() {
        login("13800000001", "123456");
        MyAddressActivity list = open(new Intent(), 2);
        list.findViewById(R.id.title_bar_right_tv).performClick();
        AddEditAddressActivity editor = Robolectric.buildActivity(AddEditAddressActivity.class, nextStarted(list)).setup().get();
        settle();
        field(editor, "收货人").setText("王五");
        field(editor, "详细地址").setText("天河路1号");
        editor.findViewById(R.id.ok_tv).performClick();
        settle();
        assertEquals("请输入完整信息", lastToast());
        field(editor, "手机号").setText("1390000");
        region(editor, 1, 0, 2);
        editor.findViewById(R.id.ok_tv).performClick();
        settle();
        assertEquals("请输入正确的手机号", lastToast());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aSaveTheServerRefusesLeavesTheEditorUsable() {
        login("13800000001", "123456");
        MyAddressActivity list = open(new Intent(), 2);
        list.findViewById(R.id.title_bar_right_tv).performClick();
        AddEditAddressActivity adding = Robolectric.buildActivity(AddEditAddressActivity.class, nextStarted(list)).setup().get();
        field(adding, "收货人").setText(" ");
        field(adding, "手机号").setText("13900000009");
        region(adding, 1, 0, 2);
        field(adding, "详细地址").setText("天河路1号");
        adding.findViewById(R.id.ok_tv).performClick();
        waitUntil(() -> "收货人不能为空".equals(lastToast()));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        row(list, 0).findViewById(R.id.bj_img).performClick();
        AddEditAddressActivity editing = Robolectric.buildActivity(AddEditAddressActivity.class, nextStarted(list)).setup().get();
        waitUntil(() -> !"".equals(field(editing, "收货人").getText().toString()));
        field(editing, "收货人").setText(" ");
        editing.findViewById(R.id.ok_tv).performClick();
        waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("收货人不能为空", lastToast());
        assertFalse(editing.isFinishing());
    }
}
