package com.ym.yimin.ui.popupwindow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ym.yimin.R;
import com.ym.yimin.ui.view.MaxHeightRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

public class ScreenPopupWindow_ViewBinding implements Unbinder {
  private ScreenPopupWindow target;

  @UiThread
  public ScreenPopupWindow_ViewBinding(ScreenPopupWindow target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", MaxHeightRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
