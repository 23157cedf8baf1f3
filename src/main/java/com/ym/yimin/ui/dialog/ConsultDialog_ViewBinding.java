/*
 * Wires ConsultDialog to its layout. The constructor looks up the blur view and the four clickable
 * views, stores each clickable view in its own field, and routes its clicks to the matching dialog
 * method. unbind undoes all of that and may run only once. The one-argument constructor searches
 * the dialog's window decor view, so the layout must already be set on the window.
 */
package com.ym.yimin.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;

public class ConsultDialog_ViewBinding implements Unbinder {
  private ConsultDialog target;

  private View view2131296689;

  private View view2131296656;

  private View view2131296731;

  private View view2131296386;

  @UiThread
  public ConsultDialog_ViewBinding(ConsultDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultDialog_ViewBinding(final ConsultDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing or the view has the
    // wrong type, and the message names the field or method.
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    view = Utils.findRequiredView(source, R.id.phone_tv, "method 'phoneClick'");
    view2131296689 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.phoneClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.online_tv, "method 'onlineClick'");
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onlineClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_tv, "method 'returnClick'");
    view2131296731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_img, "method 'closeClick'");
    view2131296386 = view;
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
    ConsultDialog target = this.target;
    // A second call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurView = null;

    // Clearing the listeners drops the anonymous classes that capture target, so the views no
    // longer keep the dialog reachable.
    view2131296689.setOnClickListener(null);
    view2131296689 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296731.setOnClickListener(null);
    view2131296731 = null;
    view2131296386.setOnClickListener(null);
    view2131296386 = null;
  }
}
