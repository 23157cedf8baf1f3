/*
 * Connects ActiveFragment's @BindView fields and @OnClick methods to a layout. The constructor
 * looks up each required view in source, casts it to the field's declared type, and attaches
 * debounced click listeners that forward to rightClick and ruleClick. It keeps the two clickable
 * views so that unbind can detach their listeners. unbind clears every bound field on the
 * fragment, and a second call throws IllegalStateException because target is already null.
 */
package com.ym.yimin.ui.activity.active.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.VerticalTextView;

public class ActiveFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; unbind uses null to detect a repeated call.
   */
  private ActiveFragment target;

  /**
   * Kept only so unbind can remove the click listener it set.
   */
  private View titleBarRightView;
  private View integralRuleLinView;

  @UiThread
  public ActiveFragment_ViewBinding(final ActiveFragment target, View source) {
    this.target = target;

    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    View view;
    // One lookup serves both the field and the click method, so the description names both.
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "field 'titleBarRightTv' and method 'rightClick'");
    target.titleBarRightTv = Utils.castView(view, R.id.title_bar_right_tv, "field 'titleBarRightTv'", TextView.class);
    titleBarRightView = view;
    // DebouncingOnClickListener wraps each click, and doClick forwards it to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.topNoticeTv = Utils.findRequiredViewAsType(source, R.id.top_notice_tv, "field 'topNoticeTv'", VerticalTextView.class);
    target.topNoticeLin = Utils.findRequiredViewAsType(source, R.id.top_notice_lin, "field 'topNoticeLin'", LinearLayout.class);
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.avatar_img, "field 'avatarImg'", ImageView.class);
    // tipsTv is bound as a plain View, so no cast is needed.
    target.tipsTv = Utils.findRequiredView(source, R.id.tips_tv, "field 'tipsTv'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.progressNumberTv = Utils.findRequiredViewAsType(source, R.id.progress_number_tv, "field 'progressNumberTv'", TextView.class);
    target.maxNumberTv = Utils.findRequiredViewAsType(source, R.id.max_number_tv, "field 'maxNumberTv'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.bottomNoticeTv = Utils.findRequiredViewAsType(source, R.id.bottom_notice_tv, "field 'bottomNoticeTv'", VerticalTextView.class);
    target.bottomNoticeLin = Utils.findRequiredViewAsType(source, R.id.bottom_notice_lin, "field 'bottomNoticeLin'", LinearLayout.class);
    // This view has no field, and is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.integral_rule_lin, "method 'ruleClick'");
    integralRuleLinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ruleClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveFragment target = this.target;
    // Fails fast on a second unbind rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarCenterTv = null;
    target.titleBarRightTv = null;
    target.titleBarLin = null;
    target.topNoticeTv = null;
    target.topNoticeLin = null;
    target.avatarImg = null;
    target.tipsTv = null;
    target.progressBar = null;
    target.progressNumberTv = null;
    target.maxNumberTv = null;
    target.recyclerView = null;
    target.bottomNoticeTv = null;
    target.bottomNoticeLin = null;

    // Removing listeners drops the anonymous classes' reference to the fragment.
    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;
    integralRuleLinView.setOnClickListener(null);
    integralRuleLinView = null;
  }
}
