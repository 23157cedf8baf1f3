package com.ym.yimin.net.api;

import android.content.Context;

import com.ym.yimin.net.RxView;
import com.ym.yimin.net.base.BaseApi;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.net.body.ServiceBody;
import com.ym.yimin.net.body.ServiceSendBody;

/**
 * Consulting calls: call-back bookings, customer-service messages and company addresses. Each method
 * forwards its arguments to the mApiService call of the same name and hands the result to compose
 * with the given RxView.
 */
public class ConsultApi extends BaseApi {

    public ConsultApi(Context context) {
        super(context);
    }

    /**
     * 预约回访
     */
    public void addCallbackApi(CallbackBody body, RxView rxView) {
        compose(mApiService.addCallbackApi(body), rxView);
    }

    /**
     * 游客预约回访
     */
    public void addCallVistorkApi(CallbackBody body, RxView rxView) {
        compose(mApiService.addCallVistorkApi(body), rxView);
    }

    /**
     * 我的客服消息列表
     */
    public void serviceListApi(ServiceBody serviceBody, RxView rxView) {
        compose(mApiService.serviceListApi(serviceBody), rxView);
    }

    /**
     * 未登录我的客服消息列表
     */
    public void findlistByVistorApi(ServiceBody serviceBody, RxView rxView) {
        compose(mApiService.findlistByVistorApi(serviceBody), rxView);
    }

    /**
     * 我的客服发送消息
     */
    public void serviceSendApi(ServiceSendBody sendBody, RxView rxView) {
        compose(mApiService.serviceSendApi(sendBody), rxView);
    }

    /**
     * 未登录我的客服发送消息
     */
    public void addmessageByVistorApi(ServiceSendBody sendBody, RxView rxView) {
        compose(mApiService.addmessageByVistorApi(sendBody), rxView);
    }

    /**
     * 公司地址
     */
    public void companyAddressApi(RxView rxView) {
        compose(mApiService.companyAddressApi(), rxView);
    }

}
