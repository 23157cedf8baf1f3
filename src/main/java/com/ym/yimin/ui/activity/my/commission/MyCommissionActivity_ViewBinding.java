/*
 * Connects MyCommissionActivity's view fields and click methods to the views of a view tree, and
 * disconnects them again. The constructor looks up each required view by id and stores it, cast,
 * in the activity's field. It also attaches debounced click listeners that call yjClick,
 * rightClick and txClick. It keeps those three clicked views so that unbind can detach their
 * listeners. unbind clears the target, all nine view fields and the listeners, and it may run only
 * once.
 */
package com.ym.yimin.ui.activity.my.commission;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;

public class MyCommissionActivity_ViewBinding implements Unbinder {
  /**
   * The constructor sets this and unbind nulls it. A null value means the bindings have been
   * cleared.
   */
  private MyCommissionActivity target;

  /**
   * view2131297069, view2131296860 and view2131297009 hold the clicked views only so that unbind
   * can remove their listeners.
   */
  private View view2131297069;

  private View view2131296860;

  private View view2131297009;

  @UiThread
  public MyCommissionActivity_ViewBinding(MyCommissionActivity target) {
    // This form binds against the activity window's decor view, so the activity's content must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCommissionActivity_ViewBinding(final MyCommissionActivity target, View source) {
    this.target = target;

    View view;
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.ljMoneyTv = Utils.findRequiredViewAsType(source, R.id.lj_money_tv, "field 'ljMoneyTv'", TextView.class);
    // yj_money_tv is both a field and a click target. It is looked up once as a plain View and
    // then cast, and the description names both uses for the missing-view error.
    view = Utils.findRequiredView(source, R.id.yj_money_tv, "field 'yjMoneyTv' and method 'yjClick'");
    target.yjMoneyTv = Utils.castView(view, R.id.yj_money_tv, "field 'yjMoneyTv'", TextView.class);
    view2131297069 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.yjClick();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.topPaddingView = Utils.findRequiredView(source, R.id.top_padding_view, "field 'topPaddingView'");
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    // title_bar_right_tv and tx_tv are not stored in activity fields; only their click handlers
    // are wired.
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "method 'rightClick'");
    view2131296860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_tv, "method 'txClick'");
    view2131297009 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCommissionActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTv = null;
    target.ljMoneyTv = null;
    target.yjMoneyTv = null;
    target.appBarLayout = null;
    target.recyclerView = null;
    target.topPaddingView = null;
    target.blurView = null;
    target.titleBarLeftImg = null;
    target.titleBar = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners.
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131296860.setOnClickListener(null);
    view2131296860 = null;
    view2131297009.setOnClickListener(null);
    view2131297009 = null;
  }
}
