package com.ym.yimin.ui.activity.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ym.yimin.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ServiceActivity_ViewBinding implements Unbinder {
  private ServiceActivity target;

  private View view2131296295;

  @UiThread
  public ServiceActivity_ViewBinding(ServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.add_img, "method 'addClick'");
    view2131296295 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLin = null;
    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.editText = null;
    target.recyclerView = null;
    target.rootLayout = null;

    view2131296295.setOnClickListener(null);
    view2131296295 = null;
  }
}
