/*
 * Stand-in for hedan TextViewDrawable (com.hedan.textdrawablelibrary): own code written from this
 * app's callers; only the members the app calls.
 */
package com.hedan.textdrawablelibrary;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/** A TextView for layouts; the app only uses it as a TextView with compound drawables. */
public class TextViewDrawable extends AppCompatTextView {

    public TextViewDrawable(Context context) {
        super(context);
    }

    public TextViewDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TextViewDrawable(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
