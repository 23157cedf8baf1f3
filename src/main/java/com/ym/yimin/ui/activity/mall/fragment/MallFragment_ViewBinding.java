package com.ym.yimin.ui.activity.mall.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.ui.view.DrawableCenterEditText;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  @UiThread
  public MallFragment_ViewBinding(MallFragment target, View source) {
    this.target = target;

    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
    target.topPaddingView = Utils.findRequiredView(source, R.id.top_padding_view, "field 'topPaddingView'");
    target.avatarImg = Utils.findRequiredViewAsType(source, R.id.avatar_img, "field 'avatarImg'", ImageView.class);
    target.integralTv = Utils.findRequiredViewAsType(source, R.id.integral_tv, "field 'integralTv'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", DrawableCenterEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurView = null;
    target.titleBar = null;
    target.topPaddingView = null;
    target.avatarImg = null;
    target.integralTv = null;
    target.editText = null;
    target.recyclerView = null;
    target.appBarLayout = null;
    target.coordinatorLayout = null;
  }
}
