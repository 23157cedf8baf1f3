/*
 * Binds a mixed list of orders into two row layouts. Type 280 rows show a product order with a
 * cover image, a title, up to six money fields and an optional seat block. Type 281 rows show a
 * callback booking with two time windows, a city and an amount. convert first fills the body for
 * the row's view type, choosing fields by the ordertype string. Then, for both types, it shows one
 * status panel chosen by orderstatus and registers child clicks on the action buttons. Each type
 * 280 bind starts by restoring the default look, because rows are recycled and several order kinds
 * change colors, sizes, icons and visibility.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.MyOrderCallbackBean;
import com.ym.yimin.net.bean.MyOrderCampBean;
import com.ym.yimin.net.bean.MyOrderGoodsBean;
import com.ym.yimin.net.bean.MyOrderHouseBean;
import com.ym.yimin.net.bean.MyOrderLineBean;
import com.ym.yimin.net.bean.MyOrderMigrateBean;
import com.ym.yimin.net.bean.MyOrderStudyBean;
import com.ym.yimin.net.bean.MyOrderVisaBean;
import com.ym.yimin.net.bean.OrderBean;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.ui.model.TextViewManager;
import com.ym.yimin.utils.DateUtils;
import com.ym.yimin.utils.PriceUtils;

import java.util.ArrayList;

/**
 * Each OrderBean reports its own item type. Only the two types registered in the constructor have
 * a layout, and the base adapter picks that layout from the type before convert runs.
 */
public class OrderAdapter extends BaseMultiItemQuickAdapter<OrderBean, BaseViewHolder> {


    /**
     * Starts with an empty list; items are supplied later through the adapter's data-setting
     * methods.
     */
    public OrderAdapter() {

        super(new ArrayList<>());
        // Type 280 is the shared product-order layout and 281 the callback layout. convert tests
        // the same two numbers, so the registration and the checks must change together.
        addItemType(280, R.layout.item_order);
        addItemType(281, R.layout.item_order_callback);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderBean item) {

        // getItemViewType returns the type this holder was created for, so it always matches the
        // inflated layout.
        if (helper.getItemViewType() == 280) {

            // Both start empty and are only assigned inside a matching case, so an ordertype that
            // matches no case leaves the title text empty.
            String cover = "";
            String name = "";
            // Sets the defaults for every 280 row: the seat block cs_layout and both standby views
            // are hidden, slot 2 is shown, and the hint icons are cleared. The line, camp,
            // standby, migrate, study and goods cases change these, so without this reset a
            // recycled row would keep the previous item's look.
            helper.setGone(R.id.cs_layout, false);
            TextView moneyHintTv1 = helper.getView(R.id.tv_money_1_hint);
            TextViewManager.setTextDrawableNull(moneyHintTv1);
            TextView moneyHintTv3 = helper.getView(R.id.tv_money_3_hint);
            TextViewManager.setTextDrawableNull(moneyHintTv3);
            helper.setGone(R.id.tv_money_2_hint, true);
            helper.setGone(R.id.tv_money_2, true);
            helper.setGone(R.id.tv_standby_hint, false);
            helper.setGone(R.id.tv_standby, false);
            // The line and camp cases restyle tv_money_3 to grey at size x40, so blue and size x52
            // are reapplied here on every bind. The dimension is already in pixels, hence
            // COMPLEX_UNIT_PX with getDimensionPixelSize.
            TextView moneyTv3 = helper.getView(R.id.tv_money_3);
            moneyTv3.setTextColor(mContext.getResources().getColor(R.color.colorBlue));
            moneyTv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.x52));

