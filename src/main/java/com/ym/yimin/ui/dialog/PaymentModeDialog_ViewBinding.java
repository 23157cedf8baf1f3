/*
 * Connects PaymentModeDialog to the views in its content. The constructor fills the dialog's
 * blurView and closeImg fields and attaches listeners that route taps on close_img, wx_tv and
 * zfb_tv to closeClick, wxClick and zfbClick. unbind reverses this exactly once; the three view
 * fields exist so it can reach the same views again.
 */
package com.ym.yimin.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;

public class PaymentModeDialog_ViewBinding implements Unbinder {


    private PaymentModeDialog target;

    private View view2131297071;
    private View view2131297065;
    private View view2131296386;

    @UiThread
    public PaymentModeDialog_ViewBinding(PaymentModeDialog target) {
        // This form searches the dialog window's whole decor view, so every id used below must be
        // in the dialog's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaymentModeDialog_ViewBinding(final PaymentModeDialog target, View source) {
        this.target = target;

        // Throws with the quoted description if blur_view is absent or is not a BlurringView.
        target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
        // close_img is both a bound field and a click source, so it is looked up once and reused
        // for both.
        View view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'closeClick'");
        target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
        view2131296386 = view;
        // DebouncingOnClickListener ignores rapid repeat taps, so a quick double tap reaches
        // closeClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.closeClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.wx_tv, "method 'wxClick'");
        view2131297065 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.wxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.zfb_tv, "method 'zfbClick'");
        view2131297071 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.zfbClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        PaymentModeDialog target = this.target;
        // A second call throws instead of passing quietly. target is copied to a local first, so
        // the dialog's fields can still be cleared after this.target is nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.blurView = null;
        target.closeImg = null;

        // Removing each listener drops its captured reference to target.
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
        view2131297065.setOnClickListener(null);
        view2131297065 = null;
        view2131297071.setOnClickListener(null);
        view2131297071 = null;
    }
}
