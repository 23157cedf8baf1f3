package com.ym.yimin.ui.activity.my.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.ym.yimin.R;
import java.lang.IllegalStateException;
import java.lang.Override;

public class MessageDetailsActivity_ViewBinding implements Unbinder {
  private MessageDetailsActivity target;

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailsActivity_ViewBinding(MessageDetailsActivity target, View source) {
    this.target = target;

    target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
    target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.dexTv = Utils.findRequiredViewAsType(source, R.id.dex_tv, "field 'dexTv'", TextView.class);
    target.ll_card = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'll_card'", LinearLayout.class);
    target.tv_card_name = Utils.findRequiredViewAsType(source, R.id.tv_card_name, "field 'tv_card_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLeftImg = null;
    target.titleBarCenterTv = null;
    target.titleTv = null;
    target.timeTv = null;
    target.dexTv = null;
    target.ll_card = null;
    target.tv_card_name = null;
  }
}
