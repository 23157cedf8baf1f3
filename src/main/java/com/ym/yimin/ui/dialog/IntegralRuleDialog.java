/*
 * Full-screen dialog that shows integral rule content in a web view inside a frame layout, over a
 * blurred backdrop. The constructor binds the views and hands the frame and the rule string to
 * HtmlTextManager. A dismiss listener destroys that manager's web instance when the dialog closes.
 */
package com.ym.yimin.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ym.yimin.R;
import com.ym.yimin.ui.activity.base.BaseActivity;
import com.ym.yimin.ui.model.HtmlTextManager;
import com.ym.yimin.ui.view.BlurringView;
import com.ym.yimin.utils.ScreenUtils;

public class IntegralRuleDialog extends BaseDialog {
    @BindView(R.id.blur_view)
    BlurringView blurView;
    @BindView(R.id.close_img)
    ImageView closeImg;
    @BindView(R.id.web_frame_layout)
    FrameLayout frameLayout;
    HtmlTextManager htmlTextManager;

    public IntegralRuleDialog(Context context, String integralRuleStr) {
        super(context, R.layout.dialog_integral_rule);
        // The context must be a BaseActivity, or this cast throws.
        htmlTextManager = new HtmlTextManager((BaseActivity) context);
        setDialogWidth(ScreenUtils.getScreenWidth());
        setDialogHeight(ScreenUtils.getScreenHeight());
        dialogWindow.setDimAmount(0);
        ButterKnife.bind(this);
        blurView.setBlurredView(getTargetView());
        ((RelativeLayout.LayoutParams) closeImg.getLayoutParams()).topMargin = -mContext.getResources().getDimensionPixelOffset(R.dimen.x72);
        // Must follow ButterKnife.bind, because frameLayout is set only by binding.
        htmlTextManager.setWebView(frameLayout, integralRuleStr);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface p1) {
                // Destroying the web instance here ties its lifetime to the dialog's dismissal.
                htmlTextManager.agentWeb.destroy();
            }
        });
    }

    @OnClick(R.id.close_img)
    public void closeClick() {
        dismiss();
    }
}
