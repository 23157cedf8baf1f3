/*
 * Shows each EvaluationBean as an item_evaluation row holding only its migreateName text in
 * tv_evaluation.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.EvaluationBean;

public class EvaluationAdapter extends BaseQuickAdapter<EvaluationBean, BaseViewHolder> {

    public EvaluationAdapter() {
        super(R.layout.item_evaluation);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluationBean item) {
        ((TextView)helper.getView(R.id.tv_evaluation)).setText(item.getMigreateName());
    }
}
