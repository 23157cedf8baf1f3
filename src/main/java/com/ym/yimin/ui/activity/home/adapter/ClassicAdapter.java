/*
 * Binds each ClassicBean of a course list to an item_classic row: a rounded cover, the name, a
 * date range, the remaining places and a starting price. Each value is computed from the item
 * alone every time convert runs.
 */
package com.ym.yimin.ui.activity.home.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.ClassicBean;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.PriceUtils;

/**
 * 精品课程adapter
 */
public class ClassicAdapter extends BaseQuickAdapter<ClassicBean, BaseViewHolder> {

    public ClassicAdapter() {
        super(R.layout.item_classic);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassicBean item) {

        GlideApp.with(mContext).load(item.getCover())
                .error(R.mipmap.icon_default_img).placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x43)))
                .into((ImageView) helper.getView(R.id.item_img));

        helper.setText(R.id.title_tv, item.getName());


        //时间段以空格分隔，取第一段和第三段作为起止日期
        if (item.getDatestr().contains(" ")) {
            // For "A-B ~ C-D" the parts are A-B, ~ and C-D, so the row reads "A.B-C.D"; the middle
            // part is skipped.
            String[] time = item.getDatestr().split(" ");
            helper.setText(R.id.time_tv, time[0].replace("-", ".") +
                    "-" + time[2].replace("-", "."));
        } else {
            helper.setText(R.id.time_tv, item.getDatestr());
        }

        // The remaining count is clamped at zero on the next line: 20 total and 25 current gives
        // -5, which is shown as 0.
        int num = item.getTotalnum() - item.getCurrentnum();

        helper.setText(R.id.people_tv, "剩余" + (num < 0 ? 0 : num) + "人");
        // The trailing 起 marks the price as a starting figure; CampAdapter's price line has no
        // such suffix.
        helper.setText(R.id.money_tv, "¥" + PriceUtils.priceDeleteO(item.getTotalpriceyuan()) + "起");
    }
}
