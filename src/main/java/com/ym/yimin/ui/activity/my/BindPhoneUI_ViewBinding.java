/*
 * Connects BindPhoneUI's annotated fields and click handler to the views in its layout, and undoes
 * this on unbind. The constructor looks up each view by id and throws if a required view is
 * missing or has the wrong type. It routes taps on the code and commit views to onViewClicked.
 * unbind nulls the fields and detaches both listeners, and it can run only once.
 */
package com.ym.yimin.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class BindPhoneUI_ViewBinding implements Unbinder {
  private BindPhoneUI target;

  private View codeTvView;
  private View commitTvView;

  @UiThread
  public BindPhoneUI_ViewBinding(BindPhoneUI target) {
    // Searches from the activity's decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindPhoneUI_ViewBinding(final BindPhoneUI target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.codeEdit = Utils.findRequiredViewAsType(source, R.id.code_edit, "field 'codeEdit'", EditText.class);
    View view;
    // Both clickable views are kept in fields so that unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.code_tv, "field 'codeTv' and method 'onViewClicked'");
    target.codeTv = Utils.castView(view, R.id.code_tv, "field 'codeTv'", TextView.class);
    codeTvView = view;
    // The debouncing listener ignores repeated taps in quick succession, so a double tap does not
    // trigger two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_tv, "field 'commitTv' and method 'onViewClicked'");
    target.commitTv = Utils.castView(view, R.id.commit_tv, "field 'commitTv'", TextView.class);
    commitTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindPhoneUI target = this.target;
    // A second call throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.phoneEdit = null;
    target.codeEdit = null;
    target.codeTv = null;
    target.commitTv = null;

    // Detaching the listeners drops their references to target.
    codeTvView.setOnClickListener(null);
    codeTvView = null;
    commitTvView.setOnClickListener(null);
    commitTvView = null;
  }
}
