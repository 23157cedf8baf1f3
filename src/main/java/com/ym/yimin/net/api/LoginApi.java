/*
 * Groups the account calls: verification codes, registration, password and third-party logins,
 * account binding, invite checks, password reset, profile lookups and visitor registration. Each
 * method passes its arguments unchanged to the matching mApiService method and hands that request,
 * with the caller's RxView, to the inherited compose. The class keeps no state beyond what BaseApi
 * holds, so it imposes no call order of its own.
 */
package com.ym.yimin.net.api;

import android.content.Context;

import com.ym.yimin.net.RxView;
import com.ym.yimin.net.base.BaseApi;
import com.ym.yimin.net.body.RegisterBody;

public class LoginApi extends BaseApi {

    /**
     * The Context goes straight to BaseApi, which supplies mApiService and compose.
     */
    public LoginApi(Context context) {
        super(context);
    }

    /**
     * mobilecodetype is forwarded as given; no values are checked here.
     */
    public void sendCodeApi(String mobile, String mobilecodetype, RxView rxView) {
        compose(mApiService.sendCodeApi(mobile, mobilecodetype), rxView);
    }

    public void registerApi(RegisterBody registerBody, RxView rxView) {
        compose(mApiService.registerApi(registerBody), rxView);
    }

    public void login(String mobile, String pwd, RxView rxView) {
        compose(mApiService.login(mobile, pwd), rxView);
    }

    /**
     * All three open-id strings are forwarded together, so callers pass the ones they lack as they
     * see fit.
     */
    public void bindAccount(String mobile,String password,String openid,String qqopenid, String weiboopenid,RxView v) {
        compose(mApiService.bindAccount(mobile,password,openid,qqopenid,weiboopenid), v);
    }

    public void isInvite(String socialparentid,RxView v) {
        compose(mApiService.isInvite(socialparentid), v);
    }

    public void forget(String mobile, String pwd, RxView rxView) {
        compose(mApiService.forget(mobile, pwd), rxView);
    }

    public void getUserInfo(RxView rxView) {
        compose(mApiService.getUserInfo(), rxView);
    }

    public void getCounselorInfo(RxView rxView) {
        compose(mApiService.getCounselorInfo(), rxView);
    }

    public void wxLogin(String code, RxView v) {
        compose(mApiService.wxLogin(code), v);
    }

    public void qqLogin(String code, RxView v) {
        compose(mApiService.qqLogin(code), v);
    }

    public void weiboLogin(String code,RxView v) {
        compose(mApiService.weiboLogin(code), v);
    }

    public void isRegiester(String mobile,RxView v) {
        compose(mApiService.isRegiester(mobile), v);
    }

    public void registerVistor(RxView v) {
        compose(mApiService.registerVistor(), v);
    }
}
