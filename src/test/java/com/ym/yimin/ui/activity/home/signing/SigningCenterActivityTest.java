package com.ym.yimin.ui.activity.home.signing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.AddressBean;
import com.ym.yimin.ui.activity.home.HomeProductsTestBase;
import com.ym.yimin.ui.activity.my.address.MyAddressActivity;
import com.ym.yimin.ui.calendar.SelectionDateActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class SigningCenterActivityTest extends HomeProductsTestBase {

    @Test
    public void countryTabsAndSearchWithCountriesAndPriceOrder() {
        SigningCenterActivity center = open(SigningCenterActivity.class);
        waitUntil(() -> texts(page(center, 0)).contains("美国B1/B2旅游签证 | 旅游签证 | ¥1200"));
        assertTrue(texts(center.findViewById(R.id.sliding_tab_layout)).contains("美国 | 英国 | 日本"));
        click(center, R.id.layout_search);
        SigningSearchActivity search = follow(center, SigningSearchActivity.class);
        waitUntil(() -> texts(search).contains("英国标准访问签证"));
        choose(search.findViewById(R.id.country_tv), "日本");
        choose(search.findViewById(R.id.country_tv), "英国");
        choose(search.findViewById(R.id.price_tv), "从低到高");
        waitUntil(() -> !texts(search).contains("美国B1/B2旅游签证")
                && texts(search).indexOf("日本单次旅游签证") < texts(search).indexOf("英国标准访问签证"));
        type(search.findViewById(R.id.edit_text), "英国");
        waitUntil(() -> !texts(search).contains("日本单次旅游签证"));
        clickRow(search.findViewById(R.id.recycler_view), "英国标准访问签证");
        assertEquals("3", nextStarted(search).getStringExtra("id"));
    }

    @Test
    public void applyForTwoWithTravelDateDefaultAddressAndCoupon() {
        login("13800000002", "123456");
        SigningVisaActivity visa = openApply("1");
        waitUntil(() -> text(visa, R.id.address_tv).contains("世纪大道100号"));
        assertEquals(View.VISIBLE, visa.findViewById(R.id.coupon_rl).getVisibility());
        assertEquals("-120", text(visa, R.id.coupon_money_tv));
        type(visa, R.id.edit_text, "0");
        assertEquals("1", text(visa, R.id.edit_text));
        assertEquals("¥1080", text(visa, R.id.money_tv));
        click(visa, R.id.add_number_img);
        assertEquals("¥2280", text(visa, R.id.money_tv));
        click(visa, R.id.coupon_no_tv);
        assertEquals("¥2400", text(visa, R.id.money_tv));
        click(visa, R.id.coupon_ok_tv);
        assertEquals("¥2280", text(visa, R.id.money_tv));
        click(visa, R.id.ok_tv);
        assertEquals("请将信息填写完整", lastToast());

        click(visa, R.id.add_time_img);
        SelectionDateActivity dates = follow(visa, SelectionDateActivity.class);
        LinearLayout content = dates.findViewById(R.id.content_lin);
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 20);
        ((DatePicker) content.getChildAt(0)).updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(content.getChildAt(1));
        returnResult(visa, dates);
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime()) + " 00:00:00";
        assertEquals(date, text(visa, R.id.time_tv));

        click(visa, R.id.ok_tv);
        waitUntil(visa::isFinishing);
        SigningVisaOrderActivity order = follow(visa, SigningVisaOrderActivity.class);
        waitUntil(() -> text(order, R.id.money_tv).length() > 0);
        assertEquals(date, text(order, R.id.time_tv));
        assertEquals("2", text(order, R.id.number_tv));
        assertEquals("-120", text(order, R.id.coupon_money_tv));
        assertEquals("¥2280", text(order, R.id.money_tv));
        assertTrue(text(order, R.id.address_tv).contains("世纪大道100号"));
    }

    @Test
    public void applyWithAPickedAddressAndNoCoupon() {
        login("13800000001", "123456");
        SigningVisaActivity visa = openApply("2");
        waitUntil(() -> text(visa, R.id.address_tv).contains("科技园科苑路8号"));
        assertEquals(View.GONE, visa.findViewById(R.id.coupon_rl).getVisibility());
        assertEquals("¥399", text(visa, R.id.money_tv));
        click(visa, R.id.address_relative);
        ShadowActivity.IntentForResult pick = shadowOf(visa).peekNextStartedActivityForResult();
        assertEquals(MyAddressActivity.class.getName(), nextStarted(visa).getComponent().getClassName());
        assertEquals(1, pick.intent.getIntExtra("type", 0));
        AddressBean picked = new Gson().fromJson("{\"id\":\"2\",\"consignee\":\"张小明\",\"mobile\":\"13800000001\","
                + "\"str\":\"北京市北京市朝阳区望京SOHO T1\"}", AddressBean.class);
        shadowOf(visa).callOnActivityResult(pick.requestCode, Activity.RESULT_OK, new Intent().putExtra("data", picked));
        click(visa, R.id.add_time_img);
        SelectionDateActivity dates = follow(visa, SelectionDateActivity.class);
        click(((LinearLayout) dates.findViewById(R.id.content_lin)).getChildAt(1));
        returnResult(visa, dates);
        click(visa, R.id.ok_tv);
        waitUntil(visa::isFinishing);

        SigningVisaOrderActivity order = follow(visa, SigningVisaOrderActivity.class);
        waitUntil(() -> text(order, R.id.address_tv).contains("望京SOHO T1"));
        assertEquals("日本单次旅游签证", text(order, R.id.type_tv));
        assertEquals(View.GONE, order.findViewById(R.id.coupon_rl).getVisibility());
        assertEquals("¥399", text(order, R.id.money_tv));
    }

    private static SigningVisaActivity openApply(String visaId) {
        SigningDetailsActivity details = open(SigningDetailsActivity.class, "id", visaId);
        waitUntil(() -> text(details, R.id.title_tv).length() > 0);
        click(details, R.id.ok_btn);
        return follow(details, SigningVisaActivity.class);
    }
}
