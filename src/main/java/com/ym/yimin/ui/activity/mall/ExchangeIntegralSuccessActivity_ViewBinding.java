/*
 * Connects the activity's title-bar views and two clickable text views to the activity, following
 * ButterKnife's Unbinder pattern. The constructor looks up each view by id in the given root,
 * failing if one is missing. It stores the two title-bar views on the activity and routes clicks
 * on integral_tv and order_tv to integralClick and orderClick. unbind reverses all of this and may
 * run only once per binding.
 */
package com.ym.yimin.ui.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class ExchangeIntegralSuccessActivity_ViewBinding implements Unbinder {
    private ExchangeIntegralSuccessActivity target;

    private View integralTvView;
    private View orderTvView;

    @UiThread
    public ExchangeIntegralSuccessActivity_ViewBinding(ExchangeIntegralSuccessActivity target) {
        // Uses the window's decor view as the root, so every view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExchangeIntegralSuccessActivity_ViewBinding(final ExchangeIntegralSuccessActivity target, View source) {
        this.target = target;

        target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
        target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.integral_tv, "method 'integralClick'");
        integralTvView = view;
        // The debouncing listener drops clicks that arrive before the previous one has been
        // handled, so a quick double tap does not call integralClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.integralClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.order_tv, "method 'orderClick'");
        orderTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.orderClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ExchangeIntegralSuccessActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be unbound at
        // most once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLeftImg = null;
        target.titleBarCenterTv = null;

        // Clearing the listeners releases the anonymous classes that capture the activity, so
        // these views no longer keep it reachable.
        integralTvView.setOnClickListener(null);
        integralTvView = null;
        orderTvView.setOnClickListener(null);
        orderTvView = null;
    }
}
