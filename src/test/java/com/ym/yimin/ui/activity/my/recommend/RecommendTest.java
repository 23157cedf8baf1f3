package com.ym.yimin.ui.activity.my.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.view.View;
import android.widget.EditText;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.my.MyAreaTest;
import com.ym.yimin.ui.activity.my.integral.IntegralChangeUI;
import com.ym.yimin.ui.dialog.CouponDialog;
import com.ym.yimin.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** My referrals (menu "我的推荐"): connections and coupons, inviting contacts, group-buy cashback, referred orders. */
public class RecommendTest extends MyAreaTest {

    @Before
    public void partner() {
        login("13800000003", "123456");
    }

    @Test
    public void connectionsShowFriendsOfFriendsAndTakeOneCouponEach() {
        ConnectionsActivity a = open(ConnectionsActivity.class);
        waitShown(a, "我的人脉：3位好友", "2位直接好友，1位间接好友", "李华", "0位直接好友", "贡献100积分", "陈晨", "1位直接好友");
        click(row(a, R.id.recycler_view, "陈晨"));
        waitShown(a, "刘洋");

        click(row(a, R.id.recycler_view, "陈晨").findViewById(R.id.coupon_img));
        CouponDialog dialog = (CouponDialog) ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.ok_tv));
        waitUntil(() -> "发送优惠券成功".equals(lastToast()) && !dialog.isShowing());
        click(row(a, R.id.recycler_view, "陈晨").findViewById(R.id.coupon_img));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        waitUntil(() -> "该好友已有优惠券".equals(lastToast()));

        EditText search = a.findViewById(R.id.edit_text);
        search.requestFocus();
        search.setText("李");
        waitUntil(() -> !texts(a).contains("陈晨"));
        assertTrue(texts(a).contains("李华"));
        click(a.findViewById(R.id.title_bar_right_tv));
        assertEquals(IntegralChangeUI.class.getName(), nextStarted(a).getComponent().getClassName());
    }

    /** The phone's contacts, as ContactsContract serves them. */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER});
            cursor.addRow(new Object[]{"张三", "138 0000 0001"});
            cursor.addRow(new Object[]{"李四", "139-1111-2222"});
            cursor.addRow(new Object[]{"Amy", "13800000005"});
            return cursor;
        }

        // @formatter:off
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        // @formatter:on
    }

    @Test
    public void contactsShowWhoRegisteredAndInviteTheOthersBySms() throws Exception {
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        SharedPreferencesUtils.setParam("userId", "3"); // as the My tab stores the signed-in user's id
        MyRecommendActivity entry = open(MyRecommendActivity.class);
        click(entry.findViewById(R.id.mail_list_img));
        Activity a = follow(entry, MailListActivity.class);
        waitShown(a, "总共：3人   已下载：2人   未下载：1人", "A", "Amy", "L", "李四", "Z", "张三");
        assertEquals(View.VISIBLE, row(a, R.id.recycler_view, "张三").findViewById(R.id.select_img).getVisibility());
        View lisi = row(a, R.id.recycler_view, "李四");
        assertFalse(lisi.findViewById(R.id.select_img).isShown());

        click(lisi.findViewById(R.id.message_img));
        Intent sms = nextStarted(a);
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13911112222", sms.getDataString());
        assertTrue(sms.getStringExtra("sms_body").endsWith("socialParentId=3"));
    }

    @Test
    public void groupBuyingShowsCashbackAndWhatIsStillDue() {
        GroupBuyingActivity a = open(GroupBuyingActivity.class);
        waitShown(a, "好友李华团购签约返现", "+500", "返现时间：", "好友陈晨团购返现", "待返现");
        assertFalse(texts(a).contains("null"));
    }

    @Test
    public void referredOrdersShowEachFriendsProgress() {
        RecommendDetailUI a = open(RecommendDetailUI.class);
        waitShown(a, "希腊购房移民", "递交申请", "希腊雅典海景公寓", "购房合同");
    }
}
