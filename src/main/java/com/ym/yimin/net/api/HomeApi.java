package com.ym.yimin.net.api;

import android.content.Context;

import com.ym.yimin.net.RxView;
import com.ym.yimin.net.base.BaseApi;
import com.ym.yimin.net.body.AboutWeSelfBody;
import com.ym.yimin.net.body.AddMigrateBody;
import com.ym.yimin.net.body.BasePageBody;
import com.ym.yimin.net.body.CampBody;
import com.ym.yimin.net.body.CampConfirmBody;
import com.ym.yimin.net.body.ClassicBody;
import com.ym.yimin.net.body.CollegeBody;
import com.ym.yimin.net.body.HousePropertyBody;
import com.ym.yimin.net.body.HousePropertyBuyBody;
import com.ym.yimin.net.body.InvestigateConfirmBody;
import com.ym.yimin.net.body.MigrateAppealBody;
import com.ym.yimin.net.body.MigrateBody;
import com.ym.yimin.net.body.SigningCenterBody;
import com.ym.yimin.net.body.SigningVisaOrderBody;
import com.ym.yimin.net.body.StudyApplyBody;
import com.ym.yimin.net.body.StudyApplyConfirmBody;
import com.ym.yimin.net.body.StudyInfoBody;
import com.ym.yimin.net.body.StudySuccessCaseBody;
import com.ym.yimin.net.body.SuccessfulCaseBody;
import com.ym.yimin.net.body.TestBody;

/**
 * Home-page, migration, study, visa, house, camp and line calls. Each method forwards its arguments to
 * the mApiService call of the same name (migrateSuccessfulApi to migrateSuccessApi) and hands the
 * result to compose with the given RxView.
 */
public class HomeApi extends BaseApi {

    public HomeApi(Context context) {
        super(context);
    }

    /**
     * 轮播图
     */
    public void bannerApi(String slidertype, RxView rxView) {
        compose(mApiService.bannerApi(slidertype), rxView);
    }

    /**
     * 轮播图详情
     */
    public void bannerDetailsApi(String id, RxView rxView) {
        compose(mApiService.bannerDetailsApi(id), rxView);
    }

    /**
     * 首页
     */
    public void homeIndexApi(RxView rxView) {
        compose(mApiService.homeIndexApi(), rxView);
    }

    /**
     * 套餐国家列表
     */
    public void countryCampApi(RxView rxView) {
        compose(mApiService.countryCampApi(), rxView);
    }

    /**
     * 套餐列表
     */
    public void campListApi(CampBody campBody, RxView rxView) {
        compose(mApiService.campListApi(campBody), rxView);
    }

    /**
     * 套餐详情
     */
    public void detailsCampApi(String id, RxView rxView) {
        compose(mApiService.detailsCampApi(id), rxView);
    }

    /**
     * 房产国家列表
     */
    public void countryHouseApi(RxView rxView) {
        compose(mApiService.countryHouseApi(), rxView);
    }

    /**
     * 房产列表
     */
    public void houseListApi(HousePropertyBody body, RxView rxView) {
        compose(mApiService.houseListApi(body), rxView);
    }

    /**
     * 房产详情
     */
    public void detailsHouseApi(String id, RxView rxView) {
        compose(mApiService.detailsHouseApi(id), rxView);
    }

    /**
     * 房源下单
     */
    public void addOrderHouseApi(HousePropertyBuyBody body, RxView rxView) {
        compose(mApiService.addOrderHouseApi(body), rxView);
    }

    /**
     * 签证国家列表
     */
    public void countrySigningApi(RxView rxView) {
        compose(mApiService.countrySigningApi(), rxView);
    }

    /**
     * 签证列表
     */
    public void signingCenterApi(SigningCenterBody centerBody, RxView rxView) {
        compose(mApiService.signingCenterApi(centerBody), rxView);
    }

    /**
     * 签证详情
     */
    public void detailsSigningApi(String id, RxView rxView) {
        compose(mApiService.detailsSigningApi(id), rxView);
    }

