package com.ym.yimin.ui.activity.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.github.barteksc.pdfviewer.PDFView;
import com.ym.yimin.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SeePdfActivity_ViewBinding implements Unbinder {
  private SeePdfActivity target;

  @UiThread
  public SeePdfActivity_ViewBinding(SeePdfActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeePdfActivity_ViewBinding(SeePdfActivity target, View source) {
    this.target = target;

    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeePdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pdfView = null;
    target.titleBarCenterTv = null;
    target.titleBarLeftImg = null;
  }
}
