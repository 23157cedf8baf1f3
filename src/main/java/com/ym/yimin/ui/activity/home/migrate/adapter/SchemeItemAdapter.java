/*
 * Binds one requirement line: its label, its value text and its icon, plus a mark shown only when
 * the applicant meets the requirement.
 */
package com.ym.yimin.ui.activity.home.migrate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.MigrateSchemeItemBean;

public class SchemeItemAdapter extends BaseQuickAdapter<MigrateSchemeItemBean, BaseViewHolder> {

    public SchemeItemAdapter() {
        super(R.layout.item_scheme);
    }

    @Override
    protected void convert(BaseViewHolder helper, MigrateSchemeItemBean item) {
        ((TextView) helper.getView(R.id.tv_type)).setText(item.type);
        ((TextView) helper.getView(R.id.tv_info)).setText(item.content);
        ((ImageView) helper.getView(R.id.iv_info)).setImageResource(item.resID);
        // GONE rather than INVISIBLE, so the row does not reserve space for the mark when it is
        // hidden.
        helper.getView(R.id.iv_have).setVisibility(item.isOK ? View.VISIBLE : View.GONE);
    }
}
