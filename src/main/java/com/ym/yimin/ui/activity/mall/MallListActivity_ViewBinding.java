/*
 * Binds the six views MallListActivity declares with @BindView. Each is looked up by id in the
 * given root and cast to the field's type, and a missing view makes the lookup fail with an error
 * naming the field. No click listeners are set here; the activity attaches its own in initViews.
 * unbind nulls every field, so the activity no longer holds these views.
 */
package com.ym.yimin.ui.activity.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ym.yimin.R;
import com.ym.yimin.ui.view.DrawableCenterEditText;

public class MallListActivity_ViewBinding implements Unbinder {
    private MallListActivity target;

    @UiThread
    public MallListActivity_ViewBinding(MallListActivity target) {
        // The decor view is the window's root, so it contains the whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MallListActivity_ViewBinding(MallListActivity target, View source) {
        this.target = target;

        target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
        target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
        target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", DrawableCenterEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MallListActivity target = this.target;
        // Guards against double unbinding: the first call clears target and the second throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be collected once the layout is gone, even if the
        // activity object lives on.
        target.titleBarLeftImg = null;
        target.titleBarCenterTv = null;
        target.titleBarLin = null;
        target.editText = null;
        target.recyclerView = null;
        target.refreshLayout = null;
    }
}
