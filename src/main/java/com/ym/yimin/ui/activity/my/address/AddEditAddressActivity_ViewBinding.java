/*
 * Connects AddEditAddressActivity to its layout. It looks up the title bar views, the row
 * container and the default-toggle icon by id, assigns them to the activity's fields, and routes
 * taps on the toggle and the confirm button to openClick and okClick. unbind clears those fields
 * and listeners, and it may be called only once.
 */
package com.ym.yimin.ui.activity.my.address;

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

public class AddEditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private AddEditAddressActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View view2131296659;

  private View view2131296654;

  @UiThread
  public AddEditAddressActivity_ViewBinding(AddEditAddressActivity target) {
    // Uses the window's decor view as the source, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddEditAddressActivity_ViewBinding(final AddEditAddressActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.contentLin = Utils.findRequiredViewAsType(source, R.id.content_lin, "field 'contentLin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.open_img, "field 'openImg' and method 'openClick'");
    target.openImg = Utils.castView(view, R.id.open_img, "field 'openImg'", ImageView.class);
    view2131296659 = view;
    // Debounced listener, so a rapid second tap does not run the handler again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openClick();
      }
    });
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    // The confirm button has no field of its own; only its click is wired.
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
    view2131296654 = view;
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
    AddEditAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields and detaches both listeners, so the views no longer call into the activity.
    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.contentLin = null;
    target.openImg = null;
    target.titleBarLin = null;

    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296654.setOnClickListener(null);
    view2131296654 = null;
  }
}