    /**
     * 签证下单
     */
    public void addOrderSigningApi(SigningVisaOrderBody body, RxView rxView) {
        compose(mApiService.addOrderSigningApi(body), rxView);
    }

    /**
     * 经典线路国家列表
     */
    public void countryClassicApi(RxView rxView) {
        compose(mApiService.countryClassicApi(), rxView);
    }

    /**
     * 经典线路列表
     */
    public void classicListApi(ClassicBody classicBody, RxView rxView) {
        compose(mApiService.classicListApi(classicBody), rxView);
    }

    /**
     * 经典线路详情
     */
    public void detailsClassicApi(String id, RxView rxView) {
        compose(mApiService.detailsClassicApi(id), rxView);
    }

    /**
     * 学校国家列表
     */
    public void countryCollegeApi(RxView rxView) {
        compose(mApiService.countryCollegeApi(), rxView);
    }

    /**
     * 学校列表
     */
    public void collegeListApi(CollegeBody body, RxView rxView) {
        compose(mApiService.collegeListApi(body), rxView);
    }

    /**
     * 学校地区列表
     */
    public void collegeRegionListApi(String countryId, RxView rxView) {
        compose(mApiService.collegeRegionListApi(countryId), rxView);
    }

    /**
     * 学校专业列表
     */
    public void collegeMajorListApi(String countryId, String nameLike, RxView rxView) {
        compose(mApiService.collegeMajorListApi(countryId, nameLike), rxView);
    }

    /**
     * 学校详情
     */
    public void collegeDetailsApi(String id, RxView rxView) {
        compose(mApiService.collegeDetailsApi(id), rxView);
    }

    /**
     * 获取移民国家列表
     */
    public void getMigrateCity(RxView rxView) {
        compose(mApiService.getMigrateCity(), rxView);
    }

    /**
     * 获取移民方案
     */
    public void getMigrateProject(MigrateBody body, RxView rxView) {
        compose(mApiService.getMigrateProject(body), rxView);
    }

    /**
     * 获取移民详情
     */
    public void getMigrateProjectDetail(String id, RxView rxView) {
        compose(mApiService.getMigrateProjectDetail(id), rxView);
    }

    /**
     * 获取评估题目列表
     */
    public void getConditionTest(String ids, RxView rxView) {
        compose(mApiService.getConditionTest(ids), rxView);
    }

    /**
     * 移民下单
     */
    public void addMigrate(AddMigrateBody body, RxView rxView) {
        compose(mApiService.addMigrate(body), rxView);
    }

    /**
     * 提交评估
     */
    public void submitTest(TestBody body, RxView rxView) {
        compose(mApiService.submitTest(body), rxView);
    }

    /**
     * 风险评估
     */
    public void getRiskEvaluation(MigrateBody body, RxView rxView) {
        compose(mApiService.getRiskEvaluation(body), rxView);
    }

    /**
     * 风险评估详情
     */
    public void getRiskEvaluationDetail(String id, RxView rxView) {
        compose(mApiService.getRiskEvaluationDetail(id), rxView);
    }

    /**
     * 移民意向
     */
    public void addMigraateAppeal(MigrateAppealBody body, RxView rxView) {
        compose(mApiService.addMigraateAppeal(body), rxView);
    }

    /**
     * 按条件推荐移民方案
     */
    public void getYmpgyy(String require0, String require1, String require2, String require3,
                          String require4, String require5, RxView rxView) {
        compose(mApiService.getYmpgyy(require0, require1, require2, require3, require4, require5),
                rxView);
    }

    /**
     * 按条件推荐移民方案2
     */
    public void getYmpgyy2(String require0, String require1, String require2, String require3,
                           String require4, String require5, RxView rxView) {
        compose(mApiService.getYmpgyy2(require0, require1, require2, require3, require4, require5),
                rxView);
    }

    /**
     * 游学资讯国家列表
     */
    public void countryStudyInfoApi(RxView rxView) {
        compose(mApiService.countryStudyInfoApi(), rxView);
    }

