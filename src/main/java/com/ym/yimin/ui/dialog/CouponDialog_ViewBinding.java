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
import java.lang.IllegalStateException;
import java.lang.Override;

public class CouponDialog_ViewBinding implements Unbinder {
  private CouponDialog target;

  private View view2131296337;

  private View view2131296484;

  @UiThread
  public CouponDialog_ViewBinding(CouponDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponDialog_ViewBinding(final CouponDialog target, View source) {
    this.target = target;

    View view;
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'closeClick'");
    target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
    view2131296337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
    view2131296484 = view;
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
    CouponDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurView = null;
    target.closeImg = null;

    view2131296337.setOnClickListener(null);
    view2131296337 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
  }
}
