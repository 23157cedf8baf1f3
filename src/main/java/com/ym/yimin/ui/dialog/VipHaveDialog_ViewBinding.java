package com.ym.yimin.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class VipHaveDialog_ViewBinding implements Unbinder {
  private VipHaveDialog target;

  private View view2131296484;

  private View view2131296545;

  @UiThread
  public VipHaveDialog_ViewBinding(VipHaveDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipHaveDialog_ViewBinding(final VipHaveDialog target, View source) {
    this.target = target;

    View view;
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'ok'");
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipHaveDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurView = null;

    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
  }
}
