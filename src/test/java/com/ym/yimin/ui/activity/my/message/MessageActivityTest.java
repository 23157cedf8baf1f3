package com.ym.yimin.ui.activity.my.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MessageActivityTest extends AppTestBase {

    private static RecyclerView list() {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.recycler_view);
        waitUntil(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 3);
        settle();
        return rows;
    }

    private static int dot(View row) {
        return shadowOf(((TextView) row.findViewById(R.id.type_tv)).getCompoundDrawables()[0]).getCreatedFromResId();
    }

    @Test
    public void messagesShowReadMarksAndOneOpensWithItsCoupon() {
        login("13800000001", "123456");
        RecyclerView rows = list();
        assertEquals("签证服务9折券", text(row(rows, 0), R.id.type_tv));
        assertEquals(R.drawable.oval_blue_bg, dot(row(rows, 0)));
        assertEquals("欢迎加入", text(row(rows, 2), R.id.type_tv));
        assertEquals(R.drawable.oval_gray_bg, dot(row(rows, 2)));

        row(rows, 0).performClick();
        Intent intent = nextStarted((android.app.Activity) rows.getContext());
        assertEquals(2, intent.getIntExtra("id", 0));
        MessageDetailsActivity detail = Robolectric.buildActivity(MessageDetailsActivity.class, intent).setup().get();
        waitUntil(() -> text(detail, R.id.title_tv).length() > 0);
        assertEquals("优惠券", text(detail, R.id.title_tv));
        assertEquals("王强送给您一张签证服务9折券，激活后30天内有效。", text(detail, R.id.dex_tv));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_card).getVisibility());
        assertEquals("签证服务9折券", text(detail, R.id.tv_card_name));

        assertEquals(R.drawable.oval_gray_bg, dot(row(list(), 0)));
    }

    @Test
    public void aMessageOtherThanACouponShowsNoCard() {
        login("13800000001", "123456");
        MessageDetailsActivity detail = Robolectric.buildActivity(MessageDetailsActivity.class,
                new Intent().putExtra("id", 3)).setup().get();
        waitUntil(() -> text(detail, R.id.title_tv).length() > 0);
        assertEquals("订单通知", text(detail, R.id.title_tv));
        assertEquals(View.GONE, detail.findViewById(R.id.ll_card).getVisibility());
    }
}
