package com.ym.yimin.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;

/**
 * One-line ticker: shows the lines of setTextList one at a time, each for the still time, rolling
 * the next one up from below. The line on screen is the TextView getCurrentView() returns.
 */
public class VerticalTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    private float mTextSize;
    private int mPadding = 0;
    private int textColor = Color.BLACK;
    private long textStillTime = 3000;
    private long animTime = 300;
    private int currentId = -1;
    private final ArrayList<String> textList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean isScrolling;

    private final Runnable scrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (textList.size() > 1) {
                currentId = (currentId + 1) % textList.size();
                // The hidden line takes the text and rolls in (the same as TextSwitcher.setText,
                // but going by getDisplayedChild()).
                TextView next = (TextView) getChildAt(getDisplayedChild() == 0 ? 1 : 0);
                next.setText(textList.get(currentId));
                showNext();
            }
            handler.postDelayed(this, textStillTime);
        }
    };

    public VerticalTextView(Context context) {
        this(context, null);
    }

    public VerticalTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        setFactory(this);
        setAnimTime(animTime);
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setMaxLines(1);
        t.setEllipsize(TextUtils.TruncateAt.END);
        t.setPadding(mPadding, mPadding, mPadding, mPadding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
        return t;
    }

    /**
     * Text size in px, padding in px and colour of the lines.
     */
    public void setText(float textSize, int padding, int textColor) {
        mTextSize = textSize;
        mPadding = padding;
        this.textColor = textColor;
        for (int i = 0; i < getChildCount(); i++) {
            TextView t = (TextView) getChildAt(i);
            t.setPadding(padding, padding, padding, padding);
            t.setTextColor(textColor);
            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    /**
     * Time each line stays before the next rolls in, in ms.
     */
    public void setTextStillTime(long time) {
        textStillTime = time;
    }

    /**
     * Length of the roll animation, in ms.
     */
    public void setAnimTime(long animDuration) {
        animTime = animDuration;
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(animDuration);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Replaces the lines and shows the first one at once (empty text for a null or empty list).
     */
    public void setTextList(ArrayList<String> titles) {
        textList.clear();
        if (titles != null) {
            textList.addAll(titles);
        }
        currentId = 0;
        setCurrentText(textList.isEmpty() ? "" : textList.get(0));
        if (isScrolling) {
            startAutoScroll();
        }
    }

    public void startAutoScroll() {
        isScrolling = true;
        handler.removeCallbacks(scrollRunnable);
        handler.postDelayed(scrollRunnable, textStillTime);
    }

    public void stopAutoScroll() {
        isScrolling = false;
        handler.removeCallbacks(scrollRunnable);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(scrollRunnable);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isScrolling) {
            startAutoScroll();
        }
    }
}
