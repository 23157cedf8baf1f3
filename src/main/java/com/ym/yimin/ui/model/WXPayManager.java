/*
 * Builds a WeChat payment request from a server-supplied WXPayBean and sends it through the WeChat
 * Open SDK. A caller gets an instance from getInstance and then calls doPay. doPay copies the
 * signed bean fields into a PayReq, packs the order id, type and an arbitrary payload as JSON into
 * extData, registers the bean's app id and sends the request.
 */
package com.ym.yimin.ui.model;

import android.content.Context;

import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ym.yimin.net.bean.WXExtBean;
import com.ym.yimin.net.bean.WXPayBean;

/**
 * 微信支付管理类
 */
public class WXPayManager {
    /**
     * Holds the instance that getInstance created last; nothing in this class reads it back.
     */
    private static WXPayManager wxPayManager;
    private final IWXAPI msgApi;
    private WXPayBean wxPayBean;
    private int type;
    private String orderId;
    private Object dataObject;

    public WXPayManager(Context context, int type, Object dataObject, String orderId, WXPayBean wxPayBean) {
        msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
        this.type = type;
        this.dataObject = dataObject;
        this.orderId = orderId;
        this.wxPayBean = wxPayBean;
    }

    /**
     * Builds a new manager on every call and overwrites the stored one, so each call carries its
     * own order context and no state is reused.
     */
    public static WXPayManager getInstance(Context context, int type, Object dataObject, String orderId, WXPayBean wxPayBean) {
        wxPayManager = new WXPayManager(context, type, dataObject, orderId, wxPayBean);
        return wxPayManager;
    }

    public void doPay() {
        PayReq req = new PayReq();

        req.appId = wxPayBean.getAppid();
        req.partnerId = wxPayBean.getPartnerid();
        req.prepayId = wxPayBean.getPrepayid();
        req.packageValue = wxPayBean.getPackageDesc();
        req.nonceStr = wxPayBean.getNoncestr();
        req.timeStamp = wxPayBean.getTimestamp();
        req.sign = wxPayBean.getSign();
        req.signType = wxPayBean.getSignType();

        WXExtBean extBean = new WXExtBean();
        extBean.orderId = orderId;
        extBean.type = type;
        extBean.dataObject = dataObject;
        // Gson serialises dataObject by its runtime fields, so whatever the caller passes must be
        // convertible by Gson or the call fails here, before anything is sent.
        req.extData = new Gson().toJson(extBean);

        // Registers the app id taken from the bean, not the constant used when the API object was
        // created.
        msgApi.registerApp(wxPayBean.getAppid());
        msgApi.sendReq(req);
    }
}
