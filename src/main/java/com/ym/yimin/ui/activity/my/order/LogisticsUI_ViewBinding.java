package com.ym.yimin.ui.activity.my.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class LogisticsUI_ViewBinding implements Unbinder {
  private LogisticsUI target;

  @UiThread
  public LogisticsUI_ViewBinding(LogisticsUI target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsUI_ViewBinding(LogisticsUI target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsUI target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_num = null;
    target.tv_company = null;
    target.blurView = null;
    target.appBarLayout = null;
    target.titleBarLeftImg = null;
    target.titleBar = null;
  }
}
