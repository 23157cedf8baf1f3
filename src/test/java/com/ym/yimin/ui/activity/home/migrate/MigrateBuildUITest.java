package com.ym.yimin.ui.activity.home.migrate;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.home.HomeTestBase;
import com.ym.yimin.ui.activity.my.order.OrderDetailActivity;

import org.junit.Test;

import java.util.Map;

/** Ordering a project: the contact form, the order on the server, then the order's detail. */
public class MigrateBuildUITest extends HomeTestBase {

    @Test
    public void validFormMakesTheOrderAndOpensIt() {
        login("13800000001", "123456");
        MigrateDetailUI detail = MigrateDetailUITest.detail("2");
        click(detail.findViewById(R.id.ok_tv));
        MigrateBuildUI build = open(nextStarted(detail), MigrateBuildUI.class);
        assertEquals("加拿大联邦技术移民", text(build, R.id.tv_title));
        assertEquals("¥20000", text(build, R.id.tv_money));

        ((EditText) build.findViewById(R.id.tv_name)).setText("张小明");
        ((EditText) build.findViewById(R.id.et_phone)).setText("1380000000");
        click(build.findViewById(R.id.tv_go_pay));
        assertEquals("请输入正确的手机号", lastToast());
        ((EditText) build.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) build.findViewById(R.id.tv_email)).setText("user1example.com");
        click(build.findViewById(R.id.tv_go_pay));
        assertEquals("请输入正确的电子邮箱", lastToast());

        ((EditText) build.findViewById(R.id.tv_email)).setText("user1@example.com");
        click(build.findViewById(R.id.tv_go_pay));
        waitUntil(build::isFinishing);
        assertEquals("提交订单成功", lastToast());
        Intent order = started(build, OrderDetailActivity.class);
        Map<?, ?> held = (Map<?, ?>) serverPost("app/order/finddetail?id=" + order.getStringExtra("id"));
        assertEquals("unpaid", held.get("orderstatus"));
        assertEquals("user1@example.com", held.get("userEmail"));
        assertEquals("2", ((Map<?, ?>) held.get("orderMigrate")).get("migrateId"));
    }
}
