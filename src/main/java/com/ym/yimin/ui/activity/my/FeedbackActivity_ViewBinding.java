/*
 * Binds FeedbackActivity's view fields and sends clicks on its tabs, call icon and submit button
 * to the matching activity methods. Each clickable view is looked up once. It is stored in the
 * activity field, where one exists, and also in a private field here, and it gets a
 * DebouncingOnClickListener that calls the handler. unbind sets the activity fields to null and
 * then uses the private copies to remove each listener, which is why the copies are kept. unbind
 * may run only once.
 */
package com.ym.yimin.ui.activity.my;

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

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  /**
   * Kept so that unbind can detach the listeners after the activity's own fields are nulled;
   * okTvView has no activity field at all.
   */
  private View tsTvView;
  private View dzTvView;
  private View cpTvView;
  private View callImgView;
  private View okTvView;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The decor view is the root, so this constructor only works once the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    View view;
    // Lookup and type check are split so the same raw view can fill the field and also take a
    // listener; the message names both the field and the method for the error text.
    view = Utils.findRequiredView(source, R.id.ts_tv, "field 'tsTv' and method 'tsClick'");
    target.tsTv = Utils.castView(view, R.id.ts_tv, "field 'tsTv'", TextView.class);
    tsTvView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable runs on the main
    // thread, so a quick double tap calls tsClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.dz_tv, "field 'dzTv' and method 'dzClick'");
    target.dzTv = Utils.castView(view, R.id.dz_tv, "field 'dzTv'", TextView.class);
    dzTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dzClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.cp_tv, "field 'cpTv' and method 'cpClick'");
    target.cpTv = Utils.castView(view, R.id.cp_tv, "field 'cpTv'", TextView.class);
    cpTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cpClick();
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.desTv = Utils.findRequiredViewAsType(source, R.id.des_tv, "field 'desTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.call_img, "field 'callImg' and method 'callClick'");
    target.callImg = Utils.castView(view, R.id.call_img, "field 'callImg'", ImageView.class);
    callImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callClick();
      }
    });
    // The submit button has no field in the activity, only the ok handler, so this view is kept
    // only here.
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'ok'");
    okTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ok();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarLin = null;
    target.tsTv = null;
    target.dzTv = null;
    target.cpTv = null;
    target.editText = null;
    target.desTv = null;
    target.callImg = null;

    // Each listener is removed so the view no longer holds the activity through the anonymous
    // listener class.
    tsTvView.setOnClickListener(null);
    tsTvView = null;
    dzTvView.setOnClickListener(null);
    dzTvView = null;
    cpTvView.setOnClickListener(null);
    cpTvView = null;
    callImgView.setOnClickListener(null);
    callImgView = null;
    okTvView.setOnClickListener(null);
    okTvView = null;
  }
}
