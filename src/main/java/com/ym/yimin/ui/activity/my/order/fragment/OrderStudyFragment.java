/*
 * Shows a study-abroad order detail. initVariables takes the OrderDetailBean from the fragment
 * arguments, and initViews fills in the cover image, title and total price. It then builds one
 * label/value row per entry of leftNames inside contentLin. Each row gets its label from its index
 * in contentLin, so the addTextContentView calls must follow the order of leftNames. getTagView
 * later finds a row's value view by using the row's label as the view tag.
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
 * 留学
 */

public class OrderStudyFragment extends BaseFragment {
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money_type)
    TextView tvMoneyType;
    @BindView(R.id.content_lin)
    LinearLayout contentLin;

    /**
     * Row labels in display order. A label's index is its row position, and the label string is
     * also the tag of that row's value TextView.
     */
    private String[] leftNames = {"姓名", "电子邮箱", "手机号", "留学定金", "支付金额"};
    private OrderDetailBean detailBean;
    private int namesLength;

    @Override
    protected void initVariables() {
        // Needs a Serializable OrderDetailBean under "data" in the arguments, because initViews
        // reads detailBean without a null check.
        detailBean = (OrderDetailBean) getArguments().getSerializable("data");
        namesLength = leftNames.length;
    }

    @Override
    protected int setLayoutResID() {
        return R.layout.fragment_order_study;
    }

    @Override
    protected void initViews() {
        GlideApp.with(this)
                .load(detailBean.getOrderStudy().getCover())
                .error(R.mipmap.icon_default_img)
                .placeholder(R.mipmap.icon_default_img)
                .transform(new GlideRoundTransform(false, getResources().getDimensionPixelOffset(R.dimen.x43)))
                .into(ivImg);
        tvTitle.setText(detailBean.getOrderStudy().getName());
        // The total is shown as "¥" followed by the price string as returned by
        // PriceUtils.priceDeleteO.
        tvMoneyType.setText("¥" + PriceUtils.priceDeleteO(detailBean.getOrderStudy().getTotalpriceyuan()));

        addTextContentView(detailBean.getUserName());
        addTextContentView(detailBean.getUserEmail());
        addTextContentView(detailBean.getUserMobile());
        // Both payment rows show the same parsed payamoutyuan. Double.parseDouble throws if that
        // string is null or not numeric.
        addTextContentView("¥" + PriceUtils.priceSum(Double.parseDouble(detailBean.getPayamoutyuan()), "万"));
        addTextContentView("¥" + PriceUtils.priceSum(Double.parseDouble(detailBean.getPayamoutyuan()), "万"));
        // Index 4 is "支付金额", the fifth and last row, so only that value is coloured blue.
        getTagView(4).setTextColor(getResources().getColor(R.color.colorBlue));
    }

    /**
     * 根据左侧文字长度生成对应View设置文字
     */
    private void addTextContentView(String rightText) {
        // The current child count is the index of the next label. For example, after three calls
        // it is 3, which picks "留学定金". This assumes contentLin starts with no children, and any
        // call after the fifth is ignored.
        int position = contentLin.getChildCount();
        if (position < namesLength) {
            // Inflated without a parent and attached by the addView call below.
            View view = getLayoutInflater().inflate(R.layout.order_text_layout, null);
            ((TextView) view.findViewById(R.id.left_tv)).setText(leftNames[position]);
            TextView rightTv = view.findViewById(R.id.right_tv);
            rightTv.setText(rightText);
            rightTv.setTag(leftNames[position]);
            // Only the last row hides its divider line.
            if (position == namesLength - 1) view.findViewById(R.id.line_view).setVisibility(View.GONE);
            contentLin.addView(view);
        }
    }

    /**
     * 获取对应Tag的TextView
     */
    private TextView getTagView(int position) {
        // Returns null if the row with that label was never added.
        return contentLin.findViewWithTag(leftNames[position]);
    }

    @Override
    public void onResume() {
        // Set before super.onResume so the inherited flag is already true while the base class's
        // onResume runs.
        isVisibleToUser = true;
        super.onResume();
    }
}
