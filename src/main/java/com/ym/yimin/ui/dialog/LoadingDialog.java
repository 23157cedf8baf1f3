/*
 * Undimmed loading dialog whose dismissDelayed closes it 100 ms later through a Handler and
 * ignores any exception the dismissal throws.
 */
package com.ym.yimin.ui.dialog;

import android.content.Context;
import android.os.Handler;

import com.ym.yimin.R;

public class LoadingDialog extends BaseDialog {
    /**
     * Created on the thread that constructs the dialog, so the runnable runs on that thread's
     * looper.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                dismiss();
            } catch (Exception e) {

            }
        }
    };

    public LoadingDialog(Context context) {
        super(context, R.layout.dialog_loading);
        dialogWindow.setDimAmount(0);
    }

    /**
     * Does nothing when the dialog is not showing. Each call while it is showing posts another
     * delayed dismiss.
     */
    public void dismissDelayed() {
        if (isShowing()) {
            handler.postDelayed(runnable, 100);
        }
    }
}
