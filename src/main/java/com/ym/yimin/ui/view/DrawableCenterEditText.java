package com.ym.yimin.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * Search box whose left drawable and hint sit together in the middle while it is empty. Once
 * there is text, it draws as a normal left-aligned EditText.
 */
public class DrawableCenterEditText extends AppCompatEditText {

    public DrawableCenterEditText(Context context) {
        super(context);
    }

    public DrawableCenterEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableCenterEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawableLeft = getCompoundDrawables()[0];
        if (drawableLeft != null && TextUtils.isEmpty(getText())) {
            CharSequence hint = getHint();
            float textWidth = hint == null ? 0 : getPaint().measureText(hint.toString());
            float bodyWidth = drawableLeft.getIntrinsicWidth() + getCompoundDrawablePadding() + textWidth;
            float space = getWidth() - getPaddingLeft() - getPaddingRight() - bodyWidth;
            if (space > 0) {
                canvas.save();
                canvas.translate(space / 2, 0);
                super.onDraw(canvas);
                canvas.restore();
                return;
            }
        }
        super.onDraw(canvas);
    }
}
