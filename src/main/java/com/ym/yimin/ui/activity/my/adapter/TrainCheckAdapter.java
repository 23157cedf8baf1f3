/*
 * Lists training checks by name and shows each one's assessment state from its TrainScore: nothing
 * when no score exists, the score when it passed, and a failure message otherwise.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.TrainCheckBean;

public class TrainCheckAdapter extends BaseQuickAdapter<TrainCheckBean, BaseViewHolder> {

    public TrainCheckAdapter() {
        super(R.layout.item_train_check);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrainCheckBean item) {
        ((TextView)helper.getView(R.id.tv_title)).setText(item.getName());
        // A null score hides the status icon, the goal text and tv_add together.
        if (item.getTrainScore() ==null){
            helper.setVisible(R.id.iv_status,false);
            helper.setVisible(R.id.tv_goal,false);
            helper.setVisible(R.id.tv_add,false);
        }else {
            // The status icon is shown only for a passed check, while the goal text is shown in
            // both outcomes.
            helper.setVisible(R.id.iv_status, item.getTrainScore().isIspass());
            helper.setVisible(R.id.tv_goal,true);
            // tv_add is hidden in both branches, so this adapter never shows it.
            helper.setVisible(R.id.tv_add,false);

            // For example, a passed score of 85 reads "分数：85", and a failed check reads "考核未通过"
            // and shows no number.
            if (item.getTrainScore().isIspass()){

                ((TextView) helper.getView(R.id.tv_goal)).setText("分数：" + item.getTrainScore().getScore());
            }else {
                ((TextView) helper.getView(R.id.tv_goal)).setText("考核未通过");

            }
        }


    }
}
