/*
 * Fills ConnectionsActivity's view fields from a root view. It also wires the title bar's right
 * text to rightClick through a debouncing click listener. unbind nulls those fields and removes
 * that listener, and throws if called a second time.
 */
package com.ym.yimin.ui.activity.my.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ym.yimin.R;
import com.ym.yimin.ui.view.DrawableCenterEditText;

public class ConnectionsActivity_ViewBinding implements Unbinder {
  private ConnectionsActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View rightTvView;

  @UiThread
  public ConnectionsActivity_ViewBinding(ConnectionsActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectionsActivity_ViewBinding(final ConnectionsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    // Looked up as a plain View first because this view is both a field and a click source.
    // castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "field 'titleBarRightTv' and method 'rightClick'");
    target.titleBarRightTv = Utils.castView(view, R.id.title_bar_right_tv, "field 'titleBarRightTv'", TextView.class);
    rightTvView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks that arrive in quick
    // succession before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", DrawableCenterEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectionsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated unbind throws at the check above
    // instead of touching a released activity.
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarRightTv = null;
    target.titleBarLin = null;
    target.editText = null;
    target.recyclerView = null;
    target.refreshLayout = null;

    // Removing the listener drops the view's reference to the anonymous listener, which holds the
    // activity.
    rightTvView.setOnClickListener(null);
    rightTvView = null;
  }
}
