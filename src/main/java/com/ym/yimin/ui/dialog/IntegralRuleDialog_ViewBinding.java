/*
 * Binds an IntegralRuleDialog's web frame layout, blur view and close image by id, and sends
 * debounced clicks on the close image to closeClick. unbind may run once: it clears those three
 * fields and removes the close listener, and a second call throws.
 */
package com.ym.yimin.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;

public class IntegralRuleDialog_ViewBinding implements Unbinder {
  private IntegralRuleDialog target;

  private View closeImgView;

  @UiThread
  public IntegralRuleDialog_ViewBinding(IntegralRuleDialog target) {
    // The decor view of the dialog's window is the search root, so the layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralRuleDialog_ViewBinding(final IntegralRuleDialog target, View source) {
    this.target = target;

    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.web_frame_layout, "field 'frameLayout'", FrameLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    // One lookup supplies both the typed closeImg field and closeImgView, which unbind uses to
    // detach the listener.
    View view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'closeClick'");
    target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
    closeImgView = view;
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
    // The local copy keeps the target reachable after this.target is nulled to mark the binding as
    // cleared.
    IntegralRuleDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frameLayout = null;
    target.blurView = null;
    target.closeImg = null;

    closeImgView.setOnClickListener(null);
    closeImgView = null;
  }
}
