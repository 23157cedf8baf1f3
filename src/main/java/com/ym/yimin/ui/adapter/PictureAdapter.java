/*
 * Shows photos from PictureBean items as center-cropped thumbnails. Selected photos show their
 * selection number in a badge and are darkened with a grey multiply tint. The bean holds both the
 * selection flag and its order, and taps on select_relative are reported as child clicks so the
 * owner can update those fields and refresh the row.
 */
package com.ym.yimin.ui.adapter;

import android.graphics.PorterDuff;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.PictureBean;

import java.util.List;

public class PictureAdapter extends BaseQuickAdapter<PictureBean, BaseViewHolder> {
    public PictureAdapter(@Nullable List<PictureBean> data) {
        super(R.layout.item_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PictureBean item) {

        GlideApp.with(mContext).load(item.getPath())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.img));
        // Both branches set the badge state, the badge text and the tint, because a recycled
        // holder may still carry the previous row's values.
        if (item.isSelect()) {
            helper.getView(R.id.select_tv).setSelected(true);
            // Prefixing "" turns the int into text, so index 2 shows "2".
            helper.setText(R.id.select_tv, "" + item.getIndex());
            ((ImageView) helper.getView(R.id.img)).
                    setColorFilter(mContext.getResources().getColor(R.color.colorGreyLight), PorterDuff.Mode.MULTIPLY);
        } else {
            helper.getView(R.id.select_tv).setSelected(false);
            helper.setText(R.id.select_tv, "");
            ((ImageView) helper.getView(R.id.img)).clearColorFilter();
        }
        helper.addOnClickListener(R.id.select_relative);
    }
}
