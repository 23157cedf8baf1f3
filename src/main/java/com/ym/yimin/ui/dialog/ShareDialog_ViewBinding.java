/*
 * Fills ShareDialog's blurView and closeImg fields from the dialog's content and routes taps on
 * close_img, wx_img, wx_friend_img, qq_img and xl_img to closeClick, wxClick, wxFriendClick,
 * qqClick and xlClick. Each clickable view is kept in its own field, so unbind can detach exactly
 * the listeners attached here. unbind also nulls the two dialog fields and refuses a second call.
 */
package com.ym.yimin.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;
import com.ym.yimin.ui.view.BlurringView;

public class ShareDialog_ViewBinding implements Unbinder {


    private ShareDialog target;

    /**
     * As assigned below: view2131297064 holds wx_img, view2131297063 wx_friend_img, view2131296711
     * qq_img, view2131297066 xl_img and view2131296386 close_img.
     */
    private View view2131297064;
    private View view2131297063;
    private View view2131296711;
    private View view2131297066;
    private View view2131296386;

    @UiThread
    public ShareDialog_ViewBinding(ShareDialog target) {
        // This searches the dialog window's whole decor view, so all five ids must be in the
        // dialog's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareDialog_ViewBinding(final ShareDialog target, View source) {
        this.target = target;

        // Throws with the quoted description if blur_view is missing or is not a BlurringView.
        target.blurView = Utils.findRequiredViewAsType(source, R.id.blur_view, "field 'blurView'", BlurringView.class);
        // close_img is both a bound field and a click source, so one lookup serves both purposes.
        View view = Utils.findRequiredView(source, R.id.close_img, "field 'closeImg' and method 'closeClick'");
        target.closeImg = Utils.castView(view, R.id.close_img, "field 'closeImg'", ImageView.class);
        view2131296386 = view;
        // The debouncing listener ignores rapid repeat taps, so a quick double tap does not close
        // or share twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.closeClick();
            }
        });

        view = Utils.findRequiredView(source, R.id.wx_img, "method 'wxClick'");
        view2131297064 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.wxClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_friend_img, "method 'wxFriendClick'");
        view2131297063 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.wxFriendClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_img, "method 'qqClick'");
        view2131296711 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.qqClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.xl_img, "method 'xlClick'");
        view2131297066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.xlClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying target to a local lets the fields be cleared after this.target is nulled; a
        // second call throws.
        ShareDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.blurView = null;
        target.closeImg = null;

        // Clearing each listener releases the dialog it captured, and nulling the field lets the
        // view go.
        view2131296386.setOnClickListener(null);
        view2131296386 = null;
        view2131297064.setOnClickListener(null);
        view2131297064 = null;
        view2131297063.setOnClickListener(null);
        view2131297063 = null;
        view2131296711.setOnClickListener(null);
        view2131296711 = null;
        view2131297066.setOnClickListener(null);
        view2131297066 = null;
    }
}
