/*
 * Collects the user-centre requests: schedule, feedback, profile, messages, reservations, orders
 * and payment, logistics, connections, coupons, favourites, addresses, points, tests, projects,
 * custom plans, commission, CMS, CRM and file download. Every method has the same shape: it
 * forwards its arguments unchanged to the same-named mApiService method and hands that request,
 * together with the caller's RxView, to compose inherited from BaseApi. No fields are added here,
 * so the methods share only what BaseApi provides. Paging and filtering live in the body objects,
 * so callers set page values there before calling.
 */
package com.ym.yimin.net.api;

import android.content.Context;

import com.ym.yimin.net.RxView;
import com.ym.yimin.net.base.BaseApi;
import com.ym.yimin.net.body.AddressBody;
import com.ym.yimin.net.body.BasePageBody;
import com.ym.yimin.net.body.ConnectionsBody;
import com.ym.yimin.net.body.CrmBody;
import com.ym.yimin.net.body.FeedBackBody;
import com.ym.yimin.net.body.IntegralChangeBody;
import com.ym.yimin.net.body.LinkUpBody;
import com.ym.yimin.net.body.OrderBody;
import com.ym.yimin.net.body.ReservationModifyBody;
import com.ym.yimin.net.body.ReturnVisitBody;
import com.ym.yimin.net.body.SaveBody;
import com.ym.yimin.net.body.UpdateInfoBody;

import java.util.ArrayList;

public class MyApi extends BaseApi {

    public MyApi(Context context) {
        super(context);
    }

    /**
     * 获取日程安排
     */
    public void scheduleApi(String date, RxView rxView) {
        // The date string is forwarded unparsed, so its format is whatever the caller supplies.
        compose(mApiService.scheduleApi(date), rxView);
    }

    /**
     * 意见反馈
     */
    public void feedbackApi(FeedBackBody feedBackBody,RxView rxView) {
        compose(mApiService.feedbackApi(feedBackBody), rxView);
    }

    /**
     * 更新用户信息
     */
    public void updateInfo(UpdateInfoBody updateInfoBody,RxView rxView) {
        compose(mApiService.updateInfo(updateInfoBody), rxView);
    }

    /**
     * 消息列表
     */
    public void msgCenter(BasePageBody basePageBody,RxView rxView) {
        compose(mApiService.msgCenter(basePageBody), rxView);
    }

    /**
     * 消息列表详情
     */
    public void msgDetail(String id,RxView rxView) {
        compose(mApiService.msgDetail(id), rxView);
    }

    /**
     * 我的预约列表
     */
    public void myReservationListApi(BasePageBody basePageBody,RxView rxView) {
        compose(mApiService.myReservationListApi(basePageBody), rxView);
    }

    /**
     * 我的预约详情
     */
    public void myReservationDetailApi(String id,RxView rxView) {
        compose(mApiService.myReservationDetailApi(id), rxView);
    }

    /**
     * 修改预约时间
     */
    public void myReservationModifyApi(ReservationModifyBody reservationModifyBody, RxView rxView) {
        // Only the body reaches the service, so the reservation to change must be identified
        // inside ReservationModifyBody.
        compose(mApiService.myReservationModifyApi(reservationModifyBody), rxView);
    }

    /**
     * 我的订单列表
     */
    public void myOrderListApi(OrderBody orderBody,RxView rxView) {
        // Filtering and paging for the order list travel in OrderBody rather than in separate
        // parameters.
        compose(mApiService.myOrderListApi(orderBody), rxView);
    }

    /**
     * 订单详情
     */
    public void myOrderDetailApi(String id,RxView rxView) {
        compose(mApiService.myOrderDetailApi(id), rxView);
    }

    /**
     * 微信支付
     */
    public void wxPaymentApi(String id,RxView rxView) {
        // wxPaymentApi and aliPaymentApi take the same id argument and differ only in the service
        // method they call.
        compose(mApiService.wxPaymentApi(id), rxView);
    }

    /**
     * 支付宝支付
     */
    public void aliPaymentApi(String id,RxView rxView) {
        compose(mApiService.aliPaymentApi(id), rxView);
    }

    /**
     * 查询物流
     */
    public void logisticsApi(String ShipperCode, String logisticCode, RxView rxView) {
        // The arguments keep their order, shipper code first and logistic code second, so swapping
        // them changes the request.
        compose(mApiService.logisticsApi(ShipperCode, logisticCode), rxView);
    }

