package com.ym.yimin.ui.activity.home.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.home.HomeTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;


/** About us: the company introduction, and a self-recommendation sent from the second tab. */
public class AboutWeActivityTest extends HomeTestBase {

    @Test
    public void introductionShowsAndRecommendationIsSent() {
        AboutWeActivity ui = Robolectric.buildActivity(AboutWeActivity.class).setup().get();
        ViewGroup web = ui.findViewById(R.id.web_frame_layout);
        waitUntil(() -> web.getChildCount() > 0);
        WebView page = findWeb(web);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("示例出国服务公司成立于2008年"));
        View submit = ui.findViewById(R.id.title_bar_right_tv);
        assertEquals(View.GONE, submit.getVisibility());

        ((ViewGroup) ui.findViewById(R.id.segment_tab_layout)).getChildAt(1).performClick();
        assertEquals(View.VISIBLE, submit.getVisibility());
        click(submit);
        assertEquals("请输入姓名", lastToast());
        type(ui, R.id.et_name, "王五");
        type(ui, R.id.et_phone, "1380000");
        click(submit);
        assertEquals("请输入正确的手机号", lastToast());
        type(ui, R.id.et_phone, "13900000009");
        type(ui, R.id.et_email, "wangwu@example.com");
        type(ui, R.id.et_remark, "十年移民顾问经验");
        click(submit);
        waitUntil(() -> "提交成功".equals(lastToast()));
        assertEquals("", ((EditText) ui.findViewById(R.id.et_name)).getText().toString());
    }

    private static WebView findWeb(View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView w = findWeb(((ViewGroup) view).getChildAt(i));
                if (w != null) return w;
            }
        return null;
    }
}
