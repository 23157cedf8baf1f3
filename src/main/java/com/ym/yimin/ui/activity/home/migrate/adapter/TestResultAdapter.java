/*
 * Shows the answer options for one question and highlights the selected ones with a blue pill and
 * white text, or a gray pill and dark text when unselected. In migration mode with parentPosition
 * 0, each answer's own checkResult decides its highlight, so several can be highlighted at once.
 * Otherwise only the answer whose id equals check is highlighted. Both setCheck overloads rebind
 * every row.
 */
package com.ym.yimin.ui.activity.home.migrate.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.TestResultBean;

public class TestResultAdapter extends BaseQuickAdapter<TestResultBean, BaseViewHolder> {
    /**
     * The id of the selected answer in single-choice mode; "" matches no answer id unless an
     * answer's id is itself "".
     */
    public String check = "";
    boolean isMigration = false;
    /**
     * Set only by the two-argument setCheck and starts at 0, so a new adapter in migration mode
     * highlights per answer until setCheck(check, 1) is called.
     */
    int parentPosition;

    public TestResultAdapter() {
        super(R.layout.item_condition_test_result);
    }

    public TestResultAdapter(boolean isMigration) {
        super(R.layout.item_condition_test_result);
        this.isMigration = isMigration;
    }

    @Override
    protected void convert(BaseViewHolder helper, TestResultBean item) {
        TextView tv_result = helper.getView(R.id.tv_result);
        tv_result.setText(item.result);
        if (isMigration && parentPosition == 0) {
            if (!TextUtils.isEmpty(item.checkResult)) {
                helper.getView(R.id.frame_layout).setBackgroundResource(R.drawable.corners_blue_radius40);
                tv_result.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            } else {
                helper.getView(R.id.frame_layout).setBackgroundResource(R.drawable.corners_gray_radius40);
                tv_result.setTextColor(mContext.getResources().getColor(R.color.colorBlack4A));
            }
        } else {
            // check must not be null, because equals is called on it; a null item.id simply counts
            // as not selected.
            if (check.equals(item.id)) {
                helper.getView(R.id.frame_layout).setBackgroundResource(R.drawable.corners_blue_radius40);
                tv_result.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            } else {
                helper.getView(R.id.frame_layout).setBackgroundResource(R.drawable.corners_gray_radius40);
                tv_result.setTextColor(mContext.getResources().getColor(R.color.colorBlack4A));
            }
        }
    }

    /**
     * Keeps the current parentPosition and changes only the single-choice id.
     */
    public void setCheck(String check) {
        this.check = check;
        // Redraws every answer, because the previously selected row also has to lose its
        // highlight.
        notifyDataSetChanged();
    }

    public void setCheck(String check, int parentPosition) {
        this.check = check;
        this.parentPosition = parentPosition;
        notifyDataSetChanged();
    }
}
