/*
 * Shows a goods order paid in points, sometimes with cash as well. initViews loads the cover and
 * shows the name, quantity and points. It reveals the delivery block only when an address is
 * present, and the payment block only when the cash price is non-zero. Otherwise those blocks keep
 * the visibility their layout gives them.
 */
package com.ym.yimin.ui.activity.my.order.fragment;

import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.MyOrderGoodsBean;
import com.ym.yimin.net.bean.OrderDetailBean;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.PriceUtils;

/**
 * 好价/积分单号
 */
public class OrderGoodsFragment extends BaseFragment {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_jf)
    TextView tvJf;
    @BindView(R.id.cs_layout)
    ConstraintLayout csLayout;
    @BindView(R.id.money_zf_tv)
    TextView moneyTv;
    @BindView(R.id.jf_tv2)
    TextView jfTv2;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.content_lin)
    LinearLayout contentLin;

    private OrderDetailBean detailBean;

    @Override
    protected void initVariables() {
        detailBean = (OrderDetailBean) getArguments().getSerializable("data");
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_order_goods;
    }

    @Override
    protected void initViews() {
        // Reads detailBean, which initVariables must already have filled from the "data" argument.
        MyOrderGoodsBean goodsBean = detailBean.getOrderGoods();
        GlideApp.with(this)
                .load(goodsBean.getCover())
                .error(R.mipmap.icon_default_img)
                .placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, getResources().getDimensionPixelOffset(R.dimen.x43)))
                .into(ivImg);
        tvTitle.setText(goodsBean.getName());
        // Quantity is shown as "x" plus the booking count, for example "x2".
        tvNumber.setText("x" + detailBean.getBooknum());
        tvJf.setText(goodsBean.getPoint() + "积分");

        // The name and mobile come from the order, and the address from the goods bean.
        if (!TextUtils.isEmpty(goodsBean.getUserAddress())) {
            csLayout.setVisibility(View.VISIBLE);
            nameTv.setText(detailBean.getUserName());
            phoneTv.setText(detailBean.getUserMobile());
            addressTv.setText(goodsBean.getUserAddress());
        }
        // A zero cash price leaves the payment block untouched. Otherwise the price is shown in
        // yuan and the points as a deduction; for example, point 200 shows "-200".
        if (goodsBean.getPriceyuan() != 0) {
            contentLin.setVisibility(View.VISIBLE);
            moneyTv.setText("¥" + PriceUtils.priceDeleteO(String.valueOf(goodsBean.getPriceyuan())));
            jfTv2.setText("-" +( String.valueOf(goodsBean.getPoint())));
        }

    }

    @Override
    public void onResume() {
        // The flag is set before super.onResume(), so it is already true while the base call runs.
        isVisibleToUser = true;
        super.onResume();
    }
}
