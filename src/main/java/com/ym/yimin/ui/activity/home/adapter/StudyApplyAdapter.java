/*
 * Binds StudyBean items to item_study_apply rows, each with a rounded cover, the program name and
 * a starting price.
 */
package com.ym.yimin.ui.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.StudyBean;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.PriceUtils;

/**
 * 留学申请adapter
 */
public class StudyApplyAdapter extends BaseQuickAdapter<StudyBean, BaseViewHolder> {

    public StudyApplyAdapter() {
        super(R.layout.item_study_apply);
    }

    @Override
    protected void convert(BaseViewHolder helper, StudyBean item) {
        // Rounded by x23, with the default image shown while loading and on failure.
        GlideApp.with(mContext).load(item.getCover())
                .error(R.mipmap.icon_default_img).placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x23)))
                .into((ImageView) helper.getView(R.id.item_img));

        helper.setText(R.id.title_tv, item.getName());

        // The yuan total goes through PriceUtils.priceDeleteO, then gets ¥ in front and 起 after
        // it, marking it as a from-price.
        helper.setText(R.id.money_tv, "¥" + PriceUtils.priceDeleteO(item.getTotalpriceyuan()) + "起");
    }
}
