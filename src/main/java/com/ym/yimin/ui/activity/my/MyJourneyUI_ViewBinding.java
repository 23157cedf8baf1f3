/*
 * Connects MyJourneyUI's title-bar fields and routes clicks on the confirm button to its see
 * method, then undoes both on unbind. The found button is kept in okTv so that unbind can remove
 * its listener.
 */
package com.ym.yimin.ui.activity.my;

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

public class MyJourneyUI_ViewBinding implements Unbinder {
  private MyJourneyUI target;

  private View okTv;

  @UiThread
  public MyJourneyUI_ViewBinding(MyJourneyUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyJourneyUI_ViewBinding(final MyJourneyUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    View view;
    // Throws if the layout lacks this id; the quoted text names the method in that error.
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'see'");
    okTv = view;
    // The debouncing listener filters repeat clicks arriving in quick succession, so a fast double
    // tap does not start two permission requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.see();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyJourneyUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;

    // Removing the listener stops a late click from calling into an activity whose fields are now
    // null.
    okTv.setOnClickListener(null);
    okTv = null;
  }
}
