package com.ym.yimin.ui.activity.home.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.home.HomeProductsTestBase;

import org.junit.Test;

public class StudyInformationActivityTest extends HomeProductsTestBase {

    @Test
    public void newsFilteredByCountriesAndOneItem() {
        StudyInformationActivity news = open(StudyInformationActivity.class);
        waitUntil(() -> texts(news).contains("加拿大留学打工政策更新"));
        choose(news.findViewById(R.id.country_tv), "英国");
        waitUntil(() -> !texts(news).contains("加拿大留学打工政策更新"));
        assertTrue(texts(news).contains("英国G5院校申请要点"));
        choose(news.findViewById(R.id.country_tv), "加拿大");
        waitUntil(() -> texts(news).contains("加拿大留学打工政策更新"));
        assertFalse(texts(news).contains("2025美国本科申请时间线"));

        clickRow(news.findViewById(R.id.recycler_view), "加拿大留学打工政策更新");
        StudyInformationDetailsActivity item = follow(news, StudyInformationDetailsActivity.class);
        waitUntil(() -> texts(item).contains("多伦多大学"));
        clickRow(item.findViewById(R.id.recycler_view), "多伦多大学");
        assertEquals("3", nextStarted(item).getStringExtra("id"));
    }

    @Test
    public void successCasesByCountryAndStageAndOneCase() {
        StudySuccessCaseActivity cases = open(StudySuccessCaseActivity.class);
        waitUntil(() -> texts(cases).contains("初三学生入读悉尼重点高中"));
        choose(cases.findViewById(R.id.study_tv), "本科");
        waitUntil(() -> !texts(cases).contains("初三学生入读悉尼重点高中"));
        assertEquals("本科", text(cases, R.id.study_tv));
        assertTrue(texts(cases).contains("深圳国际学校学生斩获斯坦福offer"));

        // after the stage popup, picking a chosen country again adds no second chip
        choose(cases.findViewById(R.id.country_tv), "美国");
        choose(cases.findViewById(R.id.country_tv), "美国");
        assertEquals(1, ((ViewGroup) cases.findViewById(R.id.auto_lin)).getChildCount());
        waitUntil(() -> texts(cases).contains("深圳国际学校学生斩获斯坦福offer"));

        clickRow(cases.findViewById(R.id.recycler_view), "深圳国际学校学生斩获斯坦福offer");
        StudySuccessCaseDetailsActivity one = follow(cases, StudySuccessCaseDetailsActivity.class);
        waitUntil(() -> "深圳国际学校学生斩获斯坦福offer".equals(text(one, R.id.title_tv)));
    }
}
