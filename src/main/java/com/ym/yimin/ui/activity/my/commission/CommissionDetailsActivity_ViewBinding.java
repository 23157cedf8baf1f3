/*
 * Binds the layout's views to CommissionDetailsActivity's annotated fields using ButterKnife, and
 * clears those fields again on unbind. The one-argument constructor looks the views up from the
 * activity's decor view. An instance is unbound at most once.
 */
package com.ym.yimin.ui.activity.my.commission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class CommissionDetailsActivity_ViewBinding implements Unbinder {
    private CommissionDetailsActivity target;

    @UiThread
    public CommissionDetailsActivity_ViewBinding(CommissionDetailsActivity target) {
        // The activity's decor view is used as the root to search, so every id below must exist in
        // the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommissionDetailsActivity_ViewBinding(CommissionDetailsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted field name appears in that error message.
        target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
        target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.contentLin = Utils.findRequiredViewAsType(source, R.id.content_lin, "field 'contentLin'", LinearLayout.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CommissionDetailsActivity target = this.target;
        // A second unbind throws because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLeftImg = null;
        target.titleBarCenterTv = null;
        target.titleTv = null;
        target.contentLin = null;
        target.moneyTv = null;
    }
}
