/*
 * Connects the view fields of ExchangeIntegralConfirmActivity to views found under a root view and
 * routes clicks on three views to its handlers. add_address_tv and address_cs are both stored as
 * fields and given listeners, while ok_tv gets only a listener. unbind can run once: it nulls
 * every field, removes the three listeners and marks the binding as cleared.
 */
package com.ym.yimin.ui.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

/**
 * 确认兑换页面
 */
public class ExchangeIntegralConfirmActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind; null means the bindings are cleared.
     */
    private ExchangeIntegralConfirmActivity target;

    /**
     * These three views are kept only so unbind can remove their click listeners.
     */
    private View view2131296304;
    private View view2131296308;
    private View view2131296654;

    @UiThread
    public ExchangeIntegralConfirmActivity_ViewBinding(ExchangeIntegralConfirmActivity target) {
        // Uses the activity's window decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeIntegralConfirmActivity_ViewBinding(final ExchangeIntegralConfirmActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the quoted description if the view is missing or has the wrong
        // type.
        target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
        target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
        target.topImg = Utils.findRequiredViewAsType(source, R.id.top_img, "field 'topImg'", ImageView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
        target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
        target.phoneTv = Utils.findRequiredViewAsType(source, R.id.phone_tv, "field 'phoneTv'", TextView.class);
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'addressTv'", TextView.class);
        // The view is found once and then cast, so one lookup serves both the field and the click
        // handler.
        view = Utils.findRequiredView(source, R.id.add_address_tv, "field 'addAddressTv' and method 'addAddressClick'");
        target.addAddressTv = Utils.castView(view, R.id.add_address_tv, "field 'addAddressTv'", TextView.class);
        view2131296304 = view;
        // Debouncing ignores clicks that follow too closely, so the address picker is not opened
        // twice by a fast double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addAddressClick();
            }
        });
        // The address block is bound the same way, and its click goes to addressClick.
        view = Utils.findRequiredView(source, R.id.address_cs, "field 'addressCs' and method 'addressClick'");
        target.addressCs = Utils.castView(view, R.id.address_cs, "field 'addressCs'", ConstraintLayout.class);
        view2131296308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.addressClick();
            }
        });
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        // ok_tv has no field on the activity; only its click is bound, to okClick.
        view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
        view2131296654 = view;
        // Debouncing here keeps a double tap from opening two confirmation prompts.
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
        ExchangeIntegralConfirmActivity target = this.target;
        // A second unbind call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLeftImg = null;
        target.titleBarCenterTv = null;
        target.topImg = null;
        target.titleTv = null;
        target.integralTv = null;
        target.nameTv = null;
        target.phoneTv = null;
        target.addressTv = null;
        target.addAddressTv = null;
        target.addressCs = null;
        target.moneyTv = null;

        // Removing each listener drops the reference that the anonymous listener holds to the
        // activity.
        view2131296304.setOnClickListener(null);
        view2131296304 = null;
        view2131296308.setOnClickListener(null);
        view2131296308 = null;
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
    }
}
