/*
 * Shows a camp sign-up order fetched by the order id from the intent, and lets the user pick a
 * payment method for it. The response selects either the standby or the regular camp record
 * depending on the order type, fills the header card (number, cover, title, dates, seats left,
 * price) from it, then appends five label/value rows. The row labels come from leftNames by
 * position, so each value's place among the calls decides its label. okClick does nothing until
 * the order has loaded.
 */
package com.ym.yimin.ui.activity.home.camp;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.MyOrderCampBean;
import com.ym.yimin.net.bean.OrderDetailBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.dialog.PaymentModeDialog;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.OperationUtils;
import com.ym.yimin.utils.PriceUtils;
import com.ym.yimin.utils.SpannableUtils;

public class CampOrderActivity extends BaseActivity {
    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.title_bar_lin)
    LinearLayout titleBarLin;

    @BindView(R.id.order_number_tv)
    TextView orderNumberTv;

    @BindView(R.id.item_img)
    ImageView itemImg;

    @BindView(R.id.title_tv)
    TextView titleTv;

    @BindView(R.id.time_tv)
    TextView timeTv;

    @BindView(R.id.people_tv)
    TextView peopleTv;

    @BindView(R.id.money_tv)
    TextView moneyTv;

    @BindView(R.id.content_lin)
    LinearLayout contentLin;

    private MyApi myApi;

    private String id;

    /**
     * 订单详情
     */
    private OrderDetailBean detailBean;

    /**
     * Prefix of the order number line; its length bounds the blue-colored span.
     */
    private String orderHintStr = "订单编号：";

    private int namesLength;

    /**
     * Row labels in display order; addTextContentView picks a label by how many rows already
     * exist.
     */
    private String[] leftNames = {"姓名", "手机号", "出行人数", "费用合计", "活动定金"};

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("id");
        myApi = new MyApi(this);
        namesLength = leftNames.length;
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_camp_order;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("报名订单");
    }

    @Override
    protected void loadData() {
        myOrderDetailApi();
    }

    /**
     * 订单详情
     */
    private void myOrderDetailApi() {
        myApi.showLoading();
        myApi.myOrderDetailApi(id, new RxView<OrderDetailBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<OrderDetailBean> data, String msg) {
                myApi.dismissLoading();
                if (isSuccess) {
                    detailBean = data.getBussData();
                    MyOrderCampBean campBean;
                    // A "campstandby" order keeps its camp data in the standby record; any other
                    // type uses the regular camp record.
                    if (detailBean.getOrdertype().equals("campstandby")){
                        campBean = detailBean.getOrderCampStandby();
                    }else {
                        campBean = detailBean.getOrderCamp();
                    }
                    //设置订单编号
                    orderNumberTv.setText(SpannableUtils.colorSpan(orderHintStr + detailBean.getNo(),
                            0, orderHintStr.length(), R.color.colorBlue));
                    //加载图片
                    GlideApp.with(CampOrderActivity.this)
                            .load(campBean.getCover())
                            .error(R.mipmap.icon_default_img)
                            .placeholder(R.mipmap.icon_default_img)
                            .transform(new GlideRoundTransform(false, getResources().getDimensionPixelOffset(R.dimen.x43)))
                            .into(itemImg);
                    //设置标题
                    titleTv.setText(campBean.getName());
                    // A range given as three space-separated parts, such as "yyyy-MM-dd x
                    // yyyy-MM-dd", is shown as its first and third parts with dashes turned into
                    // dots and joined by a dash. Text without a space is shown unchanged.
                    if (campBean.getDatestr().contains(" ")) {
                        String[] time = campBean.getDatestr().split(" ");
                        timeTv.setText(time[0].replace("-", ".") + "-" + time[2].replace("-", "."));
                    } else {
                        timeTv.setText(campBean.getDatestr());
                    }
                    //设置剩余人数
                    peopleTv.setText("剩余" + (campBean.getTotalnum() - campBean.getCurrentnum()) + "人");
                    //设置金额
                    moneyTv.setText("¥" + PriceUtils.priceDeleteO(campBean.getTotalpriceyuan()) + "元");
                    //设置详情
                    addTextContentView(detailBean.getUserName());//姓名
                    // Each call fills the next row in leftNames order: the name row above is row 0
                    // and this is row 1, so reordering the calls mislabels the values.
                    addTextContentView(detailBean.getUserMobile());//手机号
                    addTextContentView(detailBean.getBooknum());//人数
                    // The total is the unit price times the booked count, both parsed from
                    // strings; e.g. "199.5" and "2" give 399.0 before formatting. Text that does
                    // not parse as a number throws here.
                    addTextContentView("¥" + PriceUtils.priceDeleteO(
                            String.valueOf(OperationUtils.mul(Double.parseDouble(campBean.getTotalpriceyuan()), Integer.parseInt(detailBean.getBooknum())))));//费用合计
                    addTextContentView("¥" + PriceUtils.priceDeleteO(detailBean.getPayamoutyuan()));//订金
                }
            }
        });
    }

    /**
     * 添加一行订单信息
     */
    private void addTextContentView(String rightText) {
        // The current child count is both the row index and the label index. Calls past the fifth
        // row add nothing, and the last row hides its divider line.
        int position = contentLin.getChildCount();
        if (position < namesLength) {
            View view = getLayoutInflater().inflate(R.layout.order_text_layout1, null);
            TextView leftTv = view.findViewById(R.id.left_tv);
            leftTv.setText(leftNames[position]);
            TextView rightTv = view.findViewById(R.id.right_tv);
            rightTv.setText(rightText);
            rightTv.setTag(leftNames[position]);
            if (position == namesLength - 1) view.findViewById(R.id.line_view).setVisibility(View.GONE);
            contentLin.addView(view);
        }
    }

    @OnClick(R.id.ok_tv)
    public void okClick() {
        if (detailBean != null) {
            // Opens the payment choice for this order's id.
            new PaymentModeDialog(this, detailBean.getId()).show();
        }
    }
}
