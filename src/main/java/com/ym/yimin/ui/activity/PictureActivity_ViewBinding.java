/*
 * Connects PictureActivity's annotated fields and click methods to views found under a source
 * view. The constructor looks up each required view by id, stores it in the target's field, and
 * gives the title-right, directory and preview views debouncing click listeners that call
 * rightClick, dirClick and previewClick. It keeps those three views so that unbind can remove
 * their listeners and clear every field.
 */
package com.ym.yimin.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class PictureActivity_ViewBinding implements Unbinder {
  private PictureActivity target;

  private View titleBarRightView;
  private View dirView;
  private View previewView;

  @UiThread
  public PictureActivity_ViewBinding(PictureActivity target) {
    // With no source view given, the lookups search the activity's whole window through its decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PictureActivity_ViewBinding(final PictureActivity target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    // findRequiredView fails with a message naming the field and method when the id is absent from
    // the layout, so the layout must contain every bound id.
    View view = Utils.findRequiredView(source, R.id.title_bar_right_tv, "field 'titleBarRightTv' and method 'rightClick'");
    target.titleBarRightTv = Utils.castView(view, R.id.title_bar_right_tv, "field 'titleBarRightTv'", TextView.class);
    titleBarRightView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on "完成" calls rightClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rightClick();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.dir_tv, "field 'dirTv' and method 'dirClick'");
    target.dirTv = Utils.castView(view, R.id.dir_tv, "field 'dirTv'", TextView.class);
    dirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.dirClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.preview_tv, "field 'previewTv' and method 'previewClick'");
    target.previewTv = Utils.castView(view, R.id.preview_tv, "field 'previewTv'", TextView.class);
    previewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.previewClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PictureActivity target = this.target;
    // Clearing target first makes a second unbind call throw rather than run the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleBarRightTv = null;
    target.recyclerView = null;
    target.dirTv = null;
    target.previewTv = null;

    // Removing the listeners lets the views stop holding the anonymous listeners, which refer back
    // to the activity through target.
    titleBarRightView.setOnClickListener(null);
    titleBarRightView = null;
    dirView.setOnClickListener(null);
    dirView = null;
    previewView.setOnClickListener(null);
    previewView = null;
  }
}
