package com.ym.yimin.ui.activity.my.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class MyRecommendActivity_ViewBinding implements Unbinder {
    private MyRecommendActivity target;

    /**
     * Kept so that unbind can detach the click listeners set below.
     */
    private View view2131296393;
    private View view2131296604;
    private View view2131296499;

    @UiThread
    public MyRecommendActivity_ViewBinding(MyRecommendActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyRecommendActivity_ViewBinding(final MyRecommendActivity target, View source) {
        this.target = target;

        target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
        target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
        View view;
        // A missing click target throws at bind time, naming the method it was meant for.
        view = Utils.findRequiredView(source, R.id.connections_img, "method 'connectionsClick'");
        view2131296393 = view;
        // The debouncing listener drops a rapid repeat click, so a double tap opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.connectionsClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.mail_list_img, "method 'mailListClick'");
        view2131296604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mailListClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.group_buying_img, "method 'groupBuyingClick'");
        view2131296499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.groupBuyingClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyRecommendActivity target = this.target;
        // A second unbind fails at once instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLeftImg = null;
        target.titleBarCenterTv = null;

        // Detaching the listeners stops late clicks from reaching the activity after unbind.
        view2131296393.setOnClickListener(null);
        view2131296393 = null;
        view2131296604.setOnClickListener(null);
        view2131296604 = null;
        view2131296499.setOnClickListener(null);
        view2131296499 = null;
    }
}
