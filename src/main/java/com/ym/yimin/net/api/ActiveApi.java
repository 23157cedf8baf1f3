package com.ym.yimin.net.api;

import android.content.Context;

import com.ym.yimin.net.RxView;
import com.ym.yimin.net.base.BaseApi;
import com.ym.yimin.net.body.BasePageBody;

/**
 * Activity and points calls. Each method forwards its arguments to the mApiService call of the same
 * name and hands the result to compose with the given RxView.
 */
public class ActiveApi extends BaseApi {

    public ActiveApi(Context context) {
        super(context);
    }

    /**
     * 活动首页
     */
    public void activeIndexApi(RxView rxView) {
        compose(mApiService.activeIndexApi(), rxView);
    }

    /**
     * 活动套餐列表
     */
    public void activeCampApi(BasePageBody body, RxView rxView) {
        compose(mApiService.activeCampApi(body), rxView);
    }

    /**
     * 活动游学列表
     */
    public void activeStudyApi(BasePageBody body, RxView rxView) {
        compose(mApiService.activeStudyApi(body), rxView);
    }

    /**
     * 活动房产列表
     */
    public void activeHouseApi(BasePageBody body, RxView rxView) {
        compose(mApiService.activeHouseApi(body), rxView);
    }

    /**
     * 活动签证列表
     */
    public void activeSigningApi(BasePageBody body, RxView rxView) {
        compose(mApiService.activeSigningApi(body), rxView);
    }

    /**
     * 活动移民列表
     */
    public void activeMigrateApi(BasePageBody body, RxView rxView) {
        compose(mApiService.activeMigrateApi(body), rxView);
    }

    /**
     * 活动经典线路列表
     */
    public void activeClassicApi(BasePageBody body, RxView rxView) {
        compose(mApiService.activeClassicApi(body), rxView);
    }

    /**
     * 积分赚取详情
     */
    public void earnIntegralDetailApi(RxView rxView) {
        compose(mApiService.earnIntegralDetailApi(), rxView);
    }

    /**
     * 领取任务积分
     */
    public void earnIntegralReceiveApi(String receivetaskType, RxView rxView) {
        compose(mApiService.earnIntegralReceiveApi(receivetaskType), rxView);
    }

    /**
     * 分享好友
     */
    public void shareFriendApi(RxView rxView) {
        compose(mApiService.shareFriendApi(), rxView);
    }

    /**
     * 积分规则
     */
    public void integralRuleApi(RxView rxView) {
        compose(mApiService.integralRuleApi(), rxView);
    }

}
