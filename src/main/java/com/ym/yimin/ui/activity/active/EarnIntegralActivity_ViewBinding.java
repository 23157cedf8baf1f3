/*
 * Connects EarnIntegralActivity's annotated fields to views found by id under a root view, and
 * routes clicks on goods_view to goodsClick through a debouncing listener. The constructor does
 * every lookup once, and unbind reverses them by clearing each field and the click listener. A
 * binding can be unbound only once.
 */
package com.ym.yimin.ui.activity.active;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.ui.view.NoScrollVerticallyRecyclerView;

public class EarnIntegralActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind and serves as the marker that the bindings are already cleared.
     */
    private EarnIntegralActivity target;

    /**
     * Keeps goods_view so that unbind can remove its listener after the target's field has been
     * cleared.
     */
    private View view2131296496;

    @UiThread
    public EarnIntegralActivity_ViewBinding(EarnIntegralActivity target) {
        // Uses the window's decor view as the root, so the activity's layout must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EarnIntegralActivity_ViewBinding(final EarnIntegralActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws an exception naming the field when the id is absent, and the AsType
        // variant also throws when the view has the wrong class.
        target.integral_tv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integral_tv'", TextView.class);
        target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.progressNumberTv = Utils.findRequiredViewAsType(source, R.id.progress_number_tv, "field 'progressNumberTv'", TextView.class);
        target.progressMaxTv = Utils.findRequiredViewAsType(source, R.id.progress_max_tv, "field 'progressMaxTv'", TextView.class);
        target.avatarImg = Utils.findRequiredViewAsType(source, R.id.avatar_img, "field 'avatarImg'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", NoScrollVerticallyRecyclerView.class);
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
        target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
        target.topBurlLayout = Utils.findRequiredViewAsType(source, R.id.top_burl_layout, "field 'topBurlLayout'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        // topPaddingView is declared as a plain View, so it needs no type check.
        target.topPaddingView = Utils.findRequiredView(source, R.id.top_padding_view, "field 'topPaddingView'");
        target.goodsIv = Utils.findRequiredViewAsType(source, R.id.goods_iv, "field 'goodsIv'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.goods_view, "field 'goodsView' and method 'goodsClick'");
        target.goodsView = view;
        view2131296496 = view;
        // The debouncing listener ignores another click until the current one has been handled, so
        // rapid taps do not open the exchange screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goodsClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EarnIntegralActivity target = this.target;
        // A second call to unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated call trips the check above.
        this.target = null;

        target.integral_tv = null;
        target.titleBarLeftImg = null;
        target.progressBar = null;
        target.progressNumberTv = null;
        target.progressMaxTv = null;
        target.avatarImg = null;
        target.recyclerView = null;
        target.titleBar = null;
        target.blurView = null;
        target.topBurlLayout = null;
        target.scrollView = null;
        target.topPaddingView = null;
        target.goodsIv = null;
        target.goodsView = null;

        // Removing the listener drops the reference to the activity that the anonymous listener
        // holds.
        view2131296496.setOnClickListener(null);
        view2131296496 = null;
    }
}
