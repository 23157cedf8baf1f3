/*
 * Lists image folders with their name, image count and a center-cropped thumbnail of the first
 * image, and shows a check mark only on the row whose position equals the index given at
 * construction.
 */
package com.ym.yimin.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.ImageDirBean;

import java.util.List;

public class PictureDirAdapter extends BaseQuickAdapter<ImageDirBean, BaseViewHolder> {
    /**
     * Position of the row that gets the check mark. No setter is shown, so the marked row is fixed
     * for this adapter's lifetime.
     */
    private int index;

    public PictureDirAdapter(@Nullable List<ImageDirBean> data, int index) {
        super(R.layout.item_picture_dir, data);

        this.index = index;
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageDirBean item) {
        helper.setText(R.id.title_tv, item.getName());
        // The count is followed by a unit character, so a folder of 5 images shows "5张".
        helper.setText(R.id.size_tv, item.getImageCount() + "张");
        GlideApp.with(mContext).load(item.getFirstImagePath())
                .centerCrop()
                .into((ImageView) helper.getView(R.id.img));

        // Both branches set the visibility so a recycled holder doesn't keep an old mark.
        if (index == helper.getAdapterPosition()){
            helper.setVisible(R.id.gou_img, true);
        }else {
            helper.setVisible(R.id.gou_img, false);
        }
    }
}
