/*
 * Binds each recommended migration project to a row with its name and a two-column grid of five
 * facts. Each fact pairs a fixed label and icon with a value read from the item. A fresh list and
 * SigningDetailsGridAdapter are built on every bind.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.GridTitleDrawableBean;
import com.ym.yimin.net.bean.TestRecommendBean;
import com.ym.yimin.ui.activity.home.adapter.SigningDetailsGridAdapter;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<TestRecommendBean.MigratesBean, BaseViewHolder> {

    /**
     * Labels and icons are parallel arrays indexed together with gridContent in the loop, so all
     * three must keep the same order and the same length of five.
     */
    private String[] gridTitles = new String[]{"国家地区", "办理周期", "身份类型", "投资金额", "居住要求"};
    private int[] gridDrawables = new int[]{

            R.mipmap.ic_address,
            R.mipmap.shijian,
            R.mipmap.hourglass,
            R.mipmap.ic_ym_zj,
            R.mipmap.fangzi};
    public RecommendAdapter() {

        super(R.layout.item_commend_1);
    }

    @Override
    protected void convert(BaseViewHolder helper, TestRecommendBean.MigratesBean item) {

        ((TextView)helper.getView(R.id.tv_title)).setText(item.getName());

        // Entries must follow the gridTitles order: country, service time, card type, investment,
        // residence.
        List<String> gridContent = new ArrayList<>();
        gridContent.add(item.getCountry());
        gridContent.add(String.valueOf(item.getServietime()));
        gridContent.add(item.getCardtype());
        // The investment string is parsed and cast to int, which drops any fraction: "12.8"
        // becomes 12 followed by 万元起. parseDouble throws if the string is not a number.
        gridContent.add((int) Double.parseDouble(item.getInvestmentyuan())+"万元起");
        gridContent.add(item.getResidencerequires());

        NoScrollVerticallyRecyclerView grid_recycler_view = helper.getView(R.id.grid_recycler_view);
        // A new layout manager and adapter replace the old ones on each bind, so a recycled row
        // never shows the previous item's grid.
        grid_recycler_view.setLayoutManager(new GridLayoutManager(mContext, 2));
        java.util.ArrayList<GridTitleDrawableBean> list = new ArrayList<>();
        for (int i = 0; i < gridTitles.length; i++) {

            GridTitleDrawableBean drawableBean = new GridTitleDrawableBean();
            drawableBean.setTitle(gridTitles[i]);
            drawableBean.setDrawableRes(gridDrawables[i]);
            drawableBean.setContent(gridContent.get(i));
            list.add(drawableBean);
        }

        SigningDetailsGridAdapter gridAdapter = new SigningDetailsGridAdapter(list);
        grid_recycler_view.setAdapter(gridAdapter);

    }
}
