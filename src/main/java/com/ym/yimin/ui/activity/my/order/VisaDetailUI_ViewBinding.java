/*
 * Connects VisaDetailUI's back icon, title text and title bar container to its fields, and clears
 * them on unbind. Each view is looked up by id and cast to its field's type.
 */
package com.ym.yimin.ui.activity.my.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class VisaDetailUI_ViewBinding implements Unbinder {
  private VisaDetailUI target;

  @UiThread
  public VisaDetailUI_ViewBinding(VisaDetailUI target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Throws if any of the three ids is missing from the layout or has the wrong view type; the
   * message names the field.
   */
  @UiThread
  public VisaDetailUI_ViewBinding(VisaDetailUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
  }

  /**
   * Only one call is allowed, because the target is dropped before the fields are cleared and a
   * second call throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    VisaDetailUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
  }
}
