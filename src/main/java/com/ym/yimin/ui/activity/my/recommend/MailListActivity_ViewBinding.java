package com.ym.yimin.ui.activity.my.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.DrawableCenterEditText;
import com.ym.yimin.ui.view.SideBar;

/**
 * Puts the layout views into the activity's fields and clears them on unbind.
 */
public class MailListActivity_ViewBinding implements Unbinder {
    private MailListActivity target;

    @UiThread
    public MailListActivity_ViewBinding(MailListActivity target) {
        // Views are looked up under the decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MailListActivity_ViewBinding(MailListActivity target, View source) {
        this.target = target;

        target.titleBarLeftImg = Utils.findRequiredViewAsType(source, R.id.title_bar_left_img, "field 'titleBarLeftImg'", ImageView.class);
        target.titleBarCenterTv = Utils.findRequiredViewAsType(source, R.id.title_bar_center_tv, "field 'titleBarCenterTv'", TextView.class);
        target.titleBarLin = Utils.findRequiredViewAsType(source, R.id.title_bar_lin, "field 'titleBarLin'", LinearLayout.class);
        // Throws if the edit text is missing or is not a DrawableCenterEditText.
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", DrawableCenterEditText.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MailListActivity target = this.target;
        // A second unbind fails at once instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the references keeps the unbound activity from holding its views.
        target.titleBarLeftImg = null;
        target.titleBarCenterTv = null;
        target.titleBarLin = null;
        target.editText = null;
        target.recyclerView = null;
        target.sideBar = null;
    }
}
