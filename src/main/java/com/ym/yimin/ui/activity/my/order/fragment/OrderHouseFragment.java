/*
 * Shows a property order. initVariables reads the OrderDetailBean from the arguments. initViews
 * loads the house cover with rounded corners and fills the title, address and price. It then
 * appends seven label-value rows in leftNames order through addTextContentView and uses getTagView
 * to colour the amount-paid row blue.
 */
package com.ym.yimin.ui.activity.my.order.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.OrderDetailBean;
import com.ym.yimin.ui.activity.base.BaseFragment;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.utils.PriceUtils;

/**
 * 房产单号
 */
public class OrderHouseFragment extends BaseFragment {

    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;
    @BindView(R.id.content_lin)
    LinearLayout contentLin;

    private OrderDetailBean detailBean;
    /**
     * Labels: name, ID card, email, mobile, total cost, property order, amount paid. Their index
     * order must match the order of the addTextContentView calls in initViews.
     */
    private String[] leftNames = {"姓名", "身份证", "电子邮箱", "手机号", "费用合计", "房产订单", "支付金额"};
    private int namesLength;


    @Override
    protected void initVariables() {
        detailBean = (OrderDetailBean) getArguments().getSerializable("data");
        namesLength = leftNames.length;

    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_order_house;
    }

    @Override
    protected void initViews() {
        GlideApp.with(this)
                .load(detailBean.getOrderHouse().getCover())
                .error(R.mipmap.icon_default_img)
                .placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, getResources().getDimensionPixelOffset(R.dimen.x43)))
                .into(ivImg);
        tvTitle.setText(detailBean.getOrderHouse().getName());
        tvAddress.setText(detailBean.getOrderHouse().getAddress());
        // The header price goes through PriceUtils.priceDeleteO and gets a "¥" prefix.
        tvMoneyType.setText("¥" + PriceUtils.priceDeleteO(detailBean.getOrderHouse().getTotalpriceyuan()));
        addTextContentView(detailBean.getUserName());
        addTextContentView(detailBean.getUserIdcard());
        addTextContentView(detailBean.getUserEmail());
        addTextContentView(detailBean.getUserMobile());
        // The total-cost row uses the house's preformatted price string plus "起" with no "¥". The
        // next two rows format payamoutyuan with priceSum and unit "万", and parseDouble throws if
        // that value is not numeric.
        addTextContentView(detailBean.getOrderHouse().getTotalpriceyuanstr() + "起");
        addTextContentView("¥" + PriceUtils.priceSum(Double.parseDouble(detailBean.getPayamoutyuan()), "万"));
        addTextContentView("¥" + PriceUtils.priceSum(Double.parseDouble(detailBean.getPayamoutyuan()), "万"));

        // Index 6 is the seventh and last row, amount paid.
        getTagView(6).setTextColor(getResources().getColor(R.color.colorBlue));

    }

    @Override
    public void onResume() {
        isVisibleToUser = true;
        super.onResume();
    }

    //添加内容
    private void addTextContentView(String rightText) {
        // The child count gives the next label index; with seven labels, an eighth call is
        // ignored.
        int position = contentLin.getChildCount();
        if (position < namesLength) {
            View view = getLayoutInflater().inflate(R.layout.order_text_layout, null);
            ((TextView) view.findViewById(R.id.left_tv)).setText(leftNames[position]);
            TextView rightTv = view.findViewById(R.id.right_tv);
            rightTv.setText(rightText);
            rightTv.setTag(leftNames[position]);
            // Only the row at index 6 hides its divider line.
            if (position == namesLength - 1) {
                view.findViewById(R.id.line_view).setVisibility(View.GONE);
            }
            contentLin.addView(view);
        }
    }


    //获取布局对应的View
    private TextView getTagView(int i) {
        // Finds a row's value view by the label tag set in addTextContentView; the result is null
        // if that row was never added.
        return contentLin.findViewWithTag(leftNames[i]);
    }
}
