/*
 * Binds a single-layout list of beans with the same card logic ActiveAdapter uses for its content
 * rows, but takes each item directly instead of unwrapping it from ConsultItemBean. T is
 * unconstrained, so convert checks each item's runtime class against six bean types. For any other
 * type it leaves the card's image URL, title and price empty. Share taps reach the library's
 * child-click listener.
 */
package com.ym.yimin.ui.activity.active.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.CampBean;
import com.ym.yimin.net.bean.ClassicBean;
import com.ym.yimin.net.bean.HousePropertyBean;
import com.ym.yimin.net.bean.MigrateProjectBean;
import com.ym.yimin.net.bean.SigningCenterBean;
import com.ym.yimin.net.bean.StudyBean;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.PriceUtils;

public class ActiveMoreAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    /**
     * Every row uses item_consult_content. No data is passed here, so the list stays empty until
     * items are given to the base adapter.
     */
    public ActiveMoreAdapter() {
        super(R.layout.item_consult_content);

    }

    @Override
    protected void convert(BaseViewHolder helper, T itemBean) {


        String imgUrl = "";
        String title = "";
        String money = "";

        // Recycled rows may still show lines from a previous bean, so both are hidden before the
        // branch for this bean re-enables what it uses. House and study cards never re-enable
        // them.
        helper.setVisible(R.id.lin2, false);
        helper.setVisible(R.id.lin3, false);

        if (itemBean instanceof SigningCenterBean) {
            SigningCenterBean bean = ((SigningCenterBean) itemBean);
            imgUrl = bean.getCover();
            title = bean.getName();
            money = "办理费：¥ " + PriceUtils.priceDeleteO(String.valueOf(bean.getServicefeeyuan()));
            helper.setVisible(R.id.lin2, true);
            helper.setVisible(R.id.lin3, true);
            helper.setText(R.id.text_view1, "面试要求：" + bean.getInterviewrequires());
            helper.setText(R.id.text_view2, "办理周期：" + bean.getServietime());
            helper.setText(R.id.text_view3, "签证类型：" + bean.getVisatype());
        } else if (itemBean instanceof MigrateProjectBean) {
            MigrateProjectBean bean = ((MigrateProjectBean) itemBean);
            imgUrl = bean.getCover();
            title = bean.getName();
            // A null or non-numeric fee string throws from parseDouble and aborts binding.
            // Otherwise the value is passed to priceSum with the 万 unit.
            money = "服务费：¥ " + PriceUtils.priceSum(Double.parseDouble(bean.getServicefeeyuan()), "万");
            helper.setVisible(R.id.lin2, true);
            helper.setVisible(R.id.lin3, true);
            helper.setText(R.id.text_view1, "投资金额：" + PriceUtils.priceDeleteO(String.valueOf(bean.getInvestmentyuan())) + "万元起");//总共投资多少钱
            helper.setText(R.id.text_view2, "办理周期：" + bean.getServietime());//时间
            helper.setText(R.id.text_view3, "身份类型：" + bean.getCardtype());//身份类型
        } else if (itemBean instanceof CampBean) {
            CampBean bean = ((CampBean) itemBean);
            imgUrl = bean.getCover();
            title = bean.getName();
            money = "¥" + PriceUtils.priceDeleteO(bean.getTotalpriceyuan()) + "/人";
            helper.setVisible(R.id.lin2, true);
            helper.setText(R.id.text_view1, bean.getDatestr());
            // Remaining places are total minus current, e.g. 20 and 5 show 剩余15人. This can be
            // negative if current exceeds total.
            helper.setText(R.id.text_view2, "剩余" + (bean.getTotalnum() - bean.getCurrentnum()) + "人");
        } else if (itemBean instanceof HousePropertyBean) {
            HousePropertyBean bean = ((HousePropertyBean) itemBean);
            imgUrl = bean.getCover();
            title = bean.getName();
            // Only the full-width ￥ is recognised. It is removed before priceDeleteO and a ¥
            // prefix is added, while a string without it is shown with no currency sign.
            if (bean.getTotalpriceyuanstr().contains("￥")) {
                money = "¥" + PriceUtils.priceDeleteO(bean.getTotalpriceyuanstr().replace("￥", ""));
            } else {
                money = PriceUtils.priceDeleteO(bean.getTotalpriceyuanstr());
            }
            helper.setText(R.id.text_view1, bean.getAddress());
        } else if (itemBean instanceof ClassicBean) {
            ClassicBean bean = ((ClassicBean) itemBean);
            imgUrl = bean.getCover();
            title = bean.getName();
            money = "¥" + PriceUtils.priceDeleteO(bean.getTotalpriceyuan()) + "/人";
            helper.setVisible(R.id.lin2, true);
            // Splitting on single spaces and using tokens 0 and 2 expects three tokens, e.g. "a-b
            // to c-d" gives "a.b-c.d". Two tokens throw ArrayIndexOutOfBoundsException.
            if (bean.getDatestr().contains(" ")) {
                String[] time = bean.getDatestr().split(" ");
                helper.setText(R.id.text_view1, time[0].replace("-", ".") + "-" + time[2].replace("-", "."));
            } else {
                helper.setText(R.id.text_view1, bean.getDatestr());//时间
            }
            helper.setText(R.id.text_view2, "剩余" + (bean.getTotalnum() - bean.getCurrentnum()) + "人");

        } else if (itemBean instanceof StudyBean) {
            StudyBean bean = ((StudyBean) itemBean);
            imgUrl = bean.getCover();
            title = bean.getName();
            money = "¥" + PriceUtils.priceDeleteO(bean.getTotalpriceyuan());

        }

        // The load runs even for an empty URL, with the default image as both placeholder and
        // error fallback.
        GlideApp.with(mContext).load(imgUrl)
                .error(R.mipmap.icon_default_img)
                .placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x23)))
                .into((ImageView) helper.getView(R.id.item_img));
        helper.setText(R.id.title_tv, title);
        helper.setText(R.id.item_service_charge_tv, money);

        // The share view is registered on every bind, whatever the bean type.
        helper.addOnClickListener(R.id.share_tv);
    }
}
