/*
 * Draws one node of a horizontal progress track per step label. The first, last and middle nodes
 * each use their own sub-layout. Nodes at or before the public step index are colored blue with
 * check icons, later nodes grey, and connector lines turn blue only where progress has passed.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.graphics.Color;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;

public class WorkProjectItemAdatper extends BaseQuickAdapter<String, BaseViewHolder> {
     /**
      * step is the index of the current node and must be set before data arrives; nodes with
      * positions up to and including it are drawn as reached.
      */
     public int step=0;
    public WorkProjectItemAdatper() {
        super(R.layout.item_work_project_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        TextView tvStep = helper.getView(R.id.tv_step_1);
        TextView tvStep2= helper.getView(R.id.tv_step_2);
        TextView tvStep3 = helper.getView(R.id.tv_step_3);

        // All three sub-layouts get the label because which one is visible is only decided below.
        tvStep.setText(item);
        tvStep2.setText(item);
        tvStep3.setText(item);

        ConstraintLayout clStart = helper.getView(R.id.cl_start);
        ConstraintLayout clCenter= helper.getView(R.id.cl_center);
        ConstraintLayout clEnd=helper.getView(R.id.cl_end);
        
        // Position 0 takes the start shape even when the list has one item, because this test runs
        // before the last-position test.
        if (helper.getAdapterPosition()==0){
            clStart.setVisibility(View.VISIBLE);
            clCenter.setVisibility(View.GONE);
            clEnd.setVisibility(View.GONE);
        }else if (helper.getAdapterPosition()==(getData().size()-1)){
            clStart.setVisibility(View.GONE);
            clCenter.setVisibility(View.GONE);
            clEnd.setVisibility(View.VISIBLE);
        }else {
            clStart.setVisibility(View.GONE);
            clCenter.setVisibility(View.VISIBLE);
            clEnd.setVisibility(View.GONE);
        }
        
        
        // With step 2, nodes 0, 1 and 2 are drawn blue and node 3 onward grey.
        if (step>=helper.getAdapterPosition()){//进行到该节点
            tvStep.setTextColor(helper.itemView.getResources().getColor(R.color.colorBlueBtBg));
            tvStep2.setTextColor(helper.itemView.getResources().getColor(R.color.colorBlueBtBg));
            tvStep3.setTextColor(helper.itemView.getResources().getColor(R.color.colorBlueBtBg));

            helper.setImageResource(R.id.iv_step_1, R.mipmap.ic_scheme_true);
            helper.setBackgroundColor(R.id.v_step_1, Color.parseColor("#E5ECF2"));

            // The start node's connector turns blue only when progress has moved beyond it, i.e.
            // when step is above 0.
            if (helper.getAdapterPosition() == 0 && step != 0) {
                helper.setBackgroundColor(R.id.v_step_1, mContext.getResources().getColor(R.color.colorBlueBtBg));
            }

            helper.setImageResource(R.id.iv_step_2, R.mipmap.ic_scheme_true);
            helper.setBackgroundColor(R.id.v_step_2_left, mContext.getResources().getColor(R.color.colorBlueBtBg));//其中一个蓝色背景
            // A middle node's right connector turns blue only when step lies beyond it; at step 2,
            // node 2 has a blue left and a grey right connector.
            if (step > helper.getAdapterPosition()) {
                helper.setBackgroundColor(R.id.v_step_2_right, mContext.getResources().getColor(R.color.colorBlueBtBg));
            } else {
                helper.setBackgroundColor(R.id.v_step_2_right, Color.parseColor("#E5ECF2"));
            }
            helper.setImageResource(R.id.iv_step_3, R.mipmap.ic_scheme_true);
            helper.setBackgroundColor(R.id.v_step_3, mContext.getResources().getColor(R.color.colorBlueBtBg));
        }else {
            // Unreached nodes reset every icon and connector to grey, so recycled views do not
            // keep blue styling.
            tvStep.setTextColor(Color.parseColor("#AFB1C7"));
            tvStep2.setTextColor(Color.parseColor("#AFB1C7"));
            tvStep3.setTextColor(Color.parseColor("#AFB1C7"));

            helper.setImageResource(R.id.iv_step_1, R.drawable.oval_gray_bg);
            helper.setBackgroundColor(R.id.v_step_1, Color.parseColor("#E5ECF2"));
            helper.setImageResource(R.id.iv_step_2, R.drawable.oval_gray_bg);
            helper.setBackgroundColor(R.id.v_step_2_left, Color.parseColor("#E5ECF2"));
            helper.setBackgroundColor(R.id.v_step_2_right, Color.parseColor("#E5ECF2"));
            helper.setImageResource(R.id.iv_step_3, R.drawable.oval_gray_bg);
            helper.setBackgroundColor(R.id.v_step_3, Color.parseColor("#E5ECF2"));
        }



    }
}
