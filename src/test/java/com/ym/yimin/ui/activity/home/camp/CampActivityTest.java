package com.ym.yimin.ui.activity.home.camp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.home.HomeProductsTestBase;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

public class CampActivityTest extends HomeProductsTestBase {

    @Test
    public void listWithCountriesPriceOrderAndSearch() {
        CampActivity camps = open(CampActivity.class);
        waitUntil(() -> texts(camps).contains("加拿大枫叶自然营 | 2025.08.01-08.12 | 剩余22人 | ¥18000"));
        choose(camps.findViewById(R.id.country_tv), "英国");
        waitUntil(() -> !texts(camps).contains("美国常春藤名校夏令营"));
        assertTrue(texts(camps).contains("英国牛津剑桥冬令营 | 2025.01.15-01.28 | 剩余0人"));
        click(((ViewGroup) camps.findViewById(R.id.auto_lin)).getChildAt(0));
        waitUntil(() -> texts(camps).contains("美国常春藤名校夏令营"));
        choose(camps.findViewById(R.id.price_tv), "从低到高");
        waitUntil(() -> texts(camps).indexOf("加拿大枫叶") < texts(camps).indexOf("英国牛津")
                && texts(camps).indexOf("英国牛津") < texts(camps).indexOf("美国常春藤"));
        type(camps.findViewById(R.id.edit_text), "枫叶");
        waitUntil(() -> !texts(camps).contains("美国常春藤名校夏令营"));
        clickRow(camps.findViewById(R.id.recycler_view), "加拿大枫叶自然营");
        assertEquals("3", nextStarted(camps).getStringExtra("id"));
    }

    @Test
    public void signUpForTwoAndSeeTheOrderAndTheSeatsLeft() {
        login("13800000001", "123456");
        CampDetailsActivity details = open(CampDetailsActivity.class, "id", "1");
        waitUntil(() -> "立即报名（余位：8人）".equals(text(details, R.id.ok_tv)));
        assertEquals("2025年07月10日-07月24日", text(details, R.id.time_tv));
        click(details, R.id.ok_tv);
        CampConfirmActivity confirm = follow(details, CampConfirmActivity.class);
        click(confirm, R.id.add_number_img);
        assertTrue(texts(confirm).contains("活动定金 | ¥10000"));
        fill(confirm, "姓名", "王小丫");
        fill(confirm, "手机号", "13912345678");
        click(confirm, R.id.ok_tv);
        waitUntil(confirm::isFinishing);

        CampOrderActivity order = follow(confirm, CampOrderActivity.class);
        waitUntil(() -> texts(order).contains("13912345678"));
        assertTrue(texts(order).contains("出行人数 | 2 | 费用合计 | ¥64000 | 活动定金 | ¥10000"));
        assertEquals("剩余6人", text(order, R.id.people_tv));
        returnResult(details, confirm);
        waitUntil(() -> "立即报名（余位：6人）".equals(text(details, R.id.ok_tv)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aCampPricedByPlanShowsItsPriceRange() throws Exception {
        Field store = StubServer.class.getDeclaredField("store");
        store.setAccessible(true);
        Object data = store.get(server);
        Field tables = data.getClass().getDeclaredField("tables");
        tables.setAccessible(true);
        ((Map<String, List<Map<String, Object>>>) tables.get(data)).get("camps").get(0).put("totalpriceyuan", "0 ~ 3010");
        CampDetailsActivity details = open(CampDetailsActivity.class, "id", "1");
        waitUntil(() -> "¥ 0 ~ 3010".equals(text(details, R.id.money_tv)));
    }

    @Test
    public void aFullCampTakesAWaitListEntry() {
        login("13800000001", "123456");
        CampDetailsActivity details = open(CampDetailsActivity.class, "id", "2");
        waitUntil(() -> "我愿意候补".equals(text(details, R.id.ok_tv)));
        assertEquals("15人（已报满）", text(details, R.id.people_state_tv));
        click(details, R.id.ok_tv);
        CampConfirmActivity confirm = follow(details, CampConfirmActivity.class);
        fill(confirm, "姓名", "王小丫");
        fill(confirm, "手机号", "13912345678");
        click(confirm, R.id.ok_tv);
        waitUntil(confirm::isFinishing);

        CampOrderActivity order = follow(confirm, CampOrderActivity.class);
        waitUntil(() -> "英国牛津剑桥冬令营".equals(text(order, R.id.title_tv)));
        assertTrue(texts(order).contains("出行人数 | 1 | 费用合计 | ¥28000 | 活动定金 | ¥5000"));
    }
}
