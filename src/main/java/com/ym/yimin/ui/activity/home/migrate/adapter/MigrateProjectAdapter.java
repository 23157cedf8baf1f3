/*
 * Renders a mixed feed with three view types: 1 is a migration project card, 2 is a plain divider
 * line, and 3 is a risk-evaluation card. The type of each item picks both its layout and its cast
 * in convert, so each item's type must match its bean class. Both card types load a cover image
 * through Glide with rounded corners into iv_bg. The project card also repoints its blurring
 * overlay at that image once loading finishes or fails.
 */
package com.ym.yimin.ui.activity.home.migrate.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ym.yimin.GlideApp;
import com.ym.yimin.R;
import com.ym.yimin.net.bean.ItemLineBean;
import com.ym.yimin.net.bean.MigrateProjectBean;
import com.ym.yimin.net.bean.RiskEvaluationBean;
import com.ym.yimin.ui.model.GlideRoundTransform;
import com.ym.yimin.ui.view.BlurringView;

import java.text.MessageFormat;
import java.util.List;

public class MigrateProjectAdapter extends BaseMultiItemQuickAdapter<com.chad.library.adapter.base.entity.MultiItemEntity, BaseViewHolder> {
    public MigrateProjectAdapter(List<MultiItemEntity> data) {
        super(data);
        // The type numbers registered here are the same values that the switch in convert tests.
        addItemType(1, R.layout.item_migrate_project);
        addItemType(2, R.layout.item_line);
        addItemType(3, R.layout.item_risk_evaluation);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        RequestOptions options = new RequestOptions();
        // Each load caches the transformed resource on disk and is requested at high priority.
        options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        options.priority(Priority.HIGH);
        switch (helper.getItemViewType()) {
            case 1:
                MigrateProjectBean migrateProjectBean = (MigrateProjectBean) item;
                // The drawable is set as the background, so it still shows behind the image area
                // while the cover loads or if the load fails.
                helper.getView(R.id.iv_bg).setBackgroundResource(R.drawable.home_center_cornres_bg1);
                GlideApp.with(mContext).load(migrateProjectBean.getCover())
                        .apply(options)
                        .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x40)))
                        .listener(new RequestListener<Drawable>() {

                            // Whether the load fails or succeeds, the overlay is redrawn and aimed
                            // at iv_bg, so it blurs whatever iv_bg currently shows. Returning
                            // false lets Glide go on with its normal handling of the target.
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                final BlurringView blurringView = helper.getView(R.id.iv_info_bg);
                                blurringView.invalidate();
                                blurringView.setBlurredView(helper.getView(R.id.iv_bg));
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                final BlurringView blurringView = helper.getView(R.id.iv_info_bg);
                                blurringView.invalidate();
                                blurringView.setBlurredView(helper.getView(R.id.iv_bg));
                                return false;
                            }
                        })
                        .into((ImageView) helper.getView(R.id.iv_bg));

                helper.setText(R.id.tv_title, migrateProjectBean.getName());
                TextView dms = helper.getView(R.id.tv_money);
                // The cast applies before the division, so integer division truncates. For
                // example, "255000" gives 255000.0, then 255000, then 25, which displays as
                // "¥25万/". A null or non-numeric fee throws during binding.
                dms.setText(MessageFormat.format("¥{0}万/", (int) Double.parseDouble(migrateProjectBean.getServicefeeyuan()) / 10000));
                TextView dmsType = helper.getView(R.id.tv_identity);
                dmsType.setText(MessageFormat.format("身份类型：{0}", migrateProjectBean.getCardtype()));
                TextView dms_period = helper.getView(R.id.tv_period);
                dms_period.setText(MessageFormat.format("办理周期：{0}", migrateProjectBean.getServietime()));
                TextView dms_money = helper.getView(R.id.tv_invest_money);
                // This is plain concatenation, so a null amount shows as "null" instead of
                // throwing.
                dms_money.setText("投资金额：" + migrateProjectBean.getInvestmentyuan() + "万元起");
                break;
            case 2:
                // A divider row has no data to bind.
                ItemLineBean bean = (ItemLineBean) item;
                break;
            case 3:
                RiskEvaluationBean riskEvaluationBean = (RiskEvaluationBean) item;
                helper.getView(R.id.iv_bg).setBackgroundResource(R.drawable.home_center_cornres_bg1);

                GlideApp.with(mContext).load(riskEvaluationBean.getCover())
                        .apply(options)
                        .transform(new GlideRoundTransform(false, mContext.getResources().getDimensionPixelOffset(R.dimen.x40)))
                        .into((ImageView) helper.getView(R.id.iv_bg));
                ((TextView) helper.getView(R.id.tv_title)).setText(riskEvaluationBean.getTitle());
                ((TextView) helper.getView(R.id.tv_desc)).setText(riskEvaluationBean.getContent());
                ((TextView) helper.getView(R.id.tv_grade)).setText("" + riskEvaluationBean.getRate());
                ((RatingBar) helper.getView(R.id.rb_grade)).setRating(riskEvaluationBean.getRate());
                break;
        }
    }
}
