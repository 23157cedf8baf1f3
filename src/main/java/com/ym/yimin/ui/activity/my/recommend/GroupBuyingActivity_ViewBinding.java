package com.ym.yimin.ui.activity.my.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ym.yimin.R;

/**
 * Puts the layout views into the activity's fields and clears them again on unbind.
 */
public class GroupBuyingActivity_ViewBinding implements Unbinder {
    private GroupBuyingActivity target;

    @UiThread
    public GroupBuyingActivity_ViewBinding(GroupBuyingActivity target) {
        // Without an explicit root, views are looked up under the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupBuyingActivity_ViewBinding(GroupBuyingActivity target, View source) {
        this.target = target;

        // Throws if the id is missing from the layout or the view is not of the declared type.
        target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
        target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GroupBuyingActivity target = this.target;
        // A second unbind fails at once instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBarLeftImg = null;
        target.titleBarCenterTv = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