    /**
     * 订单取消
     */
    public void cancelOrderApi(String id,RxView rxView) {
        // cancelOrderApi and finishOrderApi both take just the order id, and only the service
        // method differs.
        compose(mApiService.cancelOrderApi(id), rxView);
    }

    /**
     * 订单确认收货
     */
    public void finishOrderApi(String id,RxView rxView) {
        compose(mApiService.finishOrderApi(id), rxView);
    }

    /**
     * 我的人脉详情
     */
    public void connectionsDetailApi(RxView rxView) {
        compose(mApiService.connectionsDetailApi(), rxView);
    }

    /**
     * 我的人脉列表
     */
    public void connectionsListApi(ConnectionsBody connectionsBody,RxView rxView) {
        // The top-level list is filtered through ConnectionsBody, while connectionsItemListApi
        // below needs only an item id.
        compose(mApiService.connectionsListApi(connectionsBody), rxView);
    }

    /**
     * 我的人脉子列表
     */
    public void connectionsItemListApi(String id,RxView rxView) {
        compose(mApiService.connectionsItemListApi(id), rxView);
    }

    /**
     * 领取优惠券
     */
    public void addCouponApi(String id,RxView rxView) {
        compose(mApiService.addCouponApi(id), rxView);
    }

    /**
     * 通讯录手机号列表
     */
    public void mailListApi(ArrayList<String> mobiles,RxView rxView) {
        // The list object itself is handed to the service call, and no filtering or de-duplication
        // of numbers happens here.
        compose(mApiService.mailListApi(mobiles), rxView);
    }

    /**
     * 拼团列表
     */
    public void groupBuyingListApi(BasePageBody basePageBody,RxView rxView) {
        compose(mApiService.groupBuyingListApi(basePageBody), rxView);
    }

    /**
     * 我的收藏列表
     */
    public void mySave(SaveBody saveBody, RxView rxView) {
        compose(mApiService.mySave(saveBody), rxView);
    }

    /**
     * 添加收藏
     */
    public void addSave(String id,String type, RxView rxView) {
        // addSave and deleteSave take the same id and type pair, so a removal should use the
        // values the item was added with.
        compose(mApiService.addSave(id,type), rxView);
    }

    /**
     * 删除收藏
     */
    public void deleteSave(String id,String type, RxView rxView) {
        compose(mApiService.deleteSave(id,type), rxView);
    }

    /**
     * 地址列表
     */
    public void addressListApi(RxView rxView) {
        compose(mApiService.addressListApi(), rxView);
    }

    /**
     * 地址详情
     */
    public void addressDetailsApi(String id,RxView rxView) {
        compose(mApiService.addressDetailsApi(id), rxView);
    }

    /**
     * 创建收货地址
     */
    public void addAddressApi(AddressBody addressBody, RxView rxView) {
        compose(mApiService.addAddressApi(addressBody), rxView);
    }

    /**
     * 修改收货地址
     */
    public void editAddressApi(AddressBody addressBody, RxView rxView) {
        // editAddressApi shares AddressBody with addAddressApi, and only the service method chosen
        // separates edit from create.
        compose(mApiService.editAddressApi(addressBody), rxView);
    }

    /**
     * 删除收货地址
     */
    public void deleteAddressApi(String id, RxView rxView) {
        compose(mApiService.deleteAddressApi(id), rxView);
    }

    /**
     * 我的积分
     */
    public void myIntegral(RxView rxView) {
        compose(mApiService.myIntegral(), rxView);
    }

    /**
     * 积分兑换
     */
    public void integralChange(IntegralChangeBody body, RxView rxView) {
        // IntegralChangeBody carries the whole exchange request, and the points balance is not
        // checked on this side.
        compose(mApiService.integralChange(body), rxView);
    }

    /**
     * 积分明细
     */
    public void integralDetail(String id, RxView v) {
        compose(mApiService.integralDetail(id), v);
    }

    /**
     * 积分待开放数量
     */
    public void integralWaitCount(RxView rxView) {
        // integralWaitCount takes no arguments, while the list and detail calls below need paging
        // or an id.
        compose(mApiService.integralWaitCount(), rxView);
    }

    /**
     * 积分待开放列表
     */
    public void integralWaitList(BasePageBody body, RxView rxView) {
        compose(mApiService.integralWaitList(body), rxView);
    }

    /**
     * 积分待开放详情
     */
    public void integralWaitDetail(String id, RxView v) {
        compose(mApiService.integralWaitDetail(id), v);
    }

