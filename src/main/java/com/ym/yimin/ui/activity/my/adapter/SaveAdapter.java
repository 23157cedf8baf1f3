/*
 * Binds a mixed list of saved items to eight row layouts: the constructor maps view types 1–8 to
 * layouts, and convert switches on the same numbers, casts the item to the matching SaveBean
 * subtype and fills that layout. Every branch loads a cover image through Glide into the row's
 * image view, with a rounded transform or, for type 8, a center crop. It then writes names and
 * prices, formatted through PriceUtils.priceDeleteO, into the row's text views. An item whose view
 * type does not match its entity class makes the cast throw ClassCastException.
 */
package com.ym.yimin.ui.activity.my.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.SaveBean;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.utils.PriceUtils;

import java.text.MessageFormat;
import java.util.List;

public class SaveAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {
    /**
     * Each item's view type picks one of these layouts, and convert must use the same numbers, so
     * adding a type means registering its layout here and adding a case below.
     */
    public SaveAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(1, R.layout.item_migrate_project2);
        addItemType(2, R.layout.item_sigining_center);
        addItemType(3, R.layout.item_house_property);

        addItemType(4,R.layout.item_camp);
        addItemType(5, R.layout.item_classic);
        addItemType(6, R.layout.item_study_apply);
        addItemType(7,R.layout.item_study_success_case);
        addItemType(8,R.layout.item_college_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // There is no default branch, so a view type outside 1–8 leaves the row with whatever it
        // showed before.
        switch (helper.getItemViewType()){
            case 1:
                SaveBean.MigrateBean migrateBean= (SaveBean.MigrateBean) item;
                GlideApp.with(mContext)
                        .load(migrateBean.getCover())
                        .transform(new GlideRoundTransform(false,mContext.getResources().getDimensionPixelOffset(R.dimen.x40)))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                // On failure and on success alike, the blur overlay is pointed at
                                // the cover view and redrawn, so the blurred band follows whatever
                                // iv_bg ends up showing. Returning false lets Glide still update
                                // the target itself.
                                BlurringView blurringView = helper.getView(R.id.iv_info_bg);
                                blurringView.setBlurredView(helper.getView(R.id.iv_bg));
                                blurringView.postInvalidate();
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                BlurringView blurringView = helper.getView(R.id.iv_info_bg);
                                blurringView.setBlurredView(helper.getView(R.id.iv_bg));
                                blurringView.postInvalidate();
                                return false;
                            }
                        })
                        .into(((ImageView) helper.getView(R.id.iv_bg)));
                ((TextView) helper.getView(R.id.tv_name)).setText(migrateBean.getName());//头部标题设置
                ((TextView) helper.getView(R.id.tv_money)).setText(MessageFormat.format("¥{0}万/", PriceUtils.priceDeleteO(String.valueOf(migrateBean.getServicefeeyuan() / 10000.0))));//移民费用
                ((TextView) helper.getView(R.id.tv_identity)).setText(MessageFormat.format("身份类型：{0}", migrateBean.getCardtype()));//身份类型
                ((TextView) helper.getView(R.id.tv_period)).setText(MessageFormat.format("办理周期：{0}", migrateBean.getServietime()));//办理周期
                ((TextView) helper.getView(R.id.tv_invest_money)).setText("投资金额："+ PriceUtils.priceDeleteO(String.valueOf(migrateBean.getInvestmentyuan()))+"万元起");//投资金额
                break;
            case 2:
                SaveBean.VisaBean visaBean= (SaveBean.VisaBean) item;

                GlideApp.with(mContext)
                        .load(visaBean.getCover())
                        .transform(new GlideRoundTransform(false,mContext.getResources().getDimensionPixelOffset(R.dimen.x23)))
                        .into(((ImageView) helper.getView(R.id.item_img)));
                helper.setText(R.id.title_tv,visaBean.getName());
                helper.setText(R.id.des_tv,visaBean.getVisatype());
                // The visa fee is shown in yuan with a "¥" prefix, with no unit conversion.
                helper.setText(R.id.money_tv,"¥"+PriceUtils.priceDeleteO(String.valueOf(visaBean.getServicefeeyuan())));
                break;
            case 3:
                SaveBean.HouseBean houseBean= (SaveBean.HouseBean) item;
                GlideApp.with(mContext)
                        .load(houseBean.getCover())
                        .transform(new GlideRoundTransform(false,mContext.getResources().getDimensionPixelOffset(R.dimen.x23)))
                        .into(((ImageView) helper.getView(R.id.item_img)));
                helper.setText(R.id.title_tv,houseBean.getName());
                helper.setText(R.id.des_tv,houseBean.getAddress());
                // The house price comes from a ready-made string field and, unlike the other rows,
                // gets no "¥" prefix.
                helper.setText(R.id.money_tv,PriceUtils.priceDeleteO(houseBean.getTotalpriceyuanstr()));
                break;
            case 4:
                SaveBean.CampBean campBean= (SaveBean.CampBean) item;
                GlideApp.with(mContext)
                        .load(campBean.getCover())
                        .transform(new GlideRoundTransform(false,mContext.getResources().getDimensionPixelOffset(R.dimen.x43)))
                        .into(((ImageView) helper.getView(R.id.item_img)));
                helper.setText(R.id.title_tv,campBean.getName());
                // The creation time string is shown exactly as it arrives.
                helper.setText(R.id.time_tv,campBean.getGmtCreated());
                // The remaining places are totalnum minus currentnum; for example, 30 and 12 give
                // "剩余18人".
                helper.setText(R.id.people_tv,"剩余"+(campBean.getTotalnum()-campBean.getCurrentnum())+"人");
                helper.setText(R.id.money_tv,"¥"+ PriceUtils.priceDeleteO(String.valueOf(campBean.getTotalpriceyuan())));
                break;
            case 5:
                SaveBean.LineBean lineBean= (SaveBean.LineBean) item;
                GlideApp.with(mContext)
                        .load(lineBean.getCover())
                        .transform(new GlideRoundTransform(false,mContext.getResources().getDimensionPixelOffset(R.dimen.x43)))
                        .into(((ImageView) helper.getView(R.id.item_img)));
                helper.setText(R.id.title_tv,lineBean.getName());
                helper.setText(R.id.time_tv,lineBean.getGmtCreated());
                // The same remaining-places arithmetic as the camp row, applied to line items.
                helper.setText(R.id.people_tv,"剩余"+(lineBean.getTotalnum()-lineBean.getCurrentnum())+"人");
                helper.setText(R.id.money_tv,"¥"+ PriceUtils.priceDeleteO(String.valueOf(lineBean.getTotalpriceyuan())));
                break;
            case 6:
                SaveBean.StudyBean studyBean= (SaveBean.StudyBean) item;
                GlideApp.with(mContext)
                        .load(studyBean.getCover())
                        .transform(new GlideRoundTransform(false,mContext.getResources().getDimensionPixelOffset(R.dimen.x23)))
                        .into(((ImageView) helper.getView(R.id.item_img)));
                helper.setText(R.id.title_tv,studyBean.getName());
                // The "起" suffix marks the price as a starting price.
                helper.setText(R.id.money_tv,"¥"+ PriceUtils.priceDeleteO(String.valueOf(studyBean.getTotalpriceyuan()))+"起");
                break;
            case 7:
                SaveBean.StudySuccessBean studySuccessBean= (SaveBean.StudySuccessBean) item;

                GlideApp.with(mContext)
                        .load(studySuccessBean.getCover())
                        .transform(new GlideRoundTransform(false,mContext.getResources().getDimensionPixelOffset(R.dimen.x43)))
                        .into(((ImageView) helper.getView(R.id.item_img)));
                // Success-case rows show a title, a country and a school, and no price.
                helper.setText(R.id.title_tv,studySuccessBean.getTitle());
                helper.setText(R.id.address_tv,studySuccessBean.getCountry());
                helper.setText(R.id.school_tv,studySuccessBean.getSchool());
                break;
            case 8:
                SaveBean.SchoolBean schoolBean= (SaveBean.SchoolBean) item;

                GlideApp.with(mContext)
                        .load(schoolBean.getCover())
                        .centerCrop()
                        .into(((ImageView) helper.getView(R.id.item_img)));
                helper.setText(R.id.name_tv,schoolBean.getChinesename());
                helper.setText(R.id.english_tv,schoolBean.getEnglishname());
                helper.setText(R.id.address_tv,schoolBean.getCountry());
                break;

        }
    }
}
