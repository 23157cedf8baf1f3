/*
 * Fills the two header TextViews of ConnectionsActivity.ViewHolder from a given root view, and
 * sets them back to null on unbind. A second unbind throws instead of silently passing.
 */
package com.ym.yimin.ui.activity.my.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class ConnectionsActivity$ViewHolder_ViewBinding implements Unbinder {
  private ConnectionsActivity.ViewHolder target;

  /**
   * Both views are required, so a layout missing either id fails here, with the field name in the
   * error message.
   */
  @UiThread
  public ConnectionsActivity$ViewHolder_ViewBinding(ConnectionsActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.myFriendTv = Utils.findRequiredViewAsType(source, R.id.my_friend_tv, "field 'myFriendTv'", TextView.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'desTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectionsActivity.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.myFriendTv = null;
    target.desTv = null;
  }
}
