/*
 * A brief dialog announcing points received, showing "成功领取" followed by num. It uses BaseDialog's
 * alpha animation and closes itself after 800 ms. The timer's Disposable is released in onDismiss,
 * so dismissing early by any path cancels the pending timer.
 */
package com.ym.yimin.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ym.yimin.R;
import com.ym.yimin.utils.RxJavaUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class GetIntegralDialog extends BaseDialog implements DialogInterface.OnDismissListener {
    @BindView(R.id.des_tv)
    TextView desTv;

    public GetIntegralDialog(Context context, String num) {
        super(context, R.layout.dialog_get_integral);
        setAlphaAnimation();
        dialogWindow.setDimAmount(0.0f);
        ButterKnife.bind(this);
        desTv.setText("成功领取" + num);
        initRx();
        // The dialog is its own dismiss listener. Replacing that listener elsewhere would leave
        // the timer undisposed.
        setOnDismissListener(this);
    }

    private Disposable disposable;

    private void initRx() {
        disposable = RxJavaUtils.timer(800, TimeUnit.MILLISECONDS, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                // Any exception thrown by dismiss when the timer fires is printed rather than
                // passed on to RxJava.
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }
}
