/*
 * Connects ReturnVisitUI to its layout. The constructor looks up the title bar views and the note
 * field by id, stores them in the activity's fields, and routes clicks on the submit view to
 * submit through a debouncing listener. unbind reverses this by nulling the fields and the
 * listener, and it may run only once per binding.
 */
package com.ym.yimin.ui.activity.my.recommend;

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

public class ReturnVisitUI_ViewBinding implements Unbinder {
  private ReturnVisitUI target;

  private View tvSubmitView;

  @UiThread
  public ReturnVisitUI_ViewBinding(ReturnVisitUI target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReturnVisitUI_ViewBinding(ReturnVisitUI target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails here at bind time.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.et_revord = Utils.findRequiredViewAsType(source, R.id.et_revord, "field 'et_revord'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    tvSubmitView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, which keeps a double
    // tap from calling submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReturnVisitUI target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.et_revord = null;

    // Clearing the listener releases the activity captured by its click callback.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
