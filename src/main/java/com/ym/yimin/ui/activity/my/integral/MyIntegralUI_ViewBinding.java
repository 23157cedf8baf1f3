/*
 * Binds the views of MyIntegralUI's layout onto its fields and wires three clickable views to its
 * click handlers. The constructor looks up every view in the given root, casts it and stores it on
 * the target. Clickable views get a debouncing listener that forwards to a target method, and
 * those views are also kept here. unbind reverses this: it clears the target's fields, detaches
 * each listener and drops the stored views. It may be called only once per binding.
 */
package com.ym.yimin.ui.activity.my.integral;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;

public class MyIntegralUI_ViewBinding implements Unbinder {
  private MyIntegralUI target;

  /**
   * Kept only so that unbind can remove the click listener that the constructor attached to this
   * view.
   */
  private View view2131297069;

  private View view2131296930;

  private View view2131296552;

  /**
   * Uses the activity's window decor view as the root, so every id below must be somewhere in the
   * activity's content.
   */
  @UiThread
  public MyIntegralUI_ViewBinding(MyIntegralUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIntegralUI_ViewBinding(final MyIntegralUI target, View source) {
    this.target = target;

    View view;
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.ljMoneyTv = Utils.findRequiredViewAsType(source, R.id.lj_money_tv, "field 'ljMoneyTv'", TextView.class);
    // Looked up first as a plain View and then cast, because the same view fills a field and also
    // receives a click listener.
    view = Utils.findRequiredView(source, R.id.yj_money_tv, "field 'yjMoneyTv' and method 'integralWaitClick'");
    target.yjMoneyTv = Utils.castView(view, R.id.yj_money_tv, "field 'yjMoneyTv'", TextView.class);
    view2131297069 = view;
    // A debouncing listener ignores a rapid second tap, so integralWaitClick does not fire twice
    // in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.integralWaitClick();
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.vp_fragment = Utils.findRequiredViewAsType(source, R.id.vp_fragment, "field 'vp_fragment'", ViewPager.class);
    target.rb_type = Utils.findRequiredViewAsType(source, R.id.rb_type, "field 'rb_type'", RadioGroup.class);
    target.rb_in = Utils.findRequiredViewAsType(source, R.id.rb_in, "field 'rb_in'", RadioButton.class);
    target.rb_out = Utils.findRequiredViewAsType(source, R.id.rb_out, "field 'rb_out'", RadioButton.class);
    // This view has no field on the target; it is stored here only so that its listener can be
    // cleared later.
    view = Utils.findRequiredView(source, R.id.tv_ls, "method 'lsClick'");
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.lsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_integral_hint, "method 'hintClick'");
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hintClick();
      }
    });
  }

  /**
   * Must run before the activity is torn down so the target no longer holds its views and the
   * views no longer call back into it.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyIntegralUI target = this.target;
    // A second call finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moneyTv = null;
    target.ljMoneyTv = null;
    target.yjMoneyTv = null;
    target.appBarLayout = null;
    target.blurView = null;
    target.titleBarLeftImg = null;
    target.titleBar = null;
    target.vp_fragment = null;
    target.rb_type = null;
    target.rb_in = null;
    target.rb_out = null;

    // Listeners are removed so a late click cannot call a handler on a target that has been
    // released.
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
  }
}
