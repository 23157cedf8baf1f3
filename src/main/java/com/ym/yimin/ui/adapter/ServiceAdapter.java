/*
 * Binds a chat between an admin and a user from ServiceBean items. Each row shows either a picture
 * or a text message. convert first hides both the text and the picture view, then reveals one of
 * them: the picture when the sender's image field is non-empty, otherwise the text. Avatars are
 * loaded rounded, with a default avatar shown while loading or on error. The admin side always
 * shows the app logo as its avatar.
 */
package com.ym.yimin.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.ServiceBean;
import com.ym.yimin.ui.model.GlideRoundTransform;

/**
 * MESSAGE_FROM_ADMIN rows use the left layout and show the admin side. MESSAGE_FROM_USER rows use
 * the right layout and show the user side.
 */
public class ServiceAdapter extends BaseMultiItemQuickAdapter<ServiceBean, BaseViewHolder> {
    public ServiceAdapter() {
        // No initial list is passed, so rows come from data set later. Each row's view type is the
        // bean's item type, matched to one of the two constants registered below.
        super(null);
        addItemType(ServiceBean.MESSAGE_FROM_ADMIN, R.layout.item_service_left);
        addItemType(ServiceBean.MESSAGE_FROM_USER, R.layout.item_service_right);
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceBean item) {
        // Resetting both views to gone first means a recycled holder never shows leftover text and
        // a picture together.
        helper.setGone(R.id.content_tv, false);
        helper.setGone(R.id.ct_img, false);
        switch (helper.getItemViewType()) {
            case ServiceBean.MESSAGE_FROM_ADMIN:
                GlideApp.with(mContext).load(R.mipmap.icon_logo)
                        .error(R.mipmap.icon_default_avatar).placeholder(R.mipmap.icon_default_avatar)
                        .transform(new GlideRoundTransform(true, mContext.getResources()
                                .getDimensionPixelOffset(R.dimen.x6)))
                        .into((ImageView) helper.getView(R.id.avatar_img));
                // An image wins over text: a row with both adminimage and adminmessage shows only
                // the image.
                if (!TextUtils.isEmpty(item.getAdminimage())) {
                    helper.setGone(R.id.ct_img, true);
                    GlideApp.with(mContext).load(item.getAdminimage())
                            .into((ImageView) helper.getView(R.id.ct_img));
                } else {
                    helper.setGone(R.id.content_tv, true);
                    helper.setText(R.id.content_tv, item.getAdminmessage());
                }
                break;
            case ServiceBean.MESSAGE_FROM_USER:
                // Unlike the admin side, the avatar comes from the bean, so each user message can
                // carry its own picture.
                GlideApp.with(mContext).load(item.getUseravatar())
                        .error(R.mipmap.icon_default_avatar).placeholder(R.mipmap.icon_default_avatar)
                        .transform(new GlideRoundTransform(true,
                                mContext.getResources().getDimensionPixelOffset(R.dimen.x6)))
                        .into((ImageView) helper.getView(R.id.avatar_img));
                // Same rule as the admin side: a non-empty userimage hides usermessage.
                if (!TextUtils.isEmpty(item.getUserimage())) {
                    helper.setGone(R.id.ct_img, true);
                    GlideApp.with(mContext).load(item.getUserimage())
                            .into((ImageView) helper.getView(R.id.ct_img));
                } else {
                    helper.setGone(R.id.content_tv, true);
                    helper.setText(R.id.content_tv, item.getUsermessage());
                }
                break;
        }
    }
}
