package com.ym.yimin.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class EditDialog_ViewBinding implements Unbinder {
  private EditDialog target;

  private View view2131296545;

  private View view2131296965;

  @UiThread
  public EditDialog_ViewBinding(EditDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditDialog_ViewBinding(final EditDialog target, View source) {
    this.target = target;

    View view;
    target.et_info = Utils.findRequiredViewAsType(source, R.id.et_info, "field 'et_info'", EditText.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeClick'");
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'okClick'");
    view2131296965 = view;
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
    EditDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_info = null;
    target.blurView = null;

    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296965.setOnClickListener(null);
    view2131296965 = null;
  }
}
