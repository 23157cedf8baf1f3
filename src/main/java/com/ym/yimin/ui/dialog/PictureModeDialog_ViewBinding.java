/*
 * Routes taps on camera_tv, album_tv and no_tv in PictureModeDialog's content to cameraClick,
 * albumClick and noClick through debounced listeners. No dialog fields are bound, so unbind only
 * detaches the three listeners and clears the stored views, and it can run just once.
 */
package com.ym.yimin.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ym.yimin.R;

public class PictureModeDialog_ViewBinding implements Unbinder {


    private PictureModeDialog target;
    private View cameraTvView;
    private View albumTvView;
    private View noTvView;


    @UiThread
    public PictureModeDialog_ViewBinding(PictureModeDialog target) {
        // The search root is the dialog window's decor view; a missing id throws, naming the
        // method it was meant for.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PictureModeDialog_ViewBinding(final PictureModeDialog target, View source) {
        this.target = target;
        // One local variable is reused for each lookup, while the separate fields keep each view
        // for unbind.
        View view = Utils.findRequiredView(source, R.id.camera_tv, "method 'cameraClick'");
        cameraTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.cameraClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.album_tv, "method 'albumClick'");
        albumTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.albumClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.no_tv, "method 'noClick'");
        noTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.noClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {

        // A second call throws, because target is already null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        cameraTvView.setOnClickListener(null);
        cameraTvView = null;
        albumTvView.setOnClickListener(null);
        albumTvView = null;
        noTvView.setOnClickListener(null);
        noTvView = null;
    }
}
