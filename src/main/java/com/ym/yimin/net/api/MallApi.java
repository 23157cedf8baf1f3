/*
 * Wraps the points-mall requests: index list, exchange list, goods details and the two
 * order-creating calls. Every method forwards its arguments to mApiService and passes the request,
 * with the caller's RxView, to the inherited compose.
 */
package com.ym.yimin.net.api;

import android.content.Context;

import com.ym.yimin.net.RxView;
import com.ym.yimin.net.base.BaseApi;
import com.ym.yimin.net.body.ExchangeConfirmBody;
import com.ym.yimin.net.body.MallListBody;

public class MallApi extends BaseApi {

    public MallApi(Context context) {
        super(context);
    }

    /**
     * 商城首页列表
     */
    public void mallIndexListApi(RxView rxView) {
        compose(mApiService.mallIndexListApi(), rxView);
    }

    /**
     * 兑换专区列表
     */
    public void mallListApi(MallListBody mallListBody, RxView rxView) {
        compose(mApiService.mallListApi(mallListBody), rxView);
    }

    /**
     * 商品详情
     */
    public void mallDetailsApi(String id, RxView rxView) {
        compose(mApiService.mallDetailsApi(id), rxView);
    }

    /**
     * 创建积分商城订单
     */
    public void addOrderMallApi(ExchangeConfirmBody exchangeConfirmBody,RxView rxView) {
        compose(mApiService.addOrderMallApi(exchangeConfirmBody), rxView);
    }

    /**
     * 创建商品赠送订单
     */
    public void addOrderGoodsGiftApi(String userAddressId, RxView rxView) {
        // Takes only the address id, and no goods are passed by this method.
        compose(mApiService.addOrderGoodsGiftApi(userAddressId), rxView);
    }

}
