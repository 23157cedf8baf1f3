/*
 * Binds ExtractCashActivity's views with ButterKnife and connects the confirm button's clicks to
 * okClick. Unbinding clears the fields and removes that click listener. The one-argument
 * constructor searches the activity's decor view.
 */
package com.ym.yimin.ui.activity.my.commission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class ExtractCashActivity_ViewBinding implements Unbinder {
    private ExtractCashActivity target;

    /**
     * Holds the confirm button so unbind can remove its listener after the target field has been
     * set to null.
     */
    private View view2131296654;

    @UiThread
    public ExtractCashActivity_ViewBinding(ExtractCashActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ExtractCashActivity_ViewBinding(final ExtractCashActivity target, View source) {
        this.target = target;

        View view;
        target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
        target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
        target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
        // findRequiredView and castView are separate calls because this view serves both a field
        // and a click method. Both names appear in the error message if the id is missing.
        view = Utils.findRequiredView(source, R.id.ok_tv, "field 'okTv' and method 'okClick'");
        target.okTv = Utils.castView(view, R.id.ok_tv, "field 'okTv'", TextView.class);
        view2131296654 = view;
        // DebouncingOnClickListener drops further clicks that arrive before the main thread has
        // handled the first one. This limits repeated withdraw submissions from fast taps.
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
        ExtractCashActivity target = this.target;
        // After the first unbind, target is null and a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLeftImg = null;
        target.titleBarCenterTv = null;
        target.titleBarLin = null;
        target.editText = null;
        target.okTv = null;

        // The listener is removed so the button no longer holds a reference back to the activity.
        view2131296654.setOnClickListener(null);
        view2131296654 = null;
    }
}