            // Each case reads only its own nested bean from the OrderBean, so the getter for the
            // matching kind must return a non-null bean.
            switch (item.getOrdertype()) {

                case "visa":

                    MyOrderVisaBean visaBean = item.getOrderVisa();

                    cover = visaBean.getCover();
                    name = visaBean.getName();
                    helper.setText(R.id.tv_money_1_hint, "办理费");
                    // Visa fills all three slots: fee, head count and paid amount. Prices pass
                    // through PriceUtils.priceDeleteO before the ¥ sign is prefixed.
                    helper.setText(R.id.tv_money_1, "¥" + PriceUtils.priceDeleteO(visaBean.getServicefeeyuan()));
                    helper.setText(R.id.tv_money_2_hint, "办理人数");
                    // The head count is "x" plus booknum, so a booknum of 3 shows x3.
                    helper.setText(R.id.tv_money_2, "x" + item.getBooknum());
                    helper.setText(R.id.tv_money_3_hint, "支付金额");
                    helper.setText(R.id.tv_money_3, "¥" + PriceUtils.priceDeleteO(item.getPayamoutyuan()));
                    break;

                // Migrate and study rows show the same paid amount in slot 1 and slot 3, and hide
                // the middle slot entirely.
                case "migrate":

                    MyOrderMigrateBean migrateBean = item.getOrderMigrate();

                    cover = migrateBean.getCover();
                    name = migrateBean.getName();
                    helper.setText(R.id.tv_money_1_hint, "签约定金");
                    helper.setText(R.id.tv_money_1, "¥" + PriceUtils.priceDeleteO(item.getPayamoutyuan()));
                    helper.setGone(R.id.tv_money_2_hint, false);
                    helper.setGone(R.id.tv_money_2, false);
                    helper.setText(R.id.tv_money_3_hint, "支付金额");
                    helper.setText(R.id.tv_money_3, "¥" + PriceUtils.priceDeleteO(item.getPayamoutyuan()));
                    break;

                case "study":

                    MyOrderStudyBean studyBean = item.getOrderStudy();

                    cover = studyBean.getCover();
                    name = studyBean.getName();
                    helper.setText(R.id.tv_money_1_hint, "留学定金");
                    helper.setText(R.id.tv_money_1, "¥" + PriceUtils.priceDeleteO(item.getPayamoutyuan()));
                    helper.setGone(R.id.tv_money_2_hint, false);
                    helper.setGone(R.id.tv_money_2, false);
                    helper.setText(R.id.tv_money_3_hint, "支付金额");
                    helper.setText(R.id.tv_money_3, "¥" + PriceUtils.priceDeleteO(item.getPayamoutyuan()));
                    break;

                // House turns slot 1 into an address line: its hint shows only a location icon on
                // the left, and the address is the value.
                case "house":

                    MyOrderHouseBean houseBean = item.getOrderHouse();

                    cover = houseBean.getCover();
                    name = houseBean.getName();
                    // The text is cleared before the drawable is set, so the hint shows the icon
                    // alone.
                    moneyHintTv1.setText("");
                    TextViewManager.setTextDrawable(moneyHintTv1, R.mipmap.dingwei, TextViewManager.DRAWABLE_LEFT);
                    helper.setText(R.id.tv_money_1, houseBean.getAddress());
                    helper.setText(R.id.tv_money_2_hint, "房产定金");
                    helper.setText(R.id.tv_money_2, PriceUtils.priceDeleteO(houseBean.getTotalpriceyuanstr()));
                    helper.setText(R.id.tv_money_3_hint, "支付金额");
                    helper.setText(R.id.tv_money_3, "¥" + PriceUtils.priceDeleteO(item.getPayamoutyuan()));

                    break;

                // Line, linestandby, camp and campstandby share one pattern. The seat block is
                // shown, slot 3's hint becomes an icon, and its value becomes a smaller grey
                // remaining-seats line. Slots 4 to 6 in the block carry unit price, deposit and
                // paid amount.
                case "line":

                    MyOrderLineBean lineBean = item.getOrderLine();

                    cover = lineBean.getCover();
                    name = lineBean.getName();
                    helper.setGone(R.id.cs_layout, true);
                    moneyHintTv3.setText("");
                    TextViewManager.setTextDrawable(moneyHintTv3, R.mipmap.yiminbanli_shenfen, TextViewManager.DRAWABLE_LEFT);
                    moneyTv3.setTextColor(mContext.getResources().getColor(R.color.colorGreyMedium));
                    moneyTv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.x40));
                    // The date goes into slot 1's hint, so the value is blanked on the next line.
                    helper.setText(R.id.tv_money_1_hint, lineBean.getDatestr());
                    helper.setText(R.id.tv_money_1, "");
                    helper.setText(R.id.tv_money_2_hint, "出行人数");
                    helper.setText(R.id.tv_money_2, "x" + item.getBooknum());
                    // Remaining seats are totalnum minus currentnum; with 30 total and 12 taken,
                    // the text reads 剩余18人.
                    helper.setText(R.id.tv_money_3, "剩余" + (lineBean.getTotalnum() - lineBean.getCurrentnum()) + "人");
                    helper.setText(R.id.tv_money_4, "¥" + PriceUtils.priceDeleteO(lineBean.getTotalpriceyuan()) + "元/人");
                    helper.setText(R.id.tv_money_5, "¥" + PriceUtils.priceDeleteO(lineBean.getDepositfeeyuan()));
                    helper.setText(R.id.tv_money_6, "¥" + PriceUtils.priceDeleteO(item.getPayamoutyuan()));
                    break;

                // Reads the same fields as a line order but from getOrderLineStandby, and
                // additionally shows the standby views with a status label.
                case "linestandby":

                    MyOrderLineBean lineStandbyBean = item.getOrderLineStandby();

                    cover = lineStandbyBean.getCover();
                    name = lineStandbyBean.getName();
                    helper.setGone(R.id.cs_layout, true);
                    helper.setGone(R.id.tv_standby_hint, true);
                    helper.setGone(R.id.tv_standby, true);
                    moneyHintTv3.setText("");
                    TextViewManager.setTextDrawable(moneyHintTv3, R.mipmap.yiminbanli_shenfen, TextViewManager.DRAWABLE_LEFT);
                    moneyTv3.setTextColor(mContext.getResources().getColor(R.color.colorGreyMedium));
                    moneyTv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.x40));
                    helper.setText(R.id.tv_money_1_hint, lineStandbyBean.getDatestr());
                    helper.setText(R.id.tv_money_1, "");
                    helper.setText(R.id.tv_money_2_hint, "出行人数");
                    helper.setText(R.id.tv_money_2, "x" + item.getBooknum());
                    helper.setText(R.id.tv_money_3, "剩余" + (lineStandbyBean.getTotalnum() - lineStandbyBean.getCurrentnum()) + "人");
                    helper.setText(R.id.tv_money_4, "¥" + PriceUtils.priceDeleteO(lineStandbyBean.getTotalpriceyuan()) + "元/人");
                    helper.setText(R.id.tv_money_5, "¥" + PriceUtils.priceDeleteO(lineStandbyBean.getDepositfeeyuan()));
                    helper.setText(R.id.tv_money_6, "¥" + PriceUtils.priceDeleteO(item.getPayamoutyuan()));
                    // getStandbystatus must be non-null because equals is called on it. Only wait,
                    // failure and success set a label; any other value leaves tv_standby with the
                    // text it already had.
                    if (lineStandbyBean.getStandbystatus().equals("wait")) {

                        helper.setText(R.id.tv_standby, "等待候补");
                    } else if (lineStandbyBean.getStandbystatus().equals("failure")) {

                        helper.setText(R.id.tv_standby, "候补失败");
                    } else if (lineStandbyBean.getStandbystatus().equals("success")) {

                        helper.setText(R.id.tv_standby, "候补成功");
                    }
                    break;

                case "camp":

                    MyOrderCampBean campBean = item.getOrderCamp();

                    cover = campBean.getCover();
                    name = campBean.getName();
                    helper.setGone(R.id.cs_layout, true);
                    moneyHintTv3.setText("");
                    TextViewManager.setTextDrawable(moneyHintTv3, R.mipmap.yiminbanli_shenfen, TextViewManager.DRAWABLE_LEFT);
                    moneyTv3.setTextColor(mContext.getResources().getColor(R.color.colorGreyMedium));
                    moneyTv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.x40));

                    // A datestr containing a space is split on single spaces. The first and third
                    // tokens are kept, with hyphens turned into dots, and joined by a hyphen: "A-B
                    // to C-D" gives "A.B-C.D". Such a string therefore needs at least three
                    // tokens. A datestr without a space is shown unchanged.
                    if (campBean.getDatestr().contains(" ")) {
                        String[] time = campBean.getDatestr().split(" ");
                        helper.setText(R.id.tv_money_1_hint, time[0].replace("-", ".")
                                + "-" + time[2].replace("-", "."));
                    } else {

                        helper.setText(R.id.tv_money_1_hint, campBean.getDatestr());
                    }

                    helper.setText(R.id.tv_money_1, "");
                    helper.setText(R.id.tv_money_2_hint, "出行人数");
                    helper.setText(R.id.tv_money_2, "x" + item.getBooknum());
                    helper.setText(R.id.tv_money_3, "剩余" + (campBean.getTotalnum() - campBean.getCurrentnum()) + "人");
                    helper.setText(R.id.tv_money_4, "¥" + PriceUtils.priceDeleteO(campBean.getTotalpriceyuan()) + "元/人");
                    helper.setText(R.id.tv_money_5, "¥" + PriceUtils.priceDeleteO(campBean.getDepositfeeyuan()));
                    helper.setText(R.id.tv_money_6, "¥" + PriceUtils.priceDeleteO(item.getPayamoutyuan()));
                    break;

                // Camp standby mirrors the line standby case, and shows datestr unchanged rather
                // than using the split applied to plain camp orders.
                case "campstandby":

                    MyOrderCampBean campStandbyBean = item.getOrderCampStandby();

                    cover = campStandbyBean.getCover();
                    name = campStandbyBean.getName();
                    helper.setGone(R.id.cs_layout, true);
                    helper.setGone(R.id.tv_standby_hint, true);
                    helper.setGone(R.id.tv_standby, true);
                    moneyHintTv3.setText("");
                    TextViewManager.setTextDrawable(moneyHintTv3, R.mipmap.yiminbanli_shenfen, TextViewManager.DRAWABLE_LEFT);
                    moneyTv3.setTextColor(mContext.getResources().getColor(R.color.colorGreyMedium));
                    moneyTv3.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimensionPixelSize(R.dimen.x40));

                    helper.setText(R.id.tv_money_1_hint, campStandbyBean.getDatestr());
                    helper.setText(R.id.tv_money_1, "");
                    helper.setText(R.id.tv_money_2_hint, "出行人数");
                    helper.setText(R.id.tv_money_2, "x" + item.getBooknum());
                    helper.setText(R.id.tv_money_3, "剩余" + (campStandbyBean.getTotalnum() - campStandbyBean.getCurrentnum()) + "人");
                    helper.setText(R.id.tv_money_4, "¥" + PriceUtils.priceDeleteO(campStandbyBean.getTotalpriceyuan()) + "元/人");
                    helper.setText(R.id.tv_money_5, "¥" + PriceUtils.priceDeleteO(campStandbyBean.getDepositfeeyuan()));
                    helper.setText(R.id.tv_money_6, "¥" + PriceUtils.priceDeleteO(item.getPayamoutyuan()));
                    if (campStandbyBean.getStandbystatus().equals("wait")) {

                        helper.setText(R.id.tv_standby, "等待候补");
                    } else if (campStandbyBean.getStandbystatus().equals("failure")) {

                        helper.setText(R.id.tv_standby, "候补失败");
                    } else if (campStandbyBean.getStandbystatus().equals("success")) {

                        helper.setText(R.id.tv_standby, "候补成功");
                    }
                    break;

                // Goods puts the quantity in slot 1 and hides slot 2. The price text moves into
                // slot 3's hint while slot 3's value is blanked.
                case "goods":

                    MyOrderGoodsBean goodsBean = item.getOrderGoods();

                    cover = goodsBean.getCover();
                    name = goodsBean.getName();
                    helper.setText(R.id.tv_money_1_hint, "数量");
                    helper.setText(R.id.tv_money_1, "x" + item.getBooknum());
                    helper.setGone(R.id.tv_money_2_hint, false);
                    helper.setGone(R.id.tv_money_2, false);
                    String pointStr = "";
                    // A zero cash price shows points only, so 100 points gives 100积分. Otherwise
                    // the cash part is appended after a plus sign with a ¥ prefix.
                    if (goodsBean.getPriceyuan() == 0) {
                        pointStr = goodsBean.getPoint() + "积分";
                    } else {
                        pointStr = goodsBean.getPoint() + "积分 + ¥" + PriceUtils.priceDeleteO(String.valueOf(goodsBean.getPriceyuan()));
                    }
                    helper.setText(R.id.tv_money_3_hint, pointStr);
                    helper.setText(R.id.tv_money_3, "");
                    break;
            }

            // Runs for every 280 row after the switch. It loads the cover with the default image
            // as both placeholder and error image, rounding the corners by x23 pixels.
            GlideApp
                    .with(mContext)
                    .load(cover)
                    .error(R.mipmap.icon_default_img)
                    .placeholder(R.mipmap.icon_default_img)
                    .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x23)))
                    .into((ImageView) helper.getView(R.id.iv_img));
            // Set last, from whichever case matched.
            helper.setText(R.id.tv_title, name);
        } else if (helper.getItemViewType() == 281) {

            // Callback rows read only the callback bean. Each time window is its start and end,
            // both formatted by DateUtils.getDateToString2 and placed on separate lines.
            MyOrderCallbackBean callbackBean = item.getOrderCallback();
            helper.setText(R.id.one_time_tv, DateUtils.getDateToString2(callbackBean.getFirstsdate())
                    + "\n" + DateUtils.getDateToString2(callbackBean.getFirstedate()));
            helper.setText(R.id.two_time_tv, DateUtils.getDateToString2(callbackBean.getSecondsdate())
                    + "\n" + DateUtils.getDateToString2(callbackBean.getSecondedate()));
            helper.setText(R.id.city_tv, callbackBean.getVisitcity());
            helper.setText(R.id.money_tv, "¥" + PriceUtils.priceDeleteO(item.getPayamoutyuan()));
        }

        // Runs for both view types. All three status panels are hidden first, so the switch below
        // shows at most one. An orderstatus outside the six cases leaves all three hidden.
        helper.setGone(R.id.ll_wait_pay, false);
        helper.setGone(R.id.ll_wait_to, false);
        helper.setGone(R.id.ll_wait_in, false);
        switch (item.getOrderstatus()) {

            // Unpaid is the only status that shows ll_wait_pay, which holds the cancel and pay
            // buttons.
            case "unpaid":
                helper.setGone(R.id.ll_wait_pay, true);
                break;

            // ll_wait_to is shared by undelivered, finished and both cancelled states, which
            // differ only in the tv_wait_to text.
            case "undelivered":
                helper.setGone(R.id.ll_wait_to, true);
                helper.setText(R.id.tv_wait_to, "待发货");
                break;

            // Unreceived is the only status that shows ll_wait_in.
            case "unreceived":
                helper.setGone(R.id.ll_wait_in, true);
                break;

            case "finished":
                helper.setGone(R.id.ll_wait_to, true);
                helper.setText(R.id.tv_wait_to, "交易完成");
                break;

            case "user_cancelled":
                helper.setGone(R.id.ll_wait_to, true);
                helper.setText(R.id.tv_wait_to, "已取消");
                break;

            case "timeout_cancelled":
                helper.setGone(R.id.ll_wait_to, true);
                helper.setText(R.id.tv_wait_to, "超时已取消");
                break;
        }

        // Registered for both view types, so taps on these six buttons reach the adapter's
        // item-child click listener instead of the row click.
        helper.addOnClickListener(R.id.tv_cancel)
                .addOnClickListener(R.id.tv_pay)
                .addOnClickListener(R.id.tv_wait_to_detail)
                .addOnClickListener(R.id.tv_wait_in_detail)
                .addOnClickListener(R.id.tv_wait_in_logistics)
                .addOnClickListener(R.id.tv_wait_in_sure);
    }
}
