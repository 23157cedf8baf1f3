/*
 * Shows two short lists for one country: a project list and a risk-evaluation list, each requested
 * through HomeApi with its own MigrateBody at three items per page. initVariables must run before
 * initViews, because initViews binds the adapters built there and sends the first requests. The
 * project list loads a single page and sends "more" to a separate list screen. The risk list pages
 * in place through tv_risk_load. Whether a risk item opens directly or shows VipHaveDialog depends
 * on the UserInfoBean fetched when a session id is stored.
 */
package com.ym.yimin.ui.activity.home.migrate.fragment;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ym.yimin.R;
import com.ym.yimin.app.MyApplication;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.api.LoginApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.ItemLineBean;
import com.ym.yimin.net.bean.MigrateProjectBean;
import com.ym.yimin.net.bean.RiskEvaluationBean;
import com.ym.yimin.net.bean.UserInfoBean;
import com.ym.yimin.net.body.MigrateBody;
import com.ym.yimin.ui.activity.DetailsWebActivity;
import com.ym.yimin.ui.activity.MainActivity;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.activity.home.migrate.AppealUI;
import com.ym.yimin.ui.activity.home.migrate.MigrateDetailUI;
import com.ym.yimin.ui.activity.home.migrate.MigrateListUI;
import com.ym.yimin.ui.activity.home.migrate.MigrationUI;
import com.ym.yimin.ui.activity.home.migrate.SuccessfulCaseUI;
import com.ym.yimin.ui.activity.home.migrate.adapter.MigrateProjectAdapter;
import com.ym.yimin.ui.dialog.VipHaveDialog;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;
import com.ym.yimin.utils.SharedPreferencesUtils;

import java.util.ArrayList;

public class MigrateFragment extends BaseFragment {

    @BindView(R.id.rv_project)
    NoScrollVerticallyRecyclerView rv_project;
    @BindView(R.id.tv_project_load)
    TextView tv_project_load;
    @BindView(R.id.rv_risk)
    NoScrollVerticallyRecyclerView rv_risk;
    @BindView(R.id.tv_risk_load)
    TextView tv_risk_load;
    @BindView(R.id.sv)
    NestedScrollView sv;

    HomeApi api;
    LoginApi loginApi;
    /**
     * body pages the project list and body2 the risk list. Each request reads its pageIndex and
     * each successful response advances it by one, so the two lists page independently.
     */
    MigrateBody body, body2;
    /**
     * Stays null until getUserInfo succeeds, so a logged-out user, or one whose user-info call
     * failed, gets VipHaveDialog for type 3 risk rows.
     */
    UserInfoBean bean;
    private MigrateProjectAdapter adapter, adapter2;

    /**
     * Click handlers read these lists by adapter position, so a row index matches the shown row
     * only while the adapters keep using these same lists.
     */
    private ArrayList<MultiItemEntity> list;
    private ArrayList<MultiItemEntity> list2;
    private String countryId;
    private String countryName;
    int roll;
    /**
     * Counts getRiskEvaluation calls. Each callback captures its own value and compares it with
     * this field to drop responses that a later call has replaced.
     */
    int riskRequestSeq;

    @Override
    protected void initVariables() {
        api = new HomeApi(mActivity);
        loginApi = new LoginApi(mActivity);
        body = new MigrateBody();
        // Page size 3 matches the count > 3 test in getMigrate that decides whether
        // tv_project_load appears.
        body.setPageSize(3);
        body2 = new MigrateBody();
        body2.setPageSize(3);
        // getArguments() is null unless the creator set a Bundle, so this fragment must be created
        // with arguments. Missing keys leave countryId or countryName null, and that null is
        // copied into both bodies.
        countryId = getArguments().getString("countryId");
        countryName = getArguments().getString("countryName");
        roll = (int) SharedPreferencesUtils.getParam("roll", 1);
        body.countryId = countryId;
        body2.countryId = countryId;
        list = new ArrayList<>();
        list2 = new ArrayList<>();
        adapter = new MigrateProjectAdapter(list);
        // Seeds the risk list with an ItemLineBean at position 0 before any data arrives. Risk
        // rows are appended after it, which is why the risk click handler skips entries that are
        // not RiskEvaluationBean.
        list2.add(new ItemLineBean());
        adapter2 = new MigrateProjectAdapter(list2);

    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_migrate;
    }

