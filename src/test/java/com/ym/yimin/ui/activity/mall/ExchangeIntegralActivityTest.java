package com.ym.yimin.ui.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.ym.yimin.AppTestBase;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.AddressBean;
import com.ym.yimin.ui.activity.my.address.MyAddressActivity;
import com.ym.yimin.ui.activity.my.order.OrderDetailActivity;
import com.ym.yimin.ui.dialog.IdCodeDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

public class ExchangeIntegralActivityTest extends AppTestBase {

    /** Goods with a cash part: the detail, the sms code, then the unpaid order to pay. */
    @Test
    public void goodsWithACashPartAreOrderedWithTheSmsCode() {
        login("13800000002", "123456");
        ExchangeIntegralActivity goods = Robolectric.buildActivity(ExchangeIntegralActivity.class,
                new Intent().putExtra("id", "2").putExtra("currentpoint", 1200)).setup().get();
        waitUntil(() -> text(goods, R.id.title_tv).equals("10000mAh移动电源"));
        assertEquals("600积分", text(goods, R.id.integral_tv));
        assertEquals("+ ¥29", text(goods, R.id.money_tv));
        assertEquals(View.VISIBLE, goods.findViewById(R.id.money_tv).getVisibility());
        click(goods.findViewById(R.id.ok_tv));

        ExchangeIntegralConfirmActivity confirm = Robolectric.buildActivity(ExchangeIntegralConfirmActivity.class,
                nextStarted(goods)).setup().get();
        waitUntil(() -> text(confirm, R.id.name_tv).equals("李华"));
        click(confirm.findViewById(R.id.ok_tv));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        Dialog code = ShadowDialog.getLatestDialog();
        assertTrue(code instanceof IdCodeDialog);
        assertEquals("13800000002", text(code.findViewById(android.R.id.content), R.id.phone_edit));
        click(code.findViewById(R.id.get_code_tv));
        waitUntil(() -> "发送验证码成功".equals(lastToast()));
        ((EditText) code.findViewById(R.id.id_code_edit)).setText("0000");
        click(code.findViewById(R.id.ok_tv));
        assertEquals("请输入正确的验证码", lastToast());

        ((EditText) code.findViewById(R.id.id_code_edit)).setText(server.smsCode("13800000002", "exchangepoint"));
        click(code.findViewById(R.id.ok_tv));
        waitUntil(confirm::isFinishing);
        assertTrue(goods.isFinishing());
        Intent order = nextStarted(confirm);
        assertEquals(OrderDetailActivity.class.getName(), order.getComponent().getClassName());
    }

    /** Real goods need an address: without a default one, the user adds one from the address list first. */
    @Test
    public void realGoodsWaitForAnAddress() {
        login("13800000004", "123456");
        ExchangeIntegralConfirmActivity confirm = Robolectric.buildActivity(ExchangeIntegralConfirmActivity.class,
                new Intent().putExtra("id", "3").putExtra("isPriceNull", true)).setup().get();
        waitUntil(() -> confirm.findViewById(R.id.add_address_tv).getVisibility() == View.VISIBLE);
        click(confirm.findViewById(R.id.ok_tv));
        assertEquals("请添加收货地址", lastToast());

        click(confirm.findViewById(R.id.add_address_tv));
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        assertEquals(MyAddressActivity.class.getName(), pick.intent.getComponent().getClassName());
        assertEquals(1, pick.intent.getIntExtra("type", 0));
        AddressBean address = new Gson().fromJson("{\"id\":\"9\",\"consignee\":\"赵敏\",\"mobile\":\"13800000004\","
                + "\"str\":\"广东省深圳市南山区科苑路8号\"}", AddressBean.class);
        shadowOf(confirm).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("data", address));
        assertEquals(View.GONE, confirm.findViewById(R.id.add_address_tv).getVisibility());
        assertEquals(View.VISIBLE, confirm.findViewById(R.id.address_cs).getVisibility());
        assertEquals("广东省深圳市南山区科苑路8号", text(confirm, R.id.address_tv));
        assertFalse(confirm.isFinishing());
    }
}
