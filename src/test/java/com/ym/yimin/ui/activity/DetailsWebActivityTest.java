package com.ym.yimin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DetailsWebActivityTest extends AppTestBase {

    private static DetailsWebActivity open(int type, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsWebActivity.class)
                .putExtra("type", type).putExtra(key, value);
        return Robolectric.buildActivity(DetailsWebActivity.class, intent).setup().get();
    }

    private static WebView web(DetailsWebActivity activity) {
        return (WebView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.lin)).getChildAt(0)).getChildAt(0);
    }

    /** Opens the page as its list opens it and answers the HTML the WebView was given. */
    private static String page(int type, String id, String title) {
        DetailsWebActivity activity = open(type, "id", id);
        assertEquals(title, text(activity, R.id.title_bar_center_tv));
        waitUntil(() -> shadowOf(web(activity)).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web(activity)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void detailPagesShowTheirHtml() {
        assertTrue(page(1, "1", "快讯详情").contains("<body><p>设立乡村、高失业率地区预留名额。</p></body>"));
        assertTrue(page(3, "4", "趣闻详情").contains("<p>澳洲袋鼠数量约为人口的两倍。</p>"));
        assertTrue(page(1002, "1", "评估详情").contains("<p>中国大陆申请人排期较长，建议关注新政预留名额。</p>"));
    }

    @Test
    public void theAgreementLoadsItsAddress() {
        String url = "https://app.example/sys/static/agreement/agreement.html";
        DetailsWebActivity activity = open(10, "register_url", url);
        assertEquals("服务协议", text(activity, R.id.title_bar_center_tv));
        assertEquals(url, shadowOf(web(activity)).getLastLoadedUrl());
    }

    @Test
    public void aMissingItemClosesThePage() {
        DetailsWebActivity activity = open(3, "id", "99");
        waitUntil(activity::isFinishing);
    }
}
