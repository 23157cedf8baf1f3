/*
 * Shows one visa order fetched by its id and lets the user open payment for it. The id arrives as
 * the "id" intent extra in initVariables, and loadData calls myOrderDetailApi. On success, the
 * callback fills the order views from the returned OrderDetailBean and keeps the bean in
 * detailBean. okClick reads detailBean, so the pay button does nothing until a load has succeeded.
 */
package com.ym.yimin.ui.activity.home.signing;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.RxView;
import com.ym.yimin.net.api.MyApi;
import com.ym.yimin.net.bean.BussData;
import com.ym.yimin.net.bean.OrderDetailBean;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.dialog.PaymentModeDialog;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.PriceUtils;
import com.ym.yimin.utils.SpannableUtils;

//签证订单
public class SigningVisaOrderActivity extends BaseActivity {

    @BindView(R.id.title_bar_left_img)
    ImageView titleBarLeftImg;
    @BindView(R.id.title_bar_center_tv)
    TextView titleBarCenterTv;
    @BindView(R.id.order_number_tv)
    TextView orderNumberTv;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.type_tv)
    TextView typeTv;
    @BindView(R.id.time_tv)
    TextView timeTv;
    @BindView(R.id.number_tv)
    TextView numberTv;
    @BindView(R.id.name_des_tv)
    TextView nameDesTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.coupon_tv)
    TextView couponTv;
    @BindView(R.id.coupon_ok_tv)
    TextView couponOkTv;
    @BindView(R.id.coupon_no_tv)
    TextView couponNoTv;
    @BindView(R.id.coupon_money_tv)
    TextView couponMoneyTv;
    @BindView(R.id.money_tv)
    TextView moneyTv;
    @BindView(R.id.coupon_rl)
    RelativeLayout couponRl;
    @BindView(R.id.coupon_line)
    View couponLine;



    /**
     * Order id from the launching intent, passed unchanged to myOrderDetailApi.
     */
    private String id;
    /**
     * Null until a successful response; okClick checks this before opening payment.
     */
    private OrderDetailBean detailBean;
    private MyApi myApi;
    private String orderHintStr = "订单编号：";
    private boolean isCoupon = true;

    @Override
    protected void initVariables() {
        id = getIntent().getStringExtra("id");
        myApi = new MyApi(this);
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.activity_signing_visa_order;
    }

    @Override
    protected void initViews() {
        setLeftBackClick(titleBarLeftImg);
        titleBarCenterTv.setText("签证订单");
    }

    @Override
    protected void loadData() {
        myOrderDetailApi();
    }

    /**
     * Shows the loading indicator, then requests the order. The callback dismisses it on both
     * outcomes, and a failure leaves every view as the layout defined it.
     */
    private void myOrderDetailApi() {
        myApi.showLoading();
        myApi.myOrderDetailApi(id, new RxView<OrderDetailBean>() {
            @Override
            public void onResponse(boolean isSuccess, BussData<OrderDetailBean> data, String msg) {
                myApi.dismissLoading();
                if (isSuccess) {
                    detailBean = data.getBussData();
                    // Colors only the label prefix blue, with the span running from 0 to the
                    // label's length. For a 5-character label, the order number after it keeps the
                    // default color.
                    orderNumberTv.setText(SpannableUtils.colorSpan(orderHintStr+detailBean.getNo(),0,orderHintStr.length(),R.color.colorBlue));
                    GlideApp.with(SigningVisaOrderActivity.this).load(detailBean.getOrderVisa().getCover()).error(R.mipmap.icon_default_img).placeholder(R.mipmap.icon_default_img).transform(new GlideRoundTransform(false,getResources().getDimensionPixelOffset(R.dimen.x43))).into(img);
                    typeTv.setText(detailBean.getOrderVisa().getName());
                    timeTv.setText(detailBean.getOrderVisa().getUserTraveldate());
                    numberTv.setText(detailBean.getBooknum());
                    nameTv.setText(detailBean.getUserName());
                    phoneTv.setText(detailBean.getUserMobile());
                    addressTv.setText(detailBean.getOrderVisa().getUserAddress());
                    // A discount of exactly 1.0 is treated as no discount, so the coupon row and
                    // its divider are made visible only for other values. For example, 0.9 shows
                    // the row with "-" followed by the discountyuan amount; nothing here hides
                    // them again.
                    if (detailBean.getOrderVisa().getDiscount() != 1.0) {
                        couponRl.setVisibility(View.VISIBLE);
                        couponLine.setVisibility(View.VISIBLE);
                        couponMoneyTv.setText("-"+detailBean.getOrderVisa().getDiscountyuan());
                    }
                    // Amount to pay, passed through PriceUtils.priceDeleteO and prefixed with the
                    // yuan sign.
                    moneyTv.setText("¥" + PriceUtils.priceDeleteO(detailBean.getPayamoutyuan()));
                }
            }
        });
    }



    /**
     * Opens the payment mode dialog with the id taken from the loaded bean, not the intent extra.
     */
    @OnClick({R.id.ok_tv})
    public void okClick() {
        if (detailBean != null) {
            new PaymentModeDialog(this,detailBean.getId()).show();
        }
    }

}
