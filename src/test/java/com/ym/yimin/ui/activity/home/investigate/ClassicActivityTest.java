package com.ym.yimin.ui.activity.home.investigate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.home.HomeProductsTestBase;

import org.junit.Test;

public class ClassicActivityTest extends HomeProductsTestBase {

    @Test
    public void pickAFullRouteFromTheListAndJoinItsWaitList() {
        login("13800000001", "123456");
        ClassicActivity routes = open(ClassicActivity.class);
        waitUntil(() -> texts(routes).contains("日本东京房产考察 | 2025.05.20-05.25 | 剩余12人 | ¥9800起"));
        choose(routes.findViewById(R.id.price_tv), "从高到低");
        waitUntil(() -> texts(routes).indexOf("美国EB-5") < texts(routes).indexOf("希腊购房"));
        choose(routes.findViewById(R.id.country_tv), "美国");
        waitUntil(() -> !texts(routes).contains("希腊购房考察团"));
        clickRow(routes.findViewById(R.id.recycler_view), "美国EB-5项目考察");

        ClassicDetailsActivity details = follow(routes, ClassicDetailsActivity.class);
        waitUntil(() -> "我愿意候补".equals(text(details, R.id.ok_tv)));
        assertEquals("10人", text(details, R.id.people_number_tv));
        assertEquals("（已报满）", text(details, R.id.people_state_tv));
        click(details, R.id.ok_tv);
        InvestigateConfirmActivity confirm = follow(details, InvestigateConfirmActivity.class);
        fill(confirm, "姓名", "王小丫");
        fill(confirm, "身份证", "44030519900101123X");
        fill(confirm, "电子邮箱", "xiaoya@example.com");
        fill(confirm, "手机号", "13912345678");
        fill(confirm, "出行目的", "项目考察");
        click(confirm, R.id.ok_tv);
        waitUntil(confirm::isFinishing);

        InvestigateOrderActivity order = follow(confirm, InvestigateOrderActivity.class);
        waitUntil(() -> "美国EB-5项目考察".equals(text(order, R.id.title_tv)));
        assertTrue(texts(order).contains("出行人数 | 1 | 出行目的 | 项目考察 | 费用合计 | ¥26000 | 考察定金 | ¥5000"));
    }

    @Test
    public void signUpThreeForARouteAndSeeTheOrder() {
        login("13800000001", "123456");
        ClassicDetailsActivity details = open(ClassicDetailsActivity.class, "id", "1");
        waitUntil(() -> "立即报名（余位：4人）".equals(text(details, R.id.ok_tv)));
        assertEquals("2025年06月05日-06月12日", text(details, R.id.time_tv));
        click(details, R.id.ok_tv);
        InvestigateConfirmActivity confirm = follow(details, InvestigateConfirmActivity.class);
        fill(confirm, "姓名", "王小丫");
        fill(confirm, "身份证", "44030519900101123X");
        fill(confirm, "电子邮箱", "xiaoya@example.com");
        fill(confirm, "手机号", "13912345678");
        fill(confirm, "出行目的", "购房考察");
        click(confirm, R.id.add_number_img);
        click(confirm, R.id.add_number_img);
        assertTrue(texts(confirm).contains("考察定金 | ¥6000"));
        click(confirm, R.id.ok_tv);
        waitUntil(confirm::isFinishing);

        InvestigateOrderActivity order = follow(confirm, InvestigateOrderActivity.class);
        waitUntil(() -> texts(order).contains("44030519900101123X"));
        assertTrue(texts(order).contains("出行人数 | 3 | 出行目的 | 购房考察 | 费用合计 | ¥45000 | 考察定金 | ¥6000"));
        assertEquals("剩余1人", text(order, R.id.people_tv));
    }
}
