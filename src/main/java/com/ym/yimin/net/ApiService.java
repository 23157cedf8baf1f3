/*
 * Declares, as a Retrofit service, the backend HTTP calls behind login, listings and details for
 * packages, property, visas, routes, schools, migration and study tours, orders, reservations,
 * customer-service chat, file transfer, addresses, points, commissions and payments. Retrofit
 * turns each method into a request. The annotation gives the verb and a path, @Query and @Path
 * fill in the URL, and each @Body object is serialized by the converter registered on the Retrofit
 * client. Every method returns an RxJava Observable, so nothing is sent until a caller subscribes,
 * and a fresh request goes out for each subscription. Most replies come wrapped in BaseBean, with
 * the payload type given as its type argument. The file calls take a full address through @Url, so
 * they are not tied to the base URL.
 */
package com.ym.yimin.net;

import com.ym.yimin.net.base.BaseBean;
import com.ym.yimin.net.base.MsgCenterBean;
import com.ym.yimin.net.bean.ALiPayBean;
import com.ym.yimin.net.bean.AddressBean;
import com.ym.yimin.net.bean.AddressDetailsBean;
import com.ym.yimin.net.bean.BannerBean;
import com.ym.yimin.net.bean.BannerDetailsBean;
import com.ym.yimin.net.bean.CampBean;
import com.ym.yimin.net.bean.CampDetailsBean;
import com.ym.yimin.net.bean.ClassicBean;
import com.ym.yimin.net.bean.ClassicDetailsBean;
import com.ym.yimin.net.bean.CmsUserBean;
import com.ym.yimin.net.bean.CollegeBean;
import com.ym.yimin.net.bean.CollegeDetailsBean;
import com.ym.yimin.net.bean.CollegeRegionBean;
import com.ym.yimin.net.bean.CommissionBean;
import com.ym.yimin.net.bean.CommissionDetailBean;
import com.ym.yimin.net.bean.CommissionStreamBean;
import com.ym.yimin.net.bean.CompanyAddressBean;
import com.ym.yimin.net.bean.ConditionTestBean;
import com.ym.yimin.net.bean.ConditionTestResultBean;
import com.ym.yimin.net.bean.ConnectionsBean;
import com.ym.yimin.net.bean.ConnectionsItemBean;
import com.ym.yimin.net.bean.ConsultBean;
import com.ym.yimin.net.bean.CounselorInfoBean;
import com.ym.yimin.net.bean.CountryBean;
import com.ym.yimin.net.bean.Crm1Bean;
import com.ym.yimin.net.bean.Crm2Bean;
import com.ym.yimin.net.bean.EarnIntegralBean;
import com.ym.yimin.net.bean.EvaluationBean;
import com.ym.yimin.net.bean.ExchangeIntegralBean;
import com.ym.yimin.net.bean.GroupBuyingBean;
import com.ym.yimin.net.bean.HomeIndexBean;
import com.ym.yimin.net.bean.HousePropertyBean;
import com.ym.yimin.net.bean.HousePropertyDetailsBean;
import com.ym.yimin.net.bean.IntegraWaitDetailBean;
import com.ym.yimin.net.bean.IntegralChangeBean;
import com.ym.yimin.net.bean.IntegralDetailBean;
import com.ym.yimin.net.bean.IntegralWaitBean;
import com.ym.yimin.net.bean.LinkUpLogBean;
import com.ym.yimin.net.bean.LoginCustomBean;
import com.ym.yimin.net.bean.LoginCustomDetailBean;
import com.ym.yimin.net.bean.MallInitialBean;
import com.ym.yimin.net.bean.MallItemBean;
import com.ym.yimin.net.bean.MigrateCountryBean;
import com.ym.yimin.net.bean.MigrateListBean;
import com.ym.yimin.net.bean.MigrateProjectBean;
import com.ym.yimin.net.bean.MigrateProjectDetailBean;
import com.ym.yimin.net.bean.MigrateSchemeBean;
import com.ym.yimin.net.bean.MyIntegralBean;
import com.ym.yimin.net.bean.NewsBean;
import com.ym.yimin.net.bean.NewsDetailsBean;
import com.ym.yimin.net.bean.OSSUploadUrlBean;
import com.ym.yimin.net.bean.OrderBean;
import com.ym.yimin.net.bean.OrderDetailBean;
import com.ym.yimin.net.bean.PolicyBean;
import com.ym.yimin.net.bean.PolicyDetailsBean;
import com.ym.yimin.net.bean.PredictCommissionBean;
import com.ym.yimin.net.bean.ReCommendDetailBean;
import com.ym.yimin.net.bean.ReservationBean;
import com.ym.yimin.net.bean.ReservationDetailBean;
import com.ym.yimin.net.bean.RiskEvaluationBean;
import com.ym.yimin.net.bean.SaveBean;
import com.ym.yimin.net.bean.SchoolCountryBean;
import com.ym.yimin.net.bean.ServiceBean;
import com.ym.yimin.net.bean.SigningCenterBean;
import com.ym.yimin.net.bean.SigningDetailsBean;
import com.ym.yimin.net.bean.StudyBean;
import com.ym.yimin.net.bean.StudyDetailsBean;
import com.ym.yimin.net.bean.StudyIndexBean;
import com.ym.yimin.net.bean.StudyInfoBean;
import com.ym.yimin.net.bean.StudyInfoDetailsBean;
import com.ym.yimin.net.bean.StudySuccessCaseBean;
import com.ym.yimin.net.bean.StudySuccessDetailsBean;
import com.ym.yimin.net.bean.SuccesssfulCaseBean;
import com.ym.yimin.net.bean.TestRecommendBean;
import com.ym.yimin.net.bean.TrainCheckBean;
import com.ym.yimin.net.bean.UserInfoBean;
import com.ym.yimin.net.bean.WXPayBean;
import com.ym.yimin.net.bean.WorkProjectBean;
import com.ym.yimin.net.bean.WorkProjectInfoBean;
import com.ym.yimin.net.bean.WxLoginBean;
import com.ym.yimin.net.body.AboutWeSelfBody;
import com.ym.yimin.net.body.AddMigrateBody;
import com.ym.yimin.net.body.AddressBody;
import com.ym.yimin.net.body.BasePageBody;
import com.ym.yimin.net.body.CallbackBody;
import com.ym.yimin.net.body.CampBody;
import com.ym.yimin.net.body.CampConfirmBody;
import com.ym.yimin.net.body.ClassicBody;
import com.ym.yimin.net.body.CollegeBody;
import com.ym.yimin.net.body.ConnectionsBody;
import com.ym.yimin.net.body.CrmBody;
import com.ym.yimin.net.body.ExchangeConfirmBody;
import com.ym.yimin.net.body.FeedBackBody;
import com.ym.yimin.net.body.HousePropertyBody;
import com.ym.yimin.net.body.HousePropertyBuyBody;
import com.ym.yimin.net.body.IntegralChangeBody;
import com.ym.yimin.net.body.InvestigateConfirmBody;
import com.ym.yimin.net.body.LinkUpBody;
import com.ym.yimin.net.body.MallListBody;
import com.ym.yimin.net.body.MigrateAppealBody;
import com.ym.yimin.net.body.MigrateBody;
import com.ym.yimin.net.body.OrderBody;
import com.ym.yimin.net.body.RegisterBody;
import com.ym.yimin.net.body.ReservationModifyBody;
import com.ym.yimin.net.body.ReturnVisitBody;
import com.ym.yimin.net.body.SaveBody;
import com.ym.yimin.net.body.ServiceBody;
import com.ym.yimin.net.body.ServiceSendBody;
import com.ym.yimin.net.body.SigningCenterBody;
import com.ym.yimin.net.body.SigningVisaOrderBody;
import com.ym.yimin.net.body.StudyApplyBody;
import com.ym.yimin.net.body.StudyApplyConfirmBody;
import com.ym.yimin.net.body.StudyInfoBody;
import com.ym.yimin.net.body.StudySuccessCaseBody;
import com.ym.yimin.net.body.SuccessfulCaseBody;
import com.ym.yimin.net.body.TestBody;
import com.ym.yimin.net.body.UpdateInfoBody;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    //region 登录相关
    // 登录，返回token
    @POST("app/user/login")
    Observable<BaseBean<String>> login(
            @Query("mobile") String mobile,
            @Query("password") String password
    );

    // 注册，返回token
    @POST("app/user/register")
    Observable<BaseBean<String>> registerApi(
            @Body RegisterBody body
    );

    //游客注册，返回token
    @POST("app/user/registerVistor")
    Observable<BaseBean<String>> registerVistor(
    );

    // 发送验证码
    @POST("mobile/code/sendcode")
    Observable<BaseBean<String>> sendCodeApi(
            @Query("mobile") String mobile,
            @Query("mobilecodetype") String mobilecodetype
    );

    // 手机号是否已注册
    @POST("app/user/checkMobileIsExist")
    Observable<BaseBean<Boolean>> isRegiester(
            @Query("mobile") String mobile
    );

    // 绑定手机号，返回token
    @POST("app/user/bindUser")
    Observable<BaseBean<String>> bindAccount(
            @Query("mobile") String mobile,
            @Query("password") String password,
            @Query("openid") String openid,
            @Query("qqopenid") String qqopenid,
            @Query("weiboopenid") String weiboopenid
    );

    // 重置密码
    @POST("app/user/resetpassword")
    Observable<BaseBean<String>> forget(
            @Query("mobile") String mobile,
            @Query("password") String password
    );

    // 微信登录
    @POST("app/user/weixinlogin")
    Observable<BaseBean<WxLoginBean>> wxLogin(
            @Query("code") String code
    );

    // qq登录
    @POST("app/user/qqlogin")
    Observable<BaseBean<WxLoginBean>> qqLogin(
            @Query("qqopenid") String qqopenid
    );

    // 微博登录
    @POST("app/user/weibologin")
    Observable<BaseBean<WxLoginBean>> weiboLogin(
            @Query("weiboopenid") String weiboopenid
    );

    //endregion

    //region 首页
    // 轮播图
    @POST("app/slider/findlist")
    Observable<BaseBean<ArrayList<BannerBean>>> bannerApi(
            @Query("slidertype") String slidertype
    );

    // 轮播图详情
    @POST("app/slider/finddetail")
    Observable<BaseBean<BannerDetailsBean>> bannerDetailsApi(
            @Query("id") String id
    );

    // 首页
    @POST("app/index/findindex")
    Observable<BaseBean<HomeIndexBean>> homeIndexApi();

    // 预约
    @POST("app/callback/add")
    Observable<BaseBean<String>> addCallbackApi(
            @Body CallbackBody body
    );

    //游客预约
    @POST("app/callback/addByVistor")
    Observable<BaseBean<String>> addCallVistorkApi(
            @Body CallbackBody body
    );

    //获取分类信息
    @POST("app/cate/findIndexList")
    Observable<BaseBean<ArrayList<MallInitialBean>>> mallIndexListApi(
    );

    //业务员登录
    @POST("h2s/salesman/loginByUser")
    Observable<BaseBean<String>> cmsLogin(
    );

    //获取用户/商家信息
    @POST("h2s/salesman/finddetail")
    Observable<BaseBean<CmsUserBean>> cmsUserInfo(
            @Query("id") String id
    );

    //endregion

    //region 套餐
    // 国家列表
    @POST("app/country/findCampCoutryList")
    Observable<BaseBean<ArrayList<CountryBean>>> countryCampApi(
    );

    // 套餐列表
    @POST("app/camp/findpage")
    Observable<BaseBean<ArrayList<CampBean>>> campListApi(
            @Body CampBody campBody
    );

    // 套餐详情
    @POST("app/camp/finddetail")
    Observable<BaseBean<CampDetailsBean>> detailsCampApi(
            @Query("id") String id
    );
    //!套餐相关

    //region 房产
    // 房产 国家列表
    @POST("app/country/findHouseCoutryList")
    Observable<BaseBean<ArrayList<CountryBean>>> countryHouseApi();

    // 房产列表
    @POST("app/house/findpage")
    Observable<BaseBean<ArrayList<HousePropertyBean>>> houseListApi(
            @Body HousePropertyBody body
    );

    // 房产详情
    @POST("app/house/finddetail")
    Observable<BaseBean<HousePropertyDetailsBean>> detailsHouseApi(
            @Query("id") String id
    );

    // 房源下单
    @POST("app/order/addOrderHouse")
    Observable<BaseBean<String>> addOrderHouseApi(
            @Body HousePropertyBuyBody body
    );
    //endregion

    //region 签证
    // 国家列表
    @POST("app/country/findVisaCoutryList")
    Observable<BaseBean<ArrayList<CountryBean>>> countrySigningApi();

    // 签证列表
    @POST("app/Visa/findpage")
    Observable<BaseBean<ArrayList<SigningCenterBean>>> signingCenterApi(
            @Body SigningCenterBody centerBody
    );

    // 签证详情
    @POST("app/Visa/finddetail")
    Observable<BaseBean<SigningDetailsBean>> detailsSigningApi(
            @Query("id") String id
    );

    // 签证下单
    @POST("app/order/addOrderVisa")
    Observable<BaseBean<String>> addOrderSigningApi(
            @Body SigningVisaOrderBody body
    );
    //endregion

    //region 经典

    // 国家列表
    @POST("app/country/findLineCoutryList")
    Observable<BaseBean<ArrayList<CountryBean>>> countryClassicApi();

    // 经典线路列表
    @POST("app/line/findpage")
    Observable<BaseBean<ArrayList<ClassicBean>>> classicListApi(
            @Body ClassicBody classicBody
    );

    // 经典线路详情
    @POST("app/line/finddetail")
    Observable<BaseBean<ClassicDetailsBean>> detailsClassicApi(
            @Query("id") String id
    );
    //!经典相关

    //region 学校
    // 国家列表
    @POST("app/country/findSchoolCoutryList")
    Observable<BaseBean<ArrayList<SchoolCountryBean>>> countryCollegeApi();

    // 学校列表
    @POST("app/school/findpage")
    Observable<BaseBean<ArrayList<CollegeBean>>> collegeListApi(
            @Body CollegeBody body
    );

    // 学校地区列表
    @POST("app/region/findlistByCountry")
    Observable<BaseBean<ArrayList<CollegeRegionBean>>> collegeRegionListApi(
            @Query("countryId") String countryId
    );

    // 学校专业列表
    @POST("app/school/findprofess")
    Observable<BaseBean<ArrayList<String>>> collegeMajorListApi(
            @Query("countryId") String countryId,
            @Query("nameLike") String nameLike
    );

    // 学校详情
    @POST("app/school/finddetail")
    Observable<BaseBean<CollegeDetailsBean>> collegeDetailsApi(
            @Query("id") String id
    );
    //!学校相关

    //region 移民
    // 移民首页
    @POST("app/index/findmigrateindex")
    Observable<BaseBean<MigrateListBean>> migrateList();

    // 获取移民城市列表
    @POST("app/country/findMigrateCoutryList")
    Observable<BaseBean<ArrayList<MigrateCountryBean>>> getMigrateCity(
    );

    // 获取移民方案
    @POST("app/migrate/findpage")
    Observable<BaseBean<ArrayList<MigrateProjectBean>>> getMigrateProject(
            @Body MigrateBody body
    );

    // 获取移民详情
    @POST("app/migrate/finddetail")
    Observable<BaseBean<MigrateProjectDetailBean>> getMigrateProjectDetail(
            @Query("id") String id
    );

    // 获取评估题目列表
    @POST("app/migratequestion/findlist")
    Observable<BaseBean<ArrayList<ConditionTestBean>>> getConditionTest(
            @Query("ids") String ids
    );

    // 移民下单
    @POST("app/order/addOrderMigrate")
    Observable<BaseBean<Integer>> addMigrate(
            @Body AddMigrateBody body
    );

    // 提交评估
    @POST("app/usermigratequestion/add")
    Observable<BaseBean<ConditionTestResultBean>> submitTest(
            @Body TestBody body
    );

    // 风险评估
    @POST("app/migratedanger/findpage")
    Observable<BaseBean<ArrayList<RiskEvaluationBean>>> getRiskEvaluation(
            @Body MigrateBody body
    );

    // 风险评估详情
    @POST("app/migratedanger/finddetail")
    Observable<BaseBean<RiskEvaluationBean>> getRiskEvaluationDetail(
            @Query("id") String id
    );

    // 移民意向
    @POST("app/migratedemand/add")
    Observable<BaseBean> addMigraateAppeal(
            @Body MigrateAppealBody body
    );

    // 按条件推荐移民方案
    @POST("app/migrate/findlistByrequire")
    Observable<BaseBean<ArrayList<MigrateSchemeBean>>> getYmpgyy(
            @Query("require0") String require0,
            @Query("require1") String require1,
            @Query("require2") String require2,
            @Query("require3") String require3,
            @Query("require4") String require4,
            @Query("require5") String require5
    );

    // 按条件推荐移民方案
    @POST("app/migrate/findlistByrequire2")
    Observable<BaseBean<ArrayList<MigrateSchemeBean>>> getYmpgyy2(
            @Query("require0") String require0,
            @Query("require1") String require1,
            @Query("require2") String require2,
            @Query("require3") String require3,
            @Query("require4") String require4,
            @Query("require5") String require5
    );

    //endregion

    //region 游学
    // 国家列表
    @POST("app/country/findStudyInfoCoutryList")
    Observable<BaseBean<ArrayList<CountryBean>>> countryStudyInfoApi();

    // 游学资讯列表
    @POST("app/studyinfo/findpage")
    Observable<BaseBean<ArrayList<StudyInfoBean>>> studyInfoListApi(
            @Body StudyInfoBody studyInfoBody
    );

    // 游学资讯详情
    @POST("app/studyinfo/finddetail")
    Observable<BaseBean<StudyInfoDetailsBean>> studyInfoDetailsApi(
            @Query("id") String id
    );

    // 国家列表
    @POST("app/country/findStudySuccessCoutryList")
    Observable<BaseBean<ArrayList<CountryBean>>> countryStudySuccessApi();

    // 游学成功案例列表
    @POST("app/studysuccess/findpage")
    Observable<BaseBean<ArrayList<StudySuccessCaseBean>>> studySuccessListApi(
            @Body StudySuccessCaseBody body
    );

    // 游学成功案例详情
    @POST("app/studysuccess/finddetail")
    Observable<BaseBean<StudySuccessDetailsBean>> studySuccessDetailsApi(
            @Query("id") String id
    );

    // 游学课程
    @POST("app/study/findpage")
    Observable<BaseBean<ArrayList<StudyBean>>> studyApplyListApi(
            @Body StudyApplyBody studyInfoBody
    );

    // 游学详情
    @POST("app/study/finddetail")
    Observable<BaseBean<StudyDetailsBean>> studyApplyDetailsApi(
            @Query("id") String id
    );

    // 游学资讯首页
    @POST("app/index/findstudyindex")
    Observable<BaseBean<StudyIndexBean>> studyIndexApi();

    // 游学下单
    @POST("app/order/addOrderStudy")
    Observable<BaseBean<String>> addOrderStudyApplyApi(
            @Body StudyApplyConfirmBody body
    );

    //endregion

    //region 商城
    // 商品列表
    @POST("app/goods/findpage")
    Observable<BaseBean<ArrayList<MallItemBean>>> mallListApi(
            @Body MallListBody body
    );

    // 商品详情
    @POST("app/goods/finddetail")
    Observable<BaseBean<ExchangeIntegralBean>> mallDetailsApi(
            @Query("id") String id
    );

    // 兑换下单
    @POST("app/order/addOrderGoods")
    Observable<BaseBean<String>> addOrderMallApi(
            @Body ExchangeConfirmBody body
    );

    // 我的积分兑换
    @POST("app/point/finddetail")
    Observable<BaseBean<MyIntegralBean>> myIntegral();

    //endregion

    //region 活动

    // 获取Activity首页
    @POST("app/index/findactivityindex")
    Observable<BaseBean<ConsultBean>> activeIndexApi();

    // 获取活动套餐列表
    @POST("app/camp/findactivitypage")
    Observable<BaseBean<ArrayList<CampBean>>> activeCampApi(
            @Body BasePageBody body
    );

    // 获取活动学校列表
    @POST("app/study/findactivitypage")
    Observable<BaseBean<ArrayList<StudyBean>>> activeStudyApi(
            @Body BasePageBody body
    );

    // 获取活动房产列表
    @POST("app/house/findactivitypage")
    Observable<BaseBean<ArrayList<HousePropertyBean>>> activeHouseApi(
            @Body BasePageBody body
    );

    // 获取活动签证列表
    @POST("app/Visa/findactivitypage")
    Observable<BaseBean<ArrayList<SigningCenterBean>>> activeSigningApi(
            @Body BasePageBody body
    );

    // 获取活动移民列表
    @POST("app/migrate/findactivitypage")
    Observable<BaseBean<ArrayList<MigrateProjectBean>>> activeMigrateApi(
            @Body BasePageBody body
    );

    // 获取活动经典列表
    @POST("app/line/findactivitypage")
    Observable<BaseBean<ArrayList<ClassicBean>>> activeClassicApi(
            @Body BasePageBody body
    );

    // 团购列表
    @POST("app/cashback/findpage")
    Observable<BaseBean<ArrayList<GroupBuyingBean>>> groupBuyingListApi(
            @Body BasePageBody body
    );

    // 领取记录
    @POST("app/coupon/active")
    Observable<BaseBean> active(
    );

    // 新建领取记录
    @POST("app/coupon/add")
    Observable<BaseBean> addCouponApi(
            @Query("userId") String userId
    );

    //endregion


    //region 订单相关
    // 提交订单
    @POST("app/order/{orderType}")
    Observable<BaseBean<String>> addOrderCampApi(
            @Path("orderType") String orderType,
            @Body CampConfirmBody body
    );

    // 考察下单
    @POST("app/order/{orderType}")
    Observable<BaseBean<String>> addOrderInvestigateApi(
            @Path("orderType") String orderType,
            @Body InvestigateConfirmBody body
    );

    // 我的订单列表
    @POST("app/order/findpage")
    Observable<BaseBean<ArrayList<OrderBean>>> myOrderListApi(
            @Body OrderBody body
    );

    // 我的订单详情
    @POST("app/order/finddetail")
    Observable<BaseBean<OrderDetailBean>> myOrderDetailApi(
            @Query("id") String id
    );

    // 取消订单
    @POST("app/order/cancel")
    Observable<BaseBean> cancelOrderApi(
            @Query("id") String id
    );

    // 查看物流
    @POST("app/kdniao/track")
    Observable<BaseBean<String>> logisticsApi(
            @Query("shipperCode") String shipperCode,
            @Query("logisticCode") String logisticCode
    );

    // 移民专属礼品下单
    @POST("app/order/receivegoods")
    Observable<BaseBean<String>> addOrderGoodsGiftApi(
            @Query("userAddressId") String userAddressId
    );

    // 确认订单
    @POST("app/order/finish")
    Observable<BaseBean> finishOrderApi(
            @Query("id") String id
    );

    //endregion

    //region 预约相关
    // 我的预约详情
    @POST("app/callback/finddetail")
    Observable<BaseBean<ReservationDetailBean>> myReservationDetailApi(
            @Query("id") String id
    );

    // 我的预约列表
    @POST("app/callback/findpage")
    Observable<BaseBean<ArrayList<ReservationBean>>> myReservationListApi(
            @Body BasePageBody body
    );

    // 我的预约修改
    @POST("app/callback/update")
    Observable<BaseBean> myReservationModifyApi(
            @Body ReservationModifyBody body
    );
    //endregion

    //region 服务相关

    // 我的客服消息列表
    @POST("app/callcenter/findlist")
    Observable<BaseBean<ArrayList<ServiceBean>>> serviceListApi(
            @Body ServiceBody serviceBody
    );

    // 未登录我的客服消息列表
    @POST("app/callcenter/findlistByVistor")
    Observable<BaseBean<ArrayList<ServiceBean>>> findlistByVistorApi(
            @Body ServiceBody serviceBody
    );

    // 我的客服发送消息
    @POST("app/callcenter/add")
    Observable<BaseBean<ServiceBean>> serviceSendApi(
            @Body ServiceSendBody sendBody
    );

    // 未登录我的客服发送消息
    @POST("app/callcenter/addmessageByVistor")
    Observable<BaseBean<ServiceBean>> addmessageByVistorApi(
            @Body ServiceSendBody sendBody
    );
    //上传oss

    @POST("/api/base/sys/app/getOSSUploadUrl")
    Observable<BaseBean<OSSUploadUrlBean>> getOSSUploadUrl(@Query("suffix") String suffix, @Query("contentType") String contentType);

    //获取oss文件下载链接
    @POST("file/file/generateDownloadUrl")
    Observable<BaseBean<String>> getOSSDownloadUrl(@Query("fileKey") String fileKey);

    // 获取用户信息
    @POST("app/user/finddetail")
    Observable<BaseBean<UserInfoBean>> getUserInfo();


    //获取oss临时上传链接
    @GET
    Observable<BaseBean<OSSUploadUrlBean>> getOSSUploadUrl2(@Url() String url);

    // 文件上传接口
    @PUT
    Observable<String> upLoadFile(@Header("Content-Type") String contentType, @Url() String url, @Body RequestBody file);

    // 文件下载接口
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);

    //endregion

    //region 我的模块
    //修改资料
    @POST("app/user/update")
    Observable<BaseBean> updateInfo(
            @Body UpdateInfoBody body
    );

    //专属顾问信息
    @POST("app/user/findSalesman")
    Observable<BaseBean<CounselorInfoBean>> getCounselorInfo(
    );

    //我的地址
    @POST("app/useraddress/findlist")
    Observable<BaseBean<ArrayList<AddressBean>>> addressListApi();

    /**
     * Deletes one saved address, passing its id as the id query parameter on an otherwise empty
     * POST. If id is null, Retrofit leaves the parameter out entirely rather than sending the text
     * "null". The reply is a raw BaseBean with no declared payload type, and this call returns no
     * refreshed list. A screen showing the results of addressListApi therefore has to reload that
     * list, or remove the row itself, after the Observable succeeds.
     */
    @POST("app/useraddress/delete")
    Observable<BaseBean> deleteAddressApi(
            @Query("id") String id
    );

    /**
     * Fetches one address by id for the edit form. It returns AddressDetailsBean, a different type
     * from the AddressBean items returned by addressListApi and defaultAddressApi, so a list row
     * cannot stand in for this result. The path is sent exactly as written and must keep matching
     * the server's route.
     */
    @POST("app/useraddress/finddetial")
    Observable<BaseBean<AddressDetailsBean>> addressDetailsApi(
            @Query("id") String id
    );

    /**
     * Updates an existing address by posting an AddressBody, which the client's converter
     * serializes as the request body. No id travels as a query or path parameter here, so whatever
     * identifies the address to change must be set inside the AddressBody. addAddressApi takes the
     * same body type, so the endpoint alone decides between update and insert. The reply declares
     * no payload type.
     */
    @POST("app/useraddress/update")
    Observable<BaseBean> editAddressApi(
            @Body AddressBody body
    );

    /**
     * Creates an address from an AddressBody. editAddressApi shares this body type, so one form
     * can build the body and then choose the method by whether it is editing or adding. The reply
     * is a raw BaseBean and declares no typed payload, so this call hands back no typed address or
     * id. A caller that needs the stored record reads it back through addressListApi or
     * defaultAddressApi.
     */
    @POST("app/useraddress/add")
    Observable<BaseBean> addAddressApi(
            @Body AddressBody body
    );

    /**
     * Takes no arguments and returns a single AddressBean, the same type as the items from
     * addressListApi, so the default address can be shown with the same row code. The signature
     * offers no way to name a user; which address is returned is decided entirely on the server
     * side.
     */
    @POST("app/useraddress/finddefault")
    Observable<BaseBean<AddressBean>> defaultAddressApi(
    );

    //我的回访
    @POST("h5s/customerreplay/add")
    Observable<BaseBean> returnVisit(
            @Body ReturnVisitBody body
    );

    /**
     * Pages the follow-up contact log by posting a LinkUpBody and decoding LinkUpLogBean rows. It
     * reads h5s/customerreplay/findpage, while returnVisit writes to h5s/customerreplay/add on the
     * same resource. Both h5s paths, like the app paths, are relative, so they resolve against the
     * same base URL.
     */
    @POST("h5s/customerreplay/findpage")
    Observable<BaseBean<ArrayList<LinkUpLogBean>>> linkupLog(
            @Body LinkUpBody body
    );

    // crm相关
    @POST("h5s/customer/findIntroducedPage")
    Observable<BaseBean<ArrayList<Crm1Bean>>> getCrm1(@Body CrmBody body);

    /**
     * Pages the "interested" customer list and takes the same CrmBody as getCrm1 and getCrm3.
     * getCrm1 decodes Crm1Bean rows; this method and getCrm3 both decode Crm2Bean, so one adapter
     * can render either list. Between these two, only the path segment differs.
     */
    @POST("h5s/customer/findInterestedPage")
    Observable<BaseBean<ArrayList<Crm2Bean>>> getCrm2(@Body CrmBody body);

    /**
     * Pages the "signed" customer list. Its request and reply types are identical to getCrm2's, so
     * calling one in place of the other still compiles but loads the other list. Only the
     * findSignedPage path string tells them apart.
     */
    @POST("h5s/customer/findSignedPage")
    Observable<BaseBean<ArrayList<Crm2Bean>>> getCrm3(@Body CrmBody body);

    /**
     * Marks one customer as accepted, by id, through h5s/customer/acceptance. The reply is a raw
     * BaseBean with no declared payload. Because the id is a query parameter, a null id is dropped
     * from the URL rather than sent.
     */
    @POST("h5s/customer/acceptance")
    Observable<BaseBean> accept(@Query("id") String id);

    // 消息中心列表
    @POST("app/message/findpage")
    Observable<BaseBean<ArrayList<MsgCenterBean>>> msgCenter(@Body BasePageBody pageBody);

    // 消息详情
    @POST("app/message/finddetail")
    Observable<BaseBean<MsgCenterBean>> msgDetail(@Query("id") String id);

    /**
     * 积分相关
     **/

    //邀请人是否有效
    @POST("app/user/checkSocialParentIdValid")
    Observable<BaseBean<Boolean>> isInvite(@Query("socialParentId") String socialParentId);

    //筛选已注册的手机号
    @POST("app/social/filterRegisterMobiles")
    Observable<BaseBean<ArrayList<String>>> mailListApi(@Query("mobiles") ArrayList<String> mobiles);

    //积分赚取
    @POST("app/point/finddetail")
    Observable<BaseBean<EarnIntegralBean>> earnIntegralDetailApi();

    //领取任务积分
    @POST("app/point/{receivetaskType}")
    Observable<BaseBean> earnIntegralReceiveApi(@Path("receivetaskType") String receivetaskType);

    //分享好友
    @POST("app/point/sharefriend")
    Observable<BaseBean> shareFriendApi();

    // 积分明细列表
    @POST("app/pointflow/findpage")
    Observable<BaseBean<ArrayList<IntegralChangeBean>>> integralChange(@Body IntegralChangeBody changeBody);

    /**
     * Fetches one points-flow record by id. It is the detail counterpart of integralChange, which
     * pages app/pointflow/findpage with an IntegralChangeBody, and both use the pointflow
     * resource. The pending-points pair, integralWaitList and integralWaitDetail, uses the
     * separate pointsend resource and decodes into different types (IntegralWaitBean and
     * IntegraWaitDetailBean). Pending entries are therefore read through that pair, not here.
     */
    @POST("app/pointflow/finddetail")
    Observable<BaseBean<IntegralDetailBean>> integralDetail(@Query("id") String id);
