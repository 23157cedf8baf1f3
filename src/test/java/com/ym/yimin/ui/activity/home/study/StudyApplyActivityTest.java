package com.ym.yimin.ui.activity.home.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.home.HomeProductsTestBase;
import com.ym.yimin.ui.dialog.PaymentModeDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StudyApplyActivityTest extends HomeProductsTestBase {

    @Test
    public void searchOpenApplyAndSeeTheOrder() {
        login("13800000001", "123456");
        StudyApplyActivity list = open(StudyApplyActivity.class);
        waitUntil(() -> texts(list).contains("澳洲高中留学计划"));
        type(list.findViewById(R.id.edit_text), "英国");
        waitUntil(() -> !texts(list).contains("澳洲高中留学计划"));
        clickRow(list.findViewById(R.id.recycler_view), "英国硕士一年制申请");

        StudyApplyDetailsActivity details = follow(list, StudyApplyDetailsActivity.class);
        waitUntil(() -> "¥ 45000起".equals(text(details, R.id.money_tv)));
        click(details, R.id.ok_tv);
        StudyApplyConfirmActivity confirm = follow(details, StudyApplyConfirmActivity.class);
        assertTrue(texts(confirm).contains("¥8000"));
        fill(confirm, "姓名", "王小丫");
        fill(confirm, "电子邮箱", "xiaoya@example.com");
        fill(confirm, "手机号", "13912345678");
        click(confirm, R.id.ok_tv);
        waitUntil(confirm::isFinishing);
        assertEquals("提交订单成功", lastToast());

        StudyApplyOrderActivity order = follow(confirm, StudyApplyOrderActivity.class);
        waitUntil(() -> texts(order).contains("xiaoya@example.com"));
        assertTrue(text(order, R.id.order_number_tv).startsWith("订单编号：YM"));
        assertEquals("英国硕士一年制申请", text(order, R.id.title_tv));
        assertTrue(texts(order).contains("王小丫 | 电子邮箱 | xiaoya@example.com | 手机号 | 13912345678 | 留学定金 | ¥8000"));
        click(order, R.id.ok_tv);
        assertTrue(ShadowDialog.getLatestDialog() instanceof PaymentModeDialog);
    }

    @Test
    public void confirmRefusesIncompleteOrWrongContactDetails() {
        login("13800000001", "123456");
        StudyApplyDetailsActivity details = open(StudyApplyDetailsActivity.class, "id", "3");
        waitUntil(() -> "澳洲高中留学计划".equals(text(details, R.id.title_tv)));
        click(details, R.id.ok_tv);
        StudyApplyConfirmActivity confirm = follow(details, StudyApplyConfirmActivity.class);
        fill(confirm, "姓名", "王小丫");
        click(confirm, R.id.ok_tv);
        assertEquals("请将信息填写完整", lastToast());
        fill(confirm, "电子邮箱", "xiaoya");
        fill(confirm, "手机号", "13912345678");
        click(confirm, R.id.ok_tv);
        assertEquals("请输入正确邮箱", lastToast());
        fill(confirm, "电子邮箱", "xiaoya@example.com");
        fill(confirm, "手机号", "1391234");
        click(confirm, R.id.ok_tv);
        assertEquals("请输入正确手机号", lastToast());
        settle();
        assertFalse(confirm.isFinishing());
    }
}