    /**
     * 我的测试
     */
    public void myTest(BasePageBody body, RxView v) {
        compose(mApiService.myTest(body), v);
    }

    /**
     * 测试详情
     */
    public void myTestDetail(String id, RxView v) {
        compose(mApiService.myTestDetail(id), v);
    }

    /**
     * 活动列表
     */
    public void active(RxView rxView) {
        compose(mApiService.active(), rxView);
    }

    /**
     * 合作项目列表
     */
    public void workProjectList(BasePageBody body, RxView rxView) {
        compose(mApiService.workProjectList(body), rxView);
    }

    /**
     * 合作项目详情
     */
    public void workProjectDetail(String id, RxView v) {
        compose(mApiService.workProjectDetail(id), v);
    }

    /**
     * 精品推荐列表
     */
    public void recommend(BasePageBody body, RxView rxView) {
        compose(mApiService.recommend(body), rxView);
    }

    /**
     * 计划定制列表
     */
    public void customList(RxView rxView) {
        compose(mApiService.customList(), rxView);
    }

    /**
     * 计划定制
     */
    public void customPlanList(String id, RxView rxView) {
        compose(mApiService.customPlanList(id), rxView);
    }

    /**
     * 计划定制详情
     */
    public void customPlanDetailList(String id,String type, RxView rxView) {
        // Both id and type are forwarded, since customPlanList alone takes only the id.
        compose(mApiService.customPlanDetailList(id,type), rxView);
    }

    /**
     * 我的佣金
     */
    public void commission(RxView rxView) {
        compose(mApiService.commission(), rxView);
    }

    /**
     * 获取预计佣金
     */
    public void predictCommission(RxView v) {
        compose(mApiService.predictCommission(), v);
    }

    /**
     * 预计佣金明细
     */
    public void predictCommissionList(BasePageBody body, RxView v) {
        compose(mApiService.predictCommissionList(body), v);
    }

    /**
     * 佣金流水
     */
    public void commissionStream(BasePageBody body, RxView rxView) {
        compose(mApiService.commissionStream(body), rxView);
    }

    /**
     * 申请提现
     */
    public void commissionWithdraw(String amountyuan, RxView v) {
        // The amount is passed as a String, with no parsing, rounding or range check here.
        compose(mApiService.commissionWithdraw(amountyuan), v);
    }

    /**
     * 佣金详情
     */
    public void commissionDetail(String id, RxView v) {
        compose(mApiService.commissionDetail(id), v);
    }

    /**
     * CMS登录
     */
    public void cmsLogin(RxView v) {
        // cmsLogin sends no credentials of its own, so whatever authenticates it comes from the
        // request setup outside this class.
        compose(mApiService.cmsLogin(), v);
    }

    /**
     * CMS用户信息
     */
    public void cmsUserInfo(String v, RxView r) {
        // The String parameter is named v and the callback r here, the reverse of the naming
        // elsewhere in the class.
        compose(mApiService.cmsUserInfo(v), r);
    }

    /**
     * 培训考核
     */
    public void trainCheck(BasePageBody body, RxView v) {
        compose(mApiService.trainCheck(body), v);
    }

    /**
     * CRM客户
     */
    public void getCrm1(CrmBody body, RxView v) {
        // getCrm1, getCrm2 and getCrm3 all take a CrmBody and differ only in which service method
        // is invoked.
        compose(mApiService.getCrm1(body), v);
    }

    /**
     * CRM客户
     */
    public void accept(String id, RxView v) {
        // accept takes only an id and shares the CRM label with the list calls around it.
        compose(mApiService.accept(id), v);
    }

    /**
     * CRM客户
     */
    public void getCrm2(CrmBody body, RxView v) {
        compose(mApiService.getCrm2(body), v);
    }

    /**
     * CRM客户
     */
    public void getCrm3(CrmBody body, RxView v) {
        compose(mApiService.getCrm3(body), v);
    }

    /**
     * CRM回访
     */
    public void returnVisit(ReturnVisitBody body, RxView v) {
        // returnVisit and linkupLog each post one body object for a CRM record.
        compose(mApiService.returnVisit(body), v);
    }

    /**
     * CRM沟通日志
     */
    public void linkupLog(LinkUpBody body, RxView v) {
        compose(mApiService.linkupLog(body), v);
    }

    /**
     * 下载文件
     */
    public void download(String path, RxView rxView) {
        // This calls the same mApiService.download used by UploadDownFileApi, but here the
        // response goes straight to the caller's RxView with no saving to disk.
        compose(mApiService.download(path), rxView);
    }
}