// 待入账积分列表
    @POST("app/pointsend/findpage")
    Observable<BaseBean<ArrayList<IntegralWaitBean>>> integralWaitList(@Body BasePageBody body);

    // 待入账积分
    @POST("app/pointsend/finddetail")
    Observable<BaseBean<IntegraWaitDetailBean>> integralWaitDetail(@Query("id") String id);

    // 积分规则
    @POST("app/sysvar/findpointrule")
    Observable<BaseBean<String>> integralRuleApi();

    //新闻列表
    @POST("app/new/findpage")
    Observable<BaseBean<ArrayList<NewsBean>>> newsApi(@Body BasePageBody newsBody);

    //待入账数量
    @POST("app/pointsend/findunsendpoint")
    Observable<BaseBean<Integer>> integralWaitCount();

    // 加入收藏
    @POST("app/favorites/add")
    Observable<BaseBean> addSave(@Query("outId") String outId,
                                 @Query("outtype") String outType
    );

    // 我的收藏列表
    @POST("app/favorites/findpage")
    Observable<BaseBean<ArrayList<SaveBean>>> mySave(@Body SaveBody pageBody);

    // 取消收藏
    @POST("app/favorites/delete")
    Observable<BaseBean> deleteSave(@Query("outId") String outId,
                                    @Query("outtype") String outType
    );

    //新闻
    @POST("app/new/finddetail")
    Observable<BaseBean<NewsDetailsBean>> newsDetailsApi(@Query("id") String id);

    //推广中心
    // 我的佣金
    @POST("app/brokerage/finddetailByUser")
    Observable<BaseBean<CommissionBean>> commission();

    // 预估成交佣金数
    @POST("app/brokeragesend/findUnsendAmountyuanByUser")
    Observable<BaseBean<String>> predictCommission();

    // 预估成交佣金列表
    @POST("app/brokeragesend/findunsendpage")
    Observable<BaseBean<ArrayList<PredictCommissionBean>>> predictCommissionList(@Body BasePageBody pageBody);

    // 佣金详情
    @POST("app/brokeragesend/finddetail")
    Observable<BaseBean<CommissionDetailBean>> commissionDetail(@Query("id") String id);

    // 佣金流水列表
    @POST("app/brokerageflow/findpage")
    Observable<BaseBean<ArrayList<CommissionStreamBean>>> commissionStream(@Body BasePageBody pageBody);

    // 推广榜单首页信息
    @POST("app/progressorder/findfriendpage")
    Observable<BaseBean<ArrayList<ReCommendDetailBean>>> recommend(@Body BasePageBody pageBody);

    // 申请提现
    @POST("app/brokeragewithdraw/add")
    Observable<BaseBean<String>> commissionWithdraw(@Query("amountyuan") String amountyuan);

    // 意见反馈
    @POST("app/feedback/add")
    Observable<BaseBean> feedbackApi(@Body FeedBackBody feedBackBody);

    // 政策公告列表
    @POST("app/policy/findpage")
    Observable<BaseBean<ArrayList<PolicyBean>>> policyBulletinApi(@Body BasePageBody bulletinBody);

    // 政策公告详情
    @POST("app/policy/finddetail")
    Observable<BaseBean<PolicyDetailsBean>> policyBulletinDetailsApi(@Query("id") String id);

    // 人脉详情
    @POST("app/social/finddetail")
    Observable<BaseBean<ConnectionsBean>> connectionsDetailApi();

    // 一度列表
    @POST("app/social/findfirstfriendpage")
    Observable<BaseBean<ArrayList<ConnectionsBean>>> connectionsListApi(@Body ConnectionsBody connectionsBody);

    // 一度关系列表
    @POST("app/social/findfirstfriendlist")
    Observable<BaseBean<ArrayList<ConnectionsItemBean>>> connectionsItemListApi(@Query("userId") String userId);


    // 公司地址
    @POST("app/companyaddress/findlist")
    Observable<BaseBean<ArrayList<CompanyAddressBean>>> companyAddressApi();

    // 关于我们
    @POST("app/sysvar/findaboutus")
    Observable<BaseBean<String>> aboutWeIntroduceApi();

    // 提交推荐
    @POST("app/recommend/add")
    Observable<BaseBean> aboutWeSelfApi(@Body AboutWeSelfBody bulletinBody);

    // 月度日程
    @POST("h5s/calendar/findMonthCalendars")
    Observable<BaseBean<HashMap<String, Object>>> scheduleApi(@Query("month") String month);

    // 培训列表
    @POST("h5s/train/findpage")
    Observable<BaseBean<ArrayList<TrainCheckBean>>> trainCheck(@Body BasePageBody basePageBody);

    // 项目进度列表
    @POST("app/progressorder/findpage")
    Observable<BaseBean<ArrayList<WorkProjectBean>>> workProjectList(@Body BasePageBody pageBody);

    // 项目进度详情
    @POST("app/progressorder/finddetail")
    Observable<BaseBean<WorkProjectInfoBean>> workProjectDetail(@Query("id") String id);

    //成功案例
    @POST("app/migratesuccess/findpage")
    Observable<BaseBean<ArrayList<SuccesssfulCaseBean>>> migrateSuccessApi(@Body SuccessfulCaseBody bulletinBody);

