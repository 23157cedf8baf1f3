/*
 * Runs a multiple-choice eligibility questionnaire for one migration item and shows the resulting
 * score. The intent supplies id, which is sent as migrateId and passed on; title, which is shown
 * in the header and passed on; and ids, which is used to fetch the questions. getList turns each
 * returned question into a TestIssueBean with options A to D. The footer's submit button gathers
 * every question's checkResult, in list order, into body.answers. Only when all are answered does
 * it call submit, which posts the answers and opens TestResultUI with the returned score.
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
import com.ym.yimin.net.bean.ConditionTestBean;
import com.ym.yimin.net.bean.ConditionTestResultBean;
import com.ym.yimin.net.bean.TestIssueBean;
import com.ym.yimin.net.bean.TestResultBean;
import com.ym.yimin.net.body.TestBody;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.activity.home.migrate.adapter.ConditionTestAdapter;
import com.ym.yimin.ui.model.SpacesItemDecoration;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;
import com.ym.yimin.utils.BarUtils;
import com.ym.yimin.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 条件测试
 */
public class ConditionTestUI extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;
    @BindView(R.id.rv_test)
    NoScrollVerticallyRecyclerView rv_test;
    /**
     * list is handed to the adapter with setNewData, and the submit button reads checkResult from
     * these same objects.
     */
    ArrayList<TestIssueBean> list;
    ConditionTestAdapter adapter;
    View header, footer;
    HomeApi api;
    TestBody body;
    String id, title, ids;

    @Override
    protected void initVariables() {
        api = new HomeApi(this);
        body = new TestBody();
        id = getIntent().getStringExtra("id");
        title = getIntent().getStringExtra("title");
        ids = getIntent().getStringExtra("ids");
        // migrateId is set once here; only answers changes between submissions.
        body.migrateId = id;
        list = new ArrayList<>();
        adapter = new ConditionTestAdapter();
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.ui_condition_test;
    }

    @Override
    protected void initViews() {
        BarUtils.setStatusBarPaddingTop(titleBarLin, this);
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("条件测试");
        rv_test.setLayoutManager(new LinearLayoutManager(this));
        rv_test.addItemDecoration(new SpacesItemDecoration(R.dimen.y1, -1));
        // Inflated without a parent because the adapter attaches it as a header.
        header = LayoutInflater.from(this).inflate(R.layout.layout_condition_test_header, null);
        ((TextView) header.findViewById(R.id.tv_title)).setText(title);
        footer = LayoutInflater.from(this).inflate(R.layout.layout_condition_test_footer, null);
        footer.findViewById(R.id.tv_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // answers is rebuilt on every tap, so a rejected attempt leaves no stale entries.
                // The loop stops at the first unanswered question: if questions 1 and 3 are
                // answered but 2 is empty, it shows a toast and returns without submitting.
                body.answers = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    if (TextUtils.isEmpty(list.get(i).checkResult)) {
                        ToastUtils.showShort("请填完所有问题");
                        return;
                    } else {
                        body.answers.add(list.get(i).checkResult);
                    }
                }
                submit();
            }
        });
        adapter.addHeaderView(header);
        adapter.addFooterView(footer);
        rv_test.setAdapter(adapter);
        getList();
    }

    void getList() {
        api.showLoading();
        api.getConditionTest(ids, new RxView<ArrayList<ConditionTestBean>>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ArrayList<ConditionTestBean>> data, String msg) {
                api.dismissLoading();
                if (isSuccess) {
                    // An empty question list leaves the adapter showing only the header and
                    // footer.
                    if (data.getBussData().size() > 0) {
                        for (int i = 0; i < data.getBussData().size(); i++) {
                            ConditionTestBean bean = data.getBussData().get(i);
                            TestIssueBean testIssueBean = new TestIssueBean();
                            testIssueBean.issue = (bean.getQuestion());
                            List<TestResultBean> result = new ArrayList<>();
                            // Options are labelled A to D in a fixed order, each paired with its
                            // option text.
                            result.add(new TestResultBean("A", bean.getOptiona()));
                            result.add(new TestResultBean("B", bean.getOptionb()));
                            result.add(new TestResultBean("C", bean.getOptionc()));
                            result.add(new TestResultBean("D", bean.getOptiond()));
                            testIssueBean.result = (result);
                            list.add(testIssueBean);
                        }
                        // Passing list itself means the adapter and submit button share the same
                        // question objects.
                        adapter.setNewData(list);
                    }

                }
            }
        });
    }

    void submit() {
        api.showLoading();
        api.submitTest(body, new RxView<ConditionTestResultBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<ConditionTestResultBean> data, String msg) {
                api.dismissLoading();
                // On failure the screen stays as it is; on success the score is passed on as
                // "goal".
                if (isSuccess) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", id);
                    bundle.putString("title", title);
                    bundle.putInt("goal", data.getBussData().getScore());
                    startActivityClass(bundle, TestResultUI.class);
                }
            }
        });
    }
}