    @Override
    protected void initViews() {
        rv_project.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_project.setAdapter(adapter);
        rv_project.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Casts without a type check, relying on list holding only MigrateProjectBean rows
                // as filled by getMigrate. Type 1 rows open MigrateDetailUI with the row id passed
                // as a string.
                MigrateProjectBean entity = (MigrateProjectBean) list.get(position);
                if (entity.getItemType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", String.valueOf(entity.getId()));
                    startActivityClass(bundle, MigrateDetailUI.class);
                } else if (entity.getItemType() == 3) {

                }
            }
        });

        rv_risk.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_risk.setAdapter(adapter2);
        rv_risk.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!(list2.get(position) instanceof RiskEvaluationBean)) {
                    return;
                }
                RiskEvaluationBean entity = (RiskEvaluationBean) list2.get(position);

                if (entity.getItemType() == 1) {

                } else if (entity.getItemType() == 3) {
                    // Type 3 rows open DetailsWebActivity with type 1002 only for a loaded user
                    // with canAccessScheme. Otherwise VipHaveDialog is shown, and its callback
                    // scrolls sv back to the top.
                    if (bean != null && bean.canAccessScheme) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", String.valueOf(entity.getId()));
                        bundle.putInt("type", 1002);
                        startActivityClass(bundle, DetailsWebActivity.class);
                    } else {
                        new VipHaveDialog(mActivity).setCallBack(new VipHaveDialog.CallBack() {
                            @Override
                            public void back() {
                                sv.scrollTo(0, 0);
                            }
                        }).show();
                    }
                }
            }
        });

        // The project list always loads. The risk list loads directly only when no sessionId is
        // stored; otherwise getUserInfo loads it after a successful user-info call, so bean is set
        // before risk rows exist. If that call fails, the risk list is not requested here.
        getMigrate();
        if (!TextUtils.isEmpty((String) SharedPreferencesUtils.getParam("sessionId", ""))) {
            getUserInfo();
        } else {
            getRiskEvaluation();
        }

    }

    void getUserInfo() {
        loginApi.getUserInfo(new RxView<UserInfoBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<UserInfoBean> data, String msg) {
                loginApi.dismissLoading();
                if (isSuccess) {
                    // On success the user id is passed to MainActivity.setAlias and the user is
                    // cached in bean and MyApplication before the risk list is requested. On
                    // failure nothing further happens.
                    MainActivity.setAlias("" + data.getBussData().id);
                    bean = data.getBussData();
                    MyApplication.setUserInfoBean(data.getBussData());
                    getRiskEvaluation();
                }
            }
        });
    }

    void getMigrate() {
        api.showLoading();
        api.getMigrateProject(body, new RxView<ArrayList<MigrateProjectBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<MigrateProjectBean>> data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    adapter.addData(data.getBussData());
                    // pageIndex is compared before it is advanced, so it still names the page just
                    // received. With pageCount 1 and pageIndex 1, loadMoreEnd is signalled.
                    if (body.getPageIndex() >= data.getPageCount()) {
                        adapter.loadMoreEnd();
                    } else {
                        adapter.loadMoreComplete();
                    }
                    // count is the total across all pages. With page size 3, a total of 4 or more
                    // shows tv_project_load, which opens MigrateListUI instead of paging here.
                    // Example: count 7 shows it, count 3 hides it.
                    if (data.getCount() > 3) {
                        tv_project_load.setVisibility(View.VISIBLE);
                    } else {
                        tv_project_load.setVisibility(View.GONE);
                    }

                    // Advanced only on success. A failure leaves pageIndex unchanged, so a later
                    // call would request the same page again.
                    body.setPageIndex(body.getPageIndex() + 1);
                } else {
                    adapter.loadMoreFail();
                }
            }
        });
    }

    void getRiskEvaluation() {
        final int seq = ++riskRequestSeq;
        api.showLoading();
        api.getRiskEvaluation(body2, new RxView<ArrayList<RiskEvaluationBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<RiskEvaluationBean>> data, String msg) {
                // A newer request has been sent since this one, so this response is out of date.
                if (seq != riskRequestSeq) {
                    return;
                }
                api.dismissLoading();
                if (isSuccess) {
                    // Only a non-empty first page (pageIndex 1) makes rv_risk visible. Later pages
                    // and empty results leave its visibility unchanged.
                    if (data.getBussData().size() > 0 && body2.getPageIndex() == 1)
                        rv_risk.setVisibility(View.VISIBLE);
                    adapter2.addData(data.getBussData());
                    // Example with pageCount 2: the first response arrives with pageIndex 1, which
                    // is below 2, so tv_risk_load shows and pageIndex becomes 2. The next click
                    // loads page 2, where 2 >= 2 ends loading and hides the link.
                    if (body2.getPageIndex() >= data.getPageCount()) {
                        adapter2.loadMoreEnd();
                        tv_risk_load.setVisibility(View.GONE);
                    } else {
                        adapter2.loadMoreComplete();
                        tv_risk_load.setVisibility(View.VISIBLE);
                    }
                    body2.setPageIndex(body2.getPageIndex() + 1);
                } else {
                    // pageIndex is not advanced on failure, so tapping tv_risk_load again retries
                    // the same page.
                    adapter2.loadMoreFail();
                }
            }
        });
    }

    @OnClick(R.id.btn_ympg)
    void ympg() {
        startActivityClass(MigrationUI.class);
    }

    @OnClick(R.id.btn_cgal)
    void cgal() {
        Bundle bundle = new Bundle();
        // Sends an empty countryId instead of this fragment's countryId.
        bundle.putString("countryId", "");
        startActivityClass(bundle, SuccessfulCaseUI.class);
    }

    @OnClick(R.id.tv_go_risk_evaluation)
    void goRiskEvaluation() {
        startActivityClass(AppealUI.class);
    }

    /**
     * Opens MigrateListUI for this fragment's country and name. The project list on this screen is
     * requested only once, from initViews.
     */
    @OnClick(R.id.tv_project_load)
    void loadProject() {
        Bundle bundle = new Bundle();
        bundle.putString("countryId", countryId);
        bundle.putString("countryName", countryName);
        startActivityClass(bundle, MigrateListUI.class);
    }

    /**
     * Requests the next risk page with body2.
     */
    @OnClick(R.id.tv_risk_load)
    void loadRisk() {
        getRiskEvaluation();
    }

}