//成功案例详情
    @POST("app/migratesuccess/finddetail")
    Observable<BaseBean<SuccesssfulCaseBean>> migrateSuccessDetailApi(@Query("id") String id);


    // 我的测评
    @POST("app/usermigratequestion/findpage")
    Observable<BaseBean<ArrayList<EvaluationBean>>> myTest(@Body BasePageBody basePageBody);

    // 我的测评详情
    @POST("app/usermigratequestion/finddetail")
    Observable<BaseBean<TestRecommendBean>> myTestDetail(@Query("id") String id);

    //方案详情类型
    @POST("app/scheme/findexistsdetailtype")
    Observable<BaseBean<ArrayList<String>>> customPlanList(@Query("id") String id);

    //方案详情列表
    @POST("app/scheme/findschemedetaillist")
    Observable<BaseBean<ArrayList<LoginCustomDetailBean>>> customPlanDetailList(@Query("schemeId") String schemeId, @Query("type") String type);

    //我的方案列表
    @POST("app/scheme/findlist")
    Observable<BaseBean<ArrayList<LoginCustomBean>>> customList();

    // 支付
    @POST("weixin/pay/payOrder")
    Observable<BaseBean<WXPayBean>> wxPaymentApi(@Query("orderId") String orderId);

    /**
     * Requests Alipay payment data for an order and mirrors wxPaymentApi. Both take only orderId
     * as a query parameter on an empty POST, and each returns BaseBean with its own payload type:
     * ALiPayBean here, WXPayBean for WeChat. Their paths sit outside the app/ prefix but are still
     * relative, so both resolve against the same base URL. Each subscription sends a new request
     * for the same order.
     */
    @POST("ali/pay/payOrder")
    Observable<BaseBean<ALiPayBean>> aliPaymentApi(@Query("orderId") String orderId);

}
