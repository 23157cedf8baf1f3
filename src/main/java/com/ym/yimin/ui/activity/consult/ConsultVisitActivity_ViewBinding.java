/*
 * Connects the views of ConsultVisitActivity's layout to the activity's fields and sends clicks on
 * four views to its handler methods, then undoes all of it in unbind. The one-argument constructor
 * passes the window's decor view to the two-argument one, which does every lookup and attaches the
 * listeners. The clickable views are also kept in private fields so unbind can detach their
 * listeners. unbind is meant to run once after binding, and a second call throws.
 */
package com.ym.yimin.ui.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class ConsultVisitActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ConsultVisitActivity target;

  /**
   * Kept only so unbind can remove the click listener attached to this view.
   */
  private View oneTimeTvViewSource;

  private View twoTimeTvViewSource;

  private View addressTvViewSource;

  private View okTvViewSource;

  @UiThread
  public ConsultVisitActivity_ViewBinding(ConsultVisitActivity target) {
    // Lookups start from the decor view, so they search the whole window, and the activity's
    // content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsultVisitActivity_ViewBinding(final ConsultVisitActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, each findRequired call throws, with the
    // quoted field name in the message. A layout change that drops one of these views therefore
    // fails here at binding time, not later at first use.
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    // A view that is both a field and a click target is looked up once as a plain View and then
    // cast. This way the field and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.one_time_tv, "field 'oneTimeTv' and method 'oneTimeClick'");
    target.oneTimeTv = Utils.castView(view, R.id.one_time_tv, "field 'oneTimeTv'", TextView.class);
    oneTimeTvViewSource = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before doClick forwards them to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneTimeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.two_time_tv, "field 'twoTimeTv' and method 'twoTimeClick'");
    target.twoTimeTv = Utils.castView(view, R.id.two_time_tv, "field 'twoTimeTv'", TextView.class);
    twoTimeTvViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twoTimeClick();
      }
    });
    target.addressHintTv = Utils.findRequiredViewAsType(source, R.id.address_hint_tv, "field 'addressHintTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.address_tv, "field 'addressTv' and method 'addressClick'");
    target.addressTv = Utils.castView(view, R.id.address_tv, "field 'addressTv'", TextView.class);
    addressTvViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addressClick();
      }
    });
    target.addressLin = Utils.findRequiredViewAsType(source, R.id.address_lin, "field 'addressLin'", LinearLayout.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.moneyLin = Utils.findRequiredViewAsType(source, R.id.money_lin, "field 'moneyLin'", LinearLayout.class);
    target.costDesTv = Utils.findRequiredViewAsType(source, R.id.cost_des_tv, "field 'costDesTv'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // ok_tv is not stored on the activity. Only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
    okTvViewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.okClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsultVisitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a later unbind hits the check above
    // instead of running again.
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.radioGroup = null;
    target.oneTimeTv = null;
    target.twoTimeTv = null;
    target.addressHintTv = null;
    target.addressTv = null;
    target.addressLin = null;
    target.moneyTv = null;
    target.moneyLin = null;
    target.costDesTv = null;
    target.et_name = null;
    target.et_phone = null;

    // Removing the listeners stops the views from holding the anonymous listener classes, which
    // reference the activity.
    oneTimeTvViewSource.setOnClickListener(null);
    oneTimeTvViewSource = null;
    twoTimeTvViewSource.setOnClickListener(null);
    twoTimeTvViewSource = null;
    addressTvViewSource.setOnClickListener(null);
    addressTvViewSource = null;
    okTvViewSource.setOnClickListener(null);
    okTvViewSource = null;
  }
}
