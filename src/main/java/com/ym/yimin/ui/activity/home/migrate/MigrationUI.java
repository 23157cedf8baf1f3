/*
 * Runs a five-question migration assessment and submits the answers to get suggested schemes.
 * initViews sets up the RecyclerView with a ConditionTestAdapter and a submit footer, then getList
 * fetches the countries. initYmpg turns those countries into the first question's options, appends
 * four fixed questions, and hands the list to the adapter. The footer checks that every question
 * is answered before calling submitPg2. On success, submitPg2 closes this screen and opens
 * MigrateSchemeUI with the returned schemes and the answered questions. The submit path reads the
 * answers from list by the fixed indexes 0 to 4.
 */
package com.ym.yimin.ui.activity.home.migrate;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.HomeApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.MigrateCountryBean;
import com.ym.yimin.net.bean.MigrateSchemeBean;
import com.ym.yimin.net.bean.TestIssueBean;
import com.ym.yimin.net.bean.TestResultBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.migrate.adapter.ConditionTestAdapter;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MigrationUI extends BaseActivity {


    HomeApi api;

    /**
     * Questions in display order: index 0 is the country question and 1 to 4 are the fixed ones.
     * The submit code depends on this order.
     */
    ArrayList<TestIssueBean> list;
    ConditionTestAdapter adapter;

    List<MigrateCountryBean> countries;

    @Override
    protected void initVariables() {
        api = new HomeApi(this);
        list = new ArrayList<>();
        adapter = new ConditionTestAdapter(true);
        countries = new ArrayList<>();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_migration;
    }

    @Override
    protected void initViews() {

        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("移民评估");

        rv_test.setLayoutManager(new LinearLayoutManager(this));
        rv_test.addItemDecoration(new SpacesItemDecoration(R.dimen.y1, -1));
        View footer = LayoutInflater.from(this).inflate(R.layout.layout_condition_test_footer, null);
        ((TextView) footer.findViewById(R.id.tv_submit)).setText("生成移民方案");
        footer.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty when the questions have not been built yet, for example while the country
                // request is pending or after it failed.
                if (list.isEmpty()) {
                    ToastUtils.showShort("请填完所有问题");
                    return;
                }
                for (int i = 0; i < list.size(); i++) {

                    // The first question is multiple choice: at least one answer must be selected
                    if (i == 0) {
                        boolean flag = false;
                        for (int j = 0; j < list.get(i).result.size(); j++) {
                            if (!TextUtils.isEmpty(list.get(i).result.get(j).checkResult)) {
                                flag = true;
                                break;
                            }
                        }
                        if (!flag) {
                            ToastUtils.showShort("请填完所有问题");
                            return;
                        }
                    } else {
                        if (TextUtils.isEmpty(list.get(i).checkResult)) {
                            ToastUtils.showShort("请填完所有问题");
                            return;
                        }
                    }

                }
                // Reached only when question 0 has at least one selected option, which submitPg2
                // relies on when it trims its trailing comma.
                submitPg2();
            }
        });
        adapter.addFooterView(footer);
        rv_test.setAdapter(adapter);
        getList();
    }

    void getList() {
        api.showLoading();
        api.getMigrateCity(new RxView<ArrayList<MigrateCountryBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<MigrateCountryBean>> data, String msg) {
                api.dismissLoading();
                // On failure list stays empty, so pressing submit shows the fill-in prompt.
                if (isSuccess) {
                    countries.addAll(data.getBussData());
                    initYmpg();
                }
            }
        });
    }

    void submitPg() {
        api.showLoading();
        // Sends question 0's own checkResult first, then the answers to questions 4, 1, 2 and 3 in
        // that order, with an empty final argument.
        api.getYmpgyy(list.get(0).checkResult, list.get(4).checkResult, list.get(1).checkResult, list.get(2).checkResult, list.get(3).checkResult, "", new RxView<ArrayList<MigrateSchemeBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<MigrateSchemeBean>> data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    // finish runs before the result screen starts, so going back from
                    // MigrateSchemeUI does not return to this questionnaire.
                    finish();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("data", data.getBussData());
                    // The answered questions travel along under data2, next to the returned
                    // schemes under data.
                    bundle.putParcelableArrayList("data2", list);
                    startActivityClass(bundle, MigrateSchemeUI.class);
                }
            }
        });
    }

    void submitPg2() {
        api.showLoading();
        // Collects each option of question 0 with a non-empty checkResult; for example, checked
        // ids 3 and 7 build "3,7," before trimming.
        int size = list.get(0).result.size();
        StringBuilder stringBuilder = new StringBuilder();

        // Join the selected countries of the first question, comma separated
        for (int i = 0; i < size; i++) {
            if (!TextUtils.isEmpty(list.get(0).result.get(i).checkResult)) {
                stringBuilder.append(list.get(0).result.get(i).checkResult);
                stringBuilder.append(",");
            }
        }
        // Drops the trailing comma, turning "3,7," into "3,7". This depends on the footer's check:
        // with nothing selected the end index would be -1 and substring would throw.
        String sumResult = stringBuilder.toString().substring(0, stringBuilder.toString().length() - 1);
        // Answers go out as the joined country ids and then questions 4, 1, 2 and 3, the same
        // order submitPg uses, with an empty last argument.
        api.getYmpgyy2(sumResult, list.get(4).checkResult, list.get(1).checkResult, list.get(2).checkResult, list.get(3).checkResult, "", new RxView<ArrayList<MigrateSchemeBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<MigrateSchemeBean>> data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    finish();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("data", data.getBussData());
                    bundle.putParcelableArrayList("data2", list);
                    startActivityClass(bundle, MigrateSchemeUI.class);
                }
            }
        });
    }

    /**
     * Each call appends five questions to list; getList calls it once per successful country
     * response.
     */
    void initYmpg() {
        TestIssueBean testIssueBean1 = new TestIssueBean();
        testIssueBean1.issue = "1.您想要去的国家？";
        List<TestResultBean> rs = new ArrayList<>();
        // Question 0's option values are country ids as strings, labelled with the Chinese names;
        // these are the ids submitPg2 joins.
        for (int i = 0; i < countries.size(); i++) {
            rs.add(new TestResultBean(String.valueOf(countries.get(i).getId()), countries.get(i).getChinesename()));
        }
        testIssueBean1.result = rs;
        list.add(testIssueBean1);
        TestIssueBean testIssueBean2 = new TestIssueBean();
        testIssueBean2.issue = "2.您为什么想移民？";
        List<TestResultBean> rs2 = new ArrayList<>();
        // Each fixed option uses its position as its value, counting up from "0".
        rs2.add(new TestResultBean("0", "子女教育"));
        rs2.add(new TestResultBean("1", "海外生育"));
        rs2.add(new TestResultBean("2", "养老储备"));
        rs2.add(new TestResultBean("3", "出行便利"));
        rs2.add(new TestResultBean("4", "海外置业"));
        rs2.add(new TestResultBean("5", "投资理财"));
        rs2.add(new TestResultBean("6", "旅游度假"));
        rs2.add(new TestResultBean("7", "税务筹划"));
        testIssueBean2.result = rs2;
        list.add(testIssueBean2);
        TestIssueBean testIssueBean3 = new TestIssueBean();
        testIssueBean3.issue = "3.您的移民资产？";
        List<TestResultBean> rs3 = new ArrayList<>();
        rs3.add(new TestResultBean("0", "100万以内"));
        rs3.add(new TestResultBean("1", "100万-300万"));
        rs3.add(new TestResultBean("2", "300万-500万"));
        rs3.add(new TestResultBean("3", "500万-1000万"));
        rs3.add(new TestResultBean("4", "1000万-3000万"));
        rs3.add(new TestResultBean("5", "3000万以上"));
        testIssueBean3.result = rs3;
        list.add(testIssueBean3);
        TestIssueBean testIssueBean4 = new TestIssueBean();
        testIssueBean4.issue = "4.您可接受的居住时间？";
        List<TestResultBean> rs4 = new ArrayList<>();
        rs4.add(new TestResultBean("0", "不方便居住"));
        rs4.add(new TestResultBean("1", "每年入境1次"));
        rs4.add(new TestResultBean("2", "每年住7天"));
        rs4.add(new TestResultBean("3", "每年住30天"));
        rs4.add(new TestResultBean("4", "每年住半年"));
        rs4.add(new TestResultBean("5", "累计住满2年"));
        testIssueBean4.result = rs4;
        list.add(testIssueBean4);
        TestIssueBean testIssueBean5 = new TestIssueBean();
        testIssueBean5.issue = "5.您的最高学历？";
        List<TestResultBean> rs5 = new ArrayList<>();
        rs5.add(new TestResultBean("0", "高中以下"));
        rs5.add(new TestResultBean("1", "高中或中专"));
        rs5.add(new TestResultBean("2", "大专"));
        rs5.add(new TestResultBean("3", "本科或硕士"));
        rs5.add(new TestResultBean("4", "博士"));
        testIssueBean5.result = rs5;
        list.add(testIssueBean5);
        // The adapter receives the list only after all five questions exist.
        adapter.setNewData(list);
    }


    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.rv_test)
    NoScrollVerticallyRecyclerView rv_test;

}
