/*
 * Builds the mall's mixed list, where category headers and product rows share one RecyclerView.
 * Each entity's item type selects both the layout registered in the constructor and the cast made
 * in convert. Product rows show a rounded cover, name, point cost and an optional price, and
 * expose the exchange button to the item-child click listener.
 */
package com.ym.yimin.ui.activity.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.MallInitialBean;
import com.ym.yimin.net.bean.MallItemBean;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.PriceUtils;

import java.util.List;

public class MallAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    public MallAdapter(List<MultiItemEntity> data) {
        super(data);
        // 1: category title row, 2: product row
        addItemType(1, R.layout.item_mall_title);
        addItemType(2, R.layout.item_mall_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Type 1 items must be MallInitialBean and type 2 items MallItemBean; any other pairing
        // fails the cast with a ClassCastException.
        switch (helper.getItemViewType()){
            case 1:
                MallInitialBean titleBean = (MallInitialBean) item;
                helper.setText(R.id.title_tv,titleBean.getName());
                break;

            case 2:
                MallItemBean itemBean = (MallItemBean)item;
                // The default image shows while loading and on failure, and the corners are
                // rounded by the radius in dimen x23.
                GlideApp.with(mContext).load(itemBean.getCover())
                        .error(R.mipmap.icon_default_img)
                        .placeholder(R.mipmap.icon_default_img)
                        .transform(new GlideRoundTransform(false,mContext.getResources().getDimensionPixelOffset(R.dimen.x23)))
                        .into((ImageView) helper.getView(R.id.item_img));
                helper.setText(R.id.title_tv,itemBean.getName());
                helper.setText(R.id.jf_tv,itemBean.getPoint()+"积分");
                // setGone(id, true) makes the view visible and false hides it. Both branches set
                // it because a recycled row may still show the previous item's price. For example,
                // a priceyuan of 12.5 becomes ¥ followed by PriceUtils' form of "12.5".
                if (itemBean.getPriceyuan() > 0) {
                    helper.setGone(R.id.money_tv,true);
                    helper.setText(R.id.money_tv,"¥"+ PriceUtils.priceDeleteO(String.valueOf(itemBean.getPriceyuan())));
                }else {
                    helper.setGone(R.id.money_tv,false);
                }
                // Lets taps on dh_tv reach the item-child click listener separately from taps on
                // the whole row.
                helper.addOnClickListener(R.id.dh_tv);
                break;
        }
    }
}
