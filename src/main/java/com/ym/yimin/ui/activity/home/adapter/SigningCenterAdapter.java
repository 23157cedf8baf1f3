/*
 * Binds visa service items to item_sigining_center rows: a cover rounded by x23, the service name,
 * the visa type and the service fee.
 */
package com.ym.yimin.ui.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.SigningCenterBean;
import com.ym.yimin.ui.model.GlideRoundTransform;

/**
 * 签证中心adapter
 */
public class SigningCenterAdapter extends BaseQuickAdapter<SigningCenterBean, BaseViewHolder> {

    public SigningCenterAdapter() {
        super(R.layout.item_sigining_center);
    }

    @Override
    protected void convert(BaseViewHolder helper, SigningCenterBean item) {
        GlideApp.with(mContext).load(item.getCover())
                .error(R.mipmap.icon_default_img).placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x23)))
                .into((ImageView) helper.getView(R.id.item_img));

        helper.setText(R.id.title_tv, item.getName());

        helper.setText(R.id.des_tv, item.getVisatype());

        // If the fee has a fraction, the int cast drops it instead of rounding: 1999.9 shows as
        // ¥1999. PriceUtils is not used for this price.
        helper.setText(R.id.money_tv, "¥" + (int)item.getServicefeeyuan());
    }
}
