/*
 * Butter Knife binding for InvestigateConfirmActivity. The constructor fills the activity's
 * @BindView fields from the view tree and wires the ok_tv button to okClick; unbind undoes both.
 * The one-argument constructor uses the window's decor view as the search root.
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

public class InvestigateConfirmActivity_ViewBinding implements Unbinder {
    private InvestigateConfirmActivity target;

    /**
     * The ok_tv view is kept here so that unbind can remove its click listener.
     */
    private View view2131296654;

    @UiThread
    public InvestigateConfirmActivity_ViewBinding(InvestigateConfirmActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InvestigateConfirmActivity_ViewBinding(final InvestigateConfirmActivity target, View source) {
        this.target = target;

        // Every lookup is required: a missing view or a view of another type throws here instead
        // of leaving the field null.
        target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
        target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
        target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
        target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
        target.peopleTv = Utils.findRequiredViewAsType(source, R.id.people_tv, "field 'peopleTv'", TextView.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        target.contentLin = Utils.findRequiredViewAsType(source, R.id.content_lin, "field 'contentLin'", LinearLayout.class);
        View view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
        view2131296654 = view;
        // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not run
        // okClick twice.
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
        InvestigateConfirmActivity target = this.target;
        // Clearing target makes a second unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views held by the activity.
        target.titleBarLeftImg = null;
        target.titleBarCenterTv = null;
        target.titleBarLin = null;
        target.itemImg = null;
        target.titleTv = null;
        target.timeTv = null;
        target.peopleTv = null;
        target.moneyTv = null;
        target.contentLin = null;

        // The click listener is removed as well, so the button no longer refers to the activity
        // through it.
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
    }
}
