package com.ym.yimin.ui.activity.home.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.GridTitleDrawableBean;
import com.ym.yimin.ui.model.TextViewManager;

import java.util.List;

/**
 * 签证/移民详情grid：标题，内容左侧带图标
 */
public class SigningDetailsGridAdapter extends BaseQuickAdapter<GridTitleDrawableBean, BaseViewHolder> {

    /**
     * 为true时内容只显示一行，超出部分省略（完整内容由点击后的弹窗显示）
     */
    private boolean isSingleLine;

    public SigningDetailsGridAdapter(List<GridTitleDrawableBean> data) {
        this(data, false);
    }

    public SigningDetailsGridAdapter(List<GridTitleDrawableBean> data, boolean isSingleLine) {
        super(R.layout.item_signing_details_grid, data);
        this.isSingleLine = isSingleLine;
    }

    @Override
    protected void convert(BaseViewHolder helper, GridTitleDrawableBean item) {
        helper.setText(R.id.title_tv, item.getTitle());

        TextView contentTv = helper.getView(R.id.content_tv);
        TextViewManager.setTextDrawable(contentTv, item.getDrawableRes(), TextViewManager.DRAWABLE_LEFT);
        if (isSingleLine) {
            contentTv.setSingleLine(true);
            contentTv.setEllipsize(TextUtils.TruncateAt.END);
        }
        contentTv.setText(item.getContent());
    }
}