    /**
     * 游学资讯列表
     */
    public void studyInfoListApi(StudyInfoBody studyInfoBody, RxView rxView) {
        compose(mApiService.studyInfoListApi(studyInfoBody), rxView);
    }

    /**
     * 游学资讯详情
     */
    public void studyInfoDetailsApi(String id, RxView rxView) {
        compose(mApiService.studyInfoDetailsApi(id), rxView);
    }

    /**
     * 游学成功案例国家列表
     */
    public void countryStudySuccessApi(RxView rxView) {
        compose(mApiService.countryStudySuccessApi(), rxView);
    }

    /**
     * 游学成功案例列表
     */
    public void studySuccessListApi(StudySuccessCaseBody body, RxView rxView) {
        compose(mApiService.studySuccessListApi(body), rxView);
    }

    /**
     * 游学成功案例详情
     */
    public void studySuccessDetailsApi(String id, RxView rxView) {
        compose(mApiService.studySuccessDetailsApi(id), rxView);
    }

    /**
     * 游学课程列表
     */
    public void studyApplyListApi(StudyApplyBody studyInfoBody, RxView rxView) {
        compose(mApiService.studyApplyListApi(studyInfoBody), rxView);
    }

    /**
     * 游学课程详情
     */
    public void studyApplyDetailsApi(String id, RxView rxView) {
        compose(mApiService.studyApplyDetailsApi(id), rxView);
    }

    /**
     * 游学首页
     */
    public void studyIndexApi(RxView rxView) {
        compose(mApiService.studyIndexApi(), rxView);
    }

    /**
     * 游学下单
     */
    public void addOrderStudyApplyApi(StudyApplyConfirmBody body, RxView rxView) {
        compose(mApiService.addOrderStudyApplyApi(body), rxView);
    }

    /**
     * 套餐下单
     */
    public void addOrderCampApi(String orderType, CampConfirmBody body, RxView rxView) {
        compose(mApiService.addOrderCampApi(orderType, body), rxView);
    }

    /**
     * 考察下单
     */
    public void addOrderInvestigateApi(String orderType, InvestigateConfirmBody body, RxView rxView) {
        compose(mApiService.addOrderInvestigateApi(orderType, body), rxView);
    }

    /**
     * 默认收货地址
     */
    public void defaultAddressApi(RxView rxView) {
        compose(mApiService.defaultAddressApi(), rxView);
    }

    /**
     * 新闻列表
     */
    public void newsApi(BasePageBody newsBody, RxView rxView) {
        compose(mApiService.newsApi(newsBody), rxView);
    }

    /**
     * 新闻详情
     */
    public void newsDetailsApi(String id, RxView rxView) {
        compose(mApiService.newsDetailsApi(id), rxView);
    }

    /**
     * 政策公告列表
     */
    public void policyBulletinApi(BasePageBody bulletinBody, RxView rxView) {
        compose(mApiService.policyBulletinApi(bulletinBody), rxView);
    }

    /**
     * 政策公告详情
     */
    public void policyBulletinDetailsApi(String id, RxView rxView) {
        compose(mApiService.policyBulletinDetailsApi(id), rxView);
    }

    /**
     * 移民成功案例列表
     */
    public void migrateSuccessfulApi(SuccessfulCaseBody bulletinBody, RxView rxView) {
        compose(mApiService.migrateSuccessApi(bulletinBody), rxView);
    }

    /**
     * 移民成功案例详情
     */
    public void migrateSuccessDetailApi(String id, RxView rxView) {
        compose(mApiService.migrateSuccessDetailApi(id), rxView);
    }

    /**
     * 关于我们
     */
    public void aboutWeIntroduceApi(RxView rxView) {
        compose(mApiService.aboutWeIntroduceApi(), rxView);
    }

    /**
     * 提交推荐（精英自荐）
     */
    public void aboutWeSelfApi(AboutWeSelfBody body, RxView rxView) {
        compose(mApiService.aboutWeSelfApi(body), rxView);
    }
}
