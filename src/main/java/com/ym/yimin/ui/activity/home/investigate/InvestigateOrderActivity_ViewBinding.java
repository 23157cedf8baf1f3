/*
 * Butter Knife binding for InvestigateOrderActivity. The constructor fills the activity's
 * @BindView fields, including orderNumberTv, and wires ok_tv to okClick; unbind nulls those fields
 * and removes the listener. The one-argument constructor searches from the window's decor view.
 */
package com.ym.yimin.ui.activity.home.investigate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class InvestigateOrderActivity_ViewBinding implements Unbinder {
    @UiThread
    public InvestigateOrderActivity_ViewBinding(InvestigateOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvestigateOrderActivity_ViewBinding(final InvestigateOrderActivity target, View source) {
        // target is kept so unbind can clear the fields it filled.
        this.target = target;

        // Every lookup is required: a missing view or one of another type throws here.
        target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
        target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
        target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
        target.orderNumberTv = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberTv'", TextView.class);
        target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.peopleTv = Utils.findRequiredViewAsType(source, R.id.people_tv, "field 'peopleTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.contentLin = Utils.findRequiredViewAsType(source, R.id.content_lin, "field 'contentLin'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
        // The button is kept so unbind can remove its listener.
        view2131296654 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap opens the
        // payment dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.okClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvestigateOrderActivity target = this.target;
        // A second unbind throws, since the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLeftImg = null;
        target.titleBarCenterTv = null;
        target.titleBarLin = null;
        target.orderNumberTv = null;
        target.itemImg = null;
        target.titleTv = null;
        target.timeTv = null;
        target.peopleTv = null;
        target.moneyTv = null;
        target.contentLin = null;

        // Removing the listener stops the button from reaching the activity after unbinding.
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
    }

    /**
     * Both fields are set in the two-argument constructor and cleared in unbind.
     */
    private InvestigateOrderActivity target;

    private View view2131296654;
}
