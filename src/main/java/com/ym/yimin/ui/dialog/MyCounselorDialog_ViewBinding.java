/*
 * Binds a MyCounselorDialog's blur view and its name and phone text views by id, and sends
 * debounced clicks on iv_close to closeClick. unbind clears those fields and the close listener,
 * and it throws if called a second time.
 */
package com.ym.yimin.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;

public class MyCounselorDialog_ViewBinding implements Unbinder {
  private MyCounselorDialog target;

  private View ivCloseView;

  @UiThread
  public MyCounselorDialog_ViewBinding(MyCounselorDialog target) {
    // Searches the dialog window's decor view, so the dialog's layout must be in place first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCounselorDialog_ViewBinding(final MyCounselorDialog target, View source) {
    this.target = target;

    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // iv_close has no field in the dialog, so ivCloseView is kept only to remove its listener in
    // unbind.
    View view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is held in a local so its fields can still be cleared after this.target is
    // nulled.
    MyCounselorDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurView = null;
    target.tvName = null;
    target.tvPhone = null;

    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
