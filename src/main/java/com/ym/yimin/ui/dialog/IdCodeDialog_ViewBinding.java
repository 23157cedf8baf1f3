/*
 * Binds an IdCodeDialog's blur view, close image, two edit fields and get-code label by id. It
 * routes debounced clicks on the close image, the get-code label and the OK button to closeClick,
 * codeClick and okClick. unbind reverses this once by nulling the fields and removing the
 * listeners, and calling it again throws because the target is already null.
 */
package com.ym.yimin.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;

public class IdCodeDialog_ViewBinding implements Unbinder {
  private IdCodeDialog target;

  private View closeImgView;

  private View getCodeTvView;

  private View okTvView;

  @UiThread
  public IdCodeDialog_ViewBinding(IdCodeDialog target) {
    // With no explicit root, lookups search the dialog window's decor view, which must already
    // hold the dialog layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdCodeDialog_ViewBinding(final IdCodeDialog target, View source) {
    this.target = target;

    target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
    // The close image is both a field and a click source, so one lookup supplies the cast field
    // and closeImgView.
    View view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'closeClick'");
    target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
    closeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeClick();
      }
    });
    target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phoneEdit'", EditText.class);
    target.idCodeEdit = Utils.findRequiredViewAsType(source, R.id.id_code_edit, "field 'idCodeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.get_code_tv, "field 'getCodeTv' and method 'codeClick'");
    target.getCodeTv = Utils.castView(view, R.id.get_code_tv, "field 'getCodeTv'", TextView.class);
    getCodeTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.codeClick();
      }
    });
    // ok_tv has no field in the dialog, so okTvView is the only reference kept for unbind to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.ok_tv, "method 'okClick'");
    okTvView = view;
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
    // Copying the target first lets the fields be cleared after this.target is set to null, which
    // marks the binding as spent.
    IdCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurView = null;
    target.closeImg = null;
    target.phoneEdit = null;
    target.idCodeEdit = null;
    target.getCodeTv = null;

    closeImgView.setOnClickListener(null);
    closeImgView = null;
    getCodeTvView.setOnClickListener(null);
    getCodeTvView = null;
    okTvView.setOnClickListener(null);
    okTvView = null;
  }
}
