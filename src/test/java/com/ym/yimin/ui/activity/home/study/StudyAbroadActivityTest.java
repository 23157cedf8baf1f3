package com.ym.yimin.ui.activity.home.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.home.HomeProductsTestBase;

import org.junit.Test;

public class StudyAbroadActivityTest extends HomeProductsTestBase {

    @Test
    public void hubShowsCountriesAndNewsAndOpensACountrysColleges() {
        StudyAbroadActivity hub = open(StudyAbroadActivity.class);
        waitUntil(() -> texts(hub).contains("英国G5院校申请要点"));
        assertTrue(texts(hub).contains("United Kingdom"));

        clickRow(hub.findViewById(R.id.college_recycler_view), "英国");
        Intent colleges = nextStarted(hub);
        assertEquals(CollegeListActivity.class.getName(), colleges.getComponent().getClassName());
        assertEquals("4", colleges.getStringExtra("countryId"));
        assertEquals("英国", colleges.getStringExtra("selectCountry"));

        clickRow(hub.findViewById(R.id.consult_recycler_view), "英国G5院校申请要点");
        StudyInformationDetailsActivity news = follow(hub, StudyInformationDetailsActivity.class);
        waitUntil(() -> texts(news).contains("牛津大学"));
        assertEquals("英国G5院校申请要点", text(news, R.id.title_tv));
    }

    @Test
    public void collegeTabsFollowMajorsRegionsSearchAndAChangeOfCountry() {
        CollegeListActivity list = open(CollegeListActivity.class, "countryId", "1", "selectCountry", "美国");
        ViewPager pager = list.findViewById(R.id.view_pager);
        waitUntil(() -> texts(page(list, 0)).contains("纽约大学"));
        type(list.findViewById(R.id.edit_text), "斯坦福");
        waitUntil(() -> !texts(page(list, 0)).contains("纽约大学"));
        assertTrue(texts(page(list, 0)).contains("斯坦福大学"));
        type(list.findViewById(R.id.edit_text), "");

        pager.setCurrentItem(1);
        waitUntil(() -> texts(page(list, 1)).contains("计算机") && texts(page(list, 1)).contains("斯坦福大学"));
        assertFalse(texts(page(list, 1)).contains("纽约大学"));
        pager.setCurrentItem(2);
        waitUntil(() -> texts(page(list, 2)).contains("斯坦福大学"));
        assertFalse(texts(page(list, 2)).contains("纽约大学"));
        LinearLayout regions = page(list, 2).findViewById(R.id.content_lin);
        click(regions.getChildAt(1));
        waitUntil(() -> texts(page(list, 2)).contains("纽约大学") && !texts(page(list, 2)).contains("斯坦福大学"));

        click(list, R.id.country_tv);
        ChooseCountryActivity choose = follow(list, ChooseCountryActivity.class);
        waitUntil(() -> texts(choose).contains("加拿大"));
        clickRow(choose.findViewById(R.id.recycler_view), "加拿大");
        assertTrue(choose.isFinishing());
        returnResult(list, choose);
        assertEquals("加拿大", text(list, R.id.country_tv));
        waitUntil(() -> texts(page(list, 2)).contains("多伦多大学"));

        // QS was never shown: it lists the new country's colleges, not the first one's
        pager.setCurrentItem(4);
        waitUntil(() -> texts(page(list, 4)).contains("多伦多大学"));
        assertFalse(texts(page(list, 4)).contains("斯坦福大学"));
    }
}
