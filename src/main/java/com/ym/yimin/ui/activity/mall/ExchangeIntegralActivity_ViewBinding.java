/*
 * Connects the view fields of ExchangeIntegralActivity to views found under a root view and routes
 * clicks on ok_tv to okClick. The single-argument constructor uses the activity's window decor
 * view as that root. unbind reverses all of this once: it nulls the fields, removes the click
 * listener and marks the binding as cleared.
 */
package com.ym.yimin.ui.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.RoundBannerView;

/**
 * 积分兑换
 */
public class ExchangeIntegralActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind; a null value marks the bindings as already cleared.
     */
    private ExchangeIntegralActivity target;

    /**
     * Keeps the ok_tv view so unbind can remove its click listener later.
     */
    private View view2131296654;

    @UiThread
    public ExchangeIntegralActivity_ViewBinding(ExchangeIntegralActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeIntegralActivity_ViewBinding(final ExchangeIntegralActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup must find the view with the expected type; otherwise it fails with the
        // quoted field description.
        target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
        target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", RoundBannerView.class);
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.web_frame_layout, "field 'frameLayout'", FrameLayout.class);
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
        // ok_tv is bound only for its click and gets no field on the activity.
        view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
        view2131296654 = view;
        // DebouncingOnClickListener ignores clicks that follow too closely, so a fast double tap
        // does not call okClick twice.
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
        ExchangeIntegralActivity target = this.target;
        // A second unbind call throws instead of running silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLeftImg = null;
        target.titleBarCenterTv = null;
        target.banner = null;
        target.titleTv = null;
        target.integralTv = null;
        target.frameLayout = null;
        target.moneyTv = null;

        // Removing the listener drops the view's reference to the activity through the anonymous
        // listener.
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
    }
}
