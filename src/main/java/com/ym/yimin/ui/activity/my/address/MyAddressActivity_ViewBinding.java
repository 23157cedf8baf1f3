package com.ym.yimin.ui.activity.my.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ym.yimin.R;
import com.ym.yimin.ui.view.SwipeMenuRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MyAddressActivity_ViewBinding implements Unbinder {
  private MyAddressActivity target;

  private View view2131296573;

  @UiThread
  public MyAddressActivity_ViewBinding(MyAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAddressActivity_ViewBinding(final MyAddressActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "field 'titleBarRightTv' and method 'onViewClicked'");
    target.titleBarRightTv = Utils.castView(view, R.id.title_bar_right_tv, "field 'titleBarRightTv'", TextView.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarRightTv = null;
    target.recyclerView = null;

    view2131296573.setOnClickListener(null);
    view2131296573 = null;
  }
}
