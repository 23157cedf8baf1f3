/*
 * Renders a mixed list of section headers and content cards through BaseMultiItemQuickAdapter.
 * Each item's view type picks a layout registered in the constructor, and convert binds the row. A
 * header shows its title and exposes a "more" tap. A content card unwraps the bean held in
 * ConsultItemBean, reads fields according to that bean's runtime class, and fills one shared card
 * layout. Taps on the more and share views reach the library's child-click listener and are not
 * handled here.
 */
package com.ym.yimin.ui.activity.active.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.CampBean;
import com.ym.yimin.net.bean.ClassicBean;
import com.ym.yimin.net.bean.ConsultItemBean;
import com.ym.yimin.net.bean.ConsultTitleBean;
import com.ym.yimin.net.bean.HousePropertyBean;
import com.ym.yimin.net.bean.MigrateProjectBean;
import com.ym.yimin.net.bean.SigningCenterBean;
import com.ym.yimin.net.bean.StudyBean;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.PriceUtils;

import java.util.List;

public class ActiveAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Maps type 1 to the header layout and type 2 to the content layout. Every item must report
     * one of these from getItemType. Type 1 items must be ConsultTitleBean and type 2 items
     * ConsultItemBean, or the casts in convert throw ClassCastException.
     */
    public ActiveAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(1, R.layout.item_consult_title);
        addItemType(2, R.layout.item_consult_content);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                ConsultTitleBean consultTitleBean = (ConsultTitleBean) item;
                helper.setText(R.id.title_tv, consultTitleBean.getTitle());
                // Registering more_tv as a child view sends its taps, with this row's position, to
                // the owner's item child click listener.
                helper.addOnClickListener(R.id.more_tv);
                break;
            case 2:
                ConsultItemBean itemBean = (ConsultItemBean) item;

                // These start empty, so a wrapped bean of none of the six classes binds an empty
                // title and price and loads an empty image URL.
                String imgUrl = "";
                String title = "";
                String money = "";

                // Rows are recycled, so both optional lines are hidden first and only the branches
                // that need them turn them back on. Without this, a house or study card could keep
                // lines shown for an earlier bean.
                helper.setVisible(R.id.lin2, false);
                helper.setVisible(R.id.lin3, false);

                if (itemBean.getData() instanceof SigningCenterBean) {
                    SigningCenterBean bean = ((SigningCenterBean) itemBean.getData());
                    imgUrl = bean.getCover();
                    title = bean.getName();
                    money = "办理费：¥ " + PriceUtils.priceDeleteO(String.valueOf(bean.getServicefeeyuan()));
                    helper.setVisible(R.id.lin2, true);
                    helper.setVisible(R.id.lin3, true);
                    helper.setText(R.id.text_view1, "面试要求：" + bean.getInterviewrequires());
                    helper.setText(R.id.text_view2, "办理周期：" + bean.getServietime());
                    helper.setText(R.id.text_view3, "签证类型：" + bean.getVisatype());
                } else if (itemBean.getData() instanceof MigrateProjectBean) {
                    MigrateProjectBean bean = ((MigrateProjectBean) itemBean.getData());
                    imgUrl = bean.getCover();
                    title = bean.getName();
                    // The fee string must parse as a double. A null or non-numeric value throws
                    // here and aborts binding. The parsed value goes to priceSum with the 万 unit.
                    money = "服务费：¥ " + PriceUtils.priceSum(Double.parseDouble(bean.getServicefeeyuan()), "万");
                    helper.setVisible(R.id.lin2, true);
                    helper.setVisible(R.id.lin3, true);
                    helper.setText(R.id.text_view1, "投资金额：" + PriceUtils.priceDeleteO(String.valueOf(bean.getInvestmentyuan())) + "万元起");//总共投资多少钱
                    helper.setText(R.id.text_view2, "办理周期：" + bean.getServietime());//时间
                    helper.setText(R.id.text_view3, "身份类型：" + bean.getCardtype());//身份类型
                } else if (itemBean.getData() instanceof CampBean) {
                    CampBean bean = ((CampBean) itemBean.getData());
                    imgUrl = bean.getCover();
                    title = bean.getName();
                    money = "¥" + PriceUtils.priceDeleteO(bean.getTotalpriceyuan()) + "/人";
                    helper.setVisible(R.id.lin2, true);
                    helper.setText(R.id.text_view1, bean.getDatestr());
                    // Places left is total minus current, e.g. 30 and 12 give 剩余18人. The number
                    // goes negative if current exceeds total.
                    helper.setText(R.id.text_view2, "剩余" + (bean.getTotalnum() - bean.getCurrentnum()) + "人");
                } else if (itemBean.getData() instanceof HousePropertyBean) {
                    HousePropertyBean bean = ((HousePropertyBean) itemBean.getData());
                    imgUrl = bean.getCover();
                    title = bean.getName();
                    // A full-width ￥ is stripped and a leading ¥ added after priceDeleteO, e.g.
                    // "￥120" becomes "¥" plus priceDeleteO("120"). Strings without it get no
                    // currency sign at all.
                    if (bean.getTotalpriceyuanstr().contains("￥")) {
                        money = "¥" + PriceUtils.priceDeleteO(bean.getTotalpriceyuanstr().replace("￥", ""));
                    } else {
                        money = PriceUtils.priceDeleteO(bean.getTotalpriceyuanstr());
                    }
                    helper.setText(R.id.text_view1, bean.getAddress());
                } else if (itemBean.getData() instanceof ClassicBean) {
                    ClassicBean bean = ((ClassicBean) itemBean.getData());
                    imgUrl = bean.getCover();
                    title = bean.getName();
                    money = "¥" + PriceUtils.priceDeleteO(bean.getTotalpriceyuan()) + "/人";
                    helper.setVisible(R.id.lin2, true);
                    // A spaced value is split on single spaces and tokens 0 and 2 are joined with
                    // a dash after their dashes become dots, e.g. "a-b to c-d" gives "a.b-c.d".
                    // The middle token is dropped, and fewer than three tokens throws
                    // ArrayIndexOutOfBoundsException.
                    if (bean.getDatestr().contains(" ")) {
                        String[] time = bean.getDatestr().split(" ");
                        helper.setText(R.id.text_view1, time[0].replace("-", ".") + "-" + time[2].replace("-", "."));
                    } else {
                        helper.setText(R.id.text_view1, bean.getDatestr());//时间
                    }
                    helper.setText(R.id.text_view2, "剩余" + (bean.getTotalnum() - bean.getCurrentnum()) + "人");

                } else if (itemBean.getData() instanceof StudyBean) {
                    StudyBean bean = ((StudyBean) itemBean.getData());
                    imgUrl = bean.getCover();
                    title = bean.getName();
                    money = "¥" + PriceUtils.priceDeleteO(bean.getTotalpriceyuan());

                }

                // The default image is both placeholder and error fallback. GlideRoundTransform is
                // built with false and the x23 dimension in pixels.
                GlideApp.with(mContext).load(imgUrl)
                        .error(R.mipmap.icon_default_img)
                        .placeholder(R.mipmap.icon_default_img)
                        .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x23)))
                        .into((ImageView) helper.getView(R.id.item_img));
                helper.setText(R.id.title_tv, title);
                helper.setText(R.id.item_service_charge_tv, money);
                // share_tv taps go to the owner's child click listener, which must look up the
                // row's item by position.
                helper.addOnClickListener(R.id.share_tv);
                break;
            default:
                break;
        }
    }
}
