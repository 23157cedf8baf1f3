package com.ym.yimin.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.ym.yimin.R;
import com.ym.yimin.net.body.RegisterBody;
import com.ym.yimin.utils.SharedPreferencesUtils;
import com.ym.yimin.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Collections;

public class SocialLoginTest extends AccountTestBase {

    @After
    public void forgetAccounts() {
        UMShareAPI.setTestAccount(SHARE_MEDIA.QQ, null);
        UMShareAPI.setTestAccount(SHARE_MEDIA.SINA, null);
    }

    private static LoginActivity loginWith(SHARE_MEDIA platform, String uid, int button) {
        UMShareAPI.setTestAccount(platform, Collections.singletonMap("uid", uid));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, button);
        return login;
    }

    /** WeChat's SendAuth answer as the SDK hands it to WXEntryActivity. */
    private static LoginActivity loginWithWeChat(String code) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.wx_iv);
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = code;
        entry.onResp(resp);
        assertTrue(entry.isFinishing());
        return login;
    }

    private static Intent bindScreen(LoginActivity login, String type, String openId) {
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent intent = nextStarted(login);
        assertEquals(BindUserUI.class.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
        assertEquals(openId, ((RegisterBody) intent.getSerializableExtra("data")).getOpenid());
        return intent;
    }

    @Test
    public void knownQqAccountLogsStraightIn() {
        LoginActivity login = loginWith(SHARE_MEDIA.QQ, "qq-bound-0001", R.id.qq_iv);
        waitUntil(login::isFinishing);
        assertEquals("13800000001", serverUser().get("mobile"));
    }

    @Test
    public void knownWeChatAccountLogsStraightIn() {
        LoginActivity login = loginWithWeChat("wx-bound-0001");
        waitUntil(login::isFinishing);
        assertEquals("13800000001", serverUser().get("mobile"));
    }

    @Test
    public void unknownWeiboAccountIsBoundToAnExistingPhone() {
        LoginActivity login = loginWith(SHARE_MEDIA.SINA, "wb-new-0002", R.id.wb_iv);
        Intent intent = bindScreen(login, "weibo", "wb-new-0002");
        BindUserUI bind = Robolectric.buildActivity(BindUserUI.class, intent).setup().get();
        type(bind, R.id.et_phone, "13800000002");
        click(bind, R.id.tv_get_code);
        waitUntil(() -> "发送验证码成功".equals(lastToast()));
        type(bind, R.id.et_code, bind.code);
        type(bind, R.id.et_pwd, "123456");
        click(bind, R.id.tv_submit);
        waitUntil(bind::isFinishing);
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        assertTrue(login.isFinishing());

        SharedPreferencesUtils.remove("sessionId");
        LoginActivity again = loginWith(SHARE_MEDIA.SINA, "wb-new-0002", R.id.wb_iv);
        waitUntil(again::isFinishing);
        assertEquals("13800000002", serverUser().get("mobile"));
    }

    @Test
    public void unknownWeChatAccountRegistersANewPhone() {
        LoginActivity login = loginWithWeChat("wx-new-0003");
        Intent intent = bindScreen(login, "wx", "wx-new-0003");
        BindUserUI bind = Robolectric.buildActivity(BindUserUI.class, intent).setup().get();
        type(bind, R.id.et_phone, "13900000012");
        click(bind, R.id.tv_submit);
        assertEquals("请输入正确验证码", lastToast());
        click(bind, R.id.tv_get_code);
        waitUntil(() -> "发送验证码成功".equals(lastToast()));
        type(bind, R.id.et_code, bind.code);
        type(bind, R.id.et_pwd, "abc123");
        click(bind, R.id.tv_submit);
        waitUntil(() -> shadowOf(bind).peekNextStartedActivity() != null);
        Intent perfectIntent = nextStarted(bind);
        assertEquals(PerfectDataActivity.class.getName(), perfectIntent.getComponent().getClassName());
        PerfectDataActivity perfect = Robolectric.buildActivity(PerfectDataActivity.class, perfectIntent).setup().get();
        waitUntil(() -> !"".equals(SharedPreferencesUtils.getParam("sessionId", "")));
        click(perfect, R.id.title_bar_right_tv);
        shadowOf(bind).receiveResult(perfectIntent, Activity.RESULT_OK, shadowOf(perfect).getResultIntent());
        assertTrue(bind.isFinishing());
        shadowOf(login).receiveResult(intent, Activity.RESULT_OK, shadowOf(bind).getResultIntent());
        assertTrue(login.isFinishing());
        assertEquals("wx-new-0003", serverUser().get("openid"));
        assertEquals("13900000012", serverUser().get("mobile"));
    }
}
