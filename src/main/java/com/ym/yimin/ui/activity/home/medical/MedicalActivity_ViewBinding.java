package com.ym.yimin.ui.activity.home.medical;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ym.yimin.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MedicalActivity_ViewBinding implements Unbinder {
  private MedicalActivity target;

  private View view2131296627;

  @UiThread
  public MedicalActivity_ViewBinding(MedicalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicalActivity_ViewBinding(final MedicalActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_medical_apply, "method 'onViewClicked'");
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;

    view2131296627.setOnClickListener(null);
    view2131296627 = null;
  }
}
