package com.ym.yimin.ui.activity.home.house;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.home.HomeProductsTestBase;

import org.junit.Test;

public class HousePropertyActivityTest extends HomeProductsTestBase {

    @Test
    public void countryTabsAndSearchWithCountriesAndPriceOrder() {
        HousePropertyActivity houses = open(HousePropertyActivity.class);
        waitUntil(() -> texts(houses).contains("洛杉矶尔湾独栋别墅"));
        assertTrue(texts(houses.findViewById(R.id.sliding_tab_layout)).contains("美国 | 希腊 | 日本"));
        ((ViewPager) houses.findViewById(R.id.view_pager)).setCurrentItem(1);
        waitUntil(() -> texts(page(houses, 1)).contains("希腊雅典海景公寓"));

        click(houses, R.id.btn_search);
        HousePropertySearchActivity search = follow(houses, HousePropertySearchActivity.class);
        waitUntil(() -> texts(search).contains("洛杉矶尔湾独栋别墅"));
        choose(search.findViewById(R.id.country_tv), "希腊");
        choose(search.findViewById(R.id.country_tv), "日本");
        waitUntil(() -> !texts(search).contains("洛杉矶尔湾独栋别墅"));
        choose(search.findViewById(R.id.price_tv), "从高到低");
        waitUntil(() -> texts(search).indexOf("东京新宿精品公寓") < texts(search).indexOf("希腊雅典海景公寓"));
        assertEquals("从高到低", text(search, R.id.price_tv));
        choose(search.findViewById(R.id.price_tv), "从低到高");
        waitUntil(() -> texts(search).indexOf("希腊雅典海景公寓") < texts(search).indexOf("东京新宿精品公寓"));
        type(search.findViewById(R.id.edit_text), "东京");
        waitUntil(() -> !texts(search).contains("希腊雅典海景公寓"));
        assertTrue(texts(search).contains("东京新宿精品公寓 | 东京都新宿区西新宿3-5 | 320万起"));
    }

    @Test
    public void buyAPropertyAndSeeTheOrder() {
        login("13800000001", "123456");
        HousePropertyDetailsActivity details = open(HousePropertyDetailsActivity.class, "id", "1");
        waitUntil(() -> texts(details).contains("专业物业托管"));
        assertTrue(texts(details).contains("200万起 | 5% | 年收益率 | 3% | 年增值率 | 30% | 首付比例"));
        click(details, R.id.ok_tv);
        HousePropertyBuyActivity buy = follow(details, HousePropertyBuyActivity.class);
        fill(buy, "姓名", "王小丫");
        fill(buy, "身份证", "4403051990");
        fill(buy, "电子邮箱", "xiaoya@example.com");
        fill(buy, "手机号", "13912345678");
        click(buy, R.id.ok_tv);
        assertEquals("请输入正确身份证号", lastToast());
        fill(buy, "身份证", "44030519900101123X");
        click(buy, R.id.ok_tv);
        waitUntil(buy::isFinishing);

        HousePropertyOrderActivity order = follow(buy, HousePropertyOrderActivity.class);
        waitUntil(() -> texts(order).contains("44030519900101123X"));
        assertTrue(text(order, R.id.order_number_tv).startsWith("订单编号：YM"));
        assertEquals("希腊雅典海景公寓", text(order, R.id.title_tv));
        assertTrue(texts(order).contains("手机号 | 13912345678 | 费用合计 | ¥2000000 | 房产定金 | ¥50000"));
        assertFalse(texts(order).contains("张小明"));
    }
}
