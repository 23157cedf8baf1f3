/*
 * Shows each test question with a two-column grid of its answers, built from a fresh
 * TestResultAdapter on every bind. Taps write the selection back into the TestIssueBean, so the
 * choice survives rebinding. In migration mode the row at adapter position 0 acts as a
 * multi-select: each answer toggles its own checkResult. Every other row is single-select, and the
 * chosen answer's id goes into the question's checkResult.
 */
package com.ym.yimin.ui.activity.home.migrate.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.TestIssueBean;
import com.ym.yimin.ui.model.SpacesItemDecoration;

public class ConditionTestAdapter extends BaseQuickAdapter<TestIssueBean, BaseViewHolder> {
    /**
     * Enables multi-select for the first question; it is passed to each nested answer adapter.
     */
    boolean isMigration = false;

    public ConditionTestAdapter() {
        super(R.layout.item_condition_test_issue);
    }

    public ConditionTestAdapter(boolean isMigration) {
        super(R.layout.item_condition_test_issue);
        this.isMigration = isMigration;
    }

    @Override
    protected void convert(BaseViewHolder helper, TestIssueBean item) {
        TextView tv_issue = helper.getView(R.id.tv_issue);
        tv_issue.setText(item.issue);
        RecyclerView rv_result = helper.getView(R.id.rv_result);
        rv_result.setLayoutManager(new GridLayoutManager(mContext, 2));
        // The tag marks a recycled RecyclerView that already has its spacing decoration, so the
        // decoration is not added again.
        if (rv_result.getTag(R.id.rv_result) == null) {
            rv_result.addItemDecoration(new SpacesItemDecoration(R.dimen.y1, -1));
            rv_result.setTag(R.id.rv_result, Boolean.TRUE);
        }
        TestResultAdapter resultAdapter = new TestResultAdapter(isMigration);
        rv_result.setAdapter(resultAdapter);
        resultAdapter.setNewData(item.result);
        // Restores the question's single-choice selection from the bean when the row is rebound.
        resultAdapter.setCheck(item.checkResult);
        resultAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads the row's current position at tap time, so the rule follows the question's
            // position when it is tapped, not when it was bound.
            if (helper.getAdapterPosition() == 0 && isMigration) {
                // Toggle: an empty checkResult takes the answer's id, and a set one is cleared
                // back to "".
                if (TextUtils.isEmpty(item.result.get(position).checkResult)) {
                    item.result.get(position).checkResult = item.result.get(position).id;
                } else {
                    item.result.get(position).checkResult = "";
                }
                // Passing 0 makes TestResultAdapter highlight by each answer's own checkResult
                // instead of a single check id.
                resultAdapter.setCheck(item.result.get(position).checkResult, 0);
            } else {
                // Overwrites any earlier choice, so only one answer per question stays selected.
                item.checkResult = item.result.get(position).id;
                resultAdapter.setCheck(item.checkResult, 1);
            }

        });

    }
}
