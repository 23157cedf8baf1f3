/*
 * Shows text with a coloured round dot beside it. Dot colour, gap and size come from styled
 * attributes. When the size is not exact, measuring adds the dot and gap to the text width.
 * Drawing shifts the text right by half of dot plus gap and then paints the dot. With gravity
 * exactly CENTER, the dot is centred vertically just left of the text; with any other gravity, its
 * top-left is at 0,0.
 */
package com.ym.yimin.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;

import com.ym.yimin.R;

public class DotTextView extends AppCompatTextView {
    private float dotSize;
    private float dotPadding;
    private int dotColor;//圆点颜色

    private Paint mPaint;

    public DotTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public DotTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.DotTextView);
        // 样式属性下标：0 圆点颜色，1 圆点间距，2 圆点大小
        dotPadding = mTypedArray.getDimensionPixelSize(1, 0);
        // Both default to 0. A zero size or a zero colour turns the dot off in onDraw.
        dotSize = mTypedArray.getDimensionPixelSize(2, 0);
        dotColor = mTypedArray.getColor(0, 0);
        mTypedArray.recycle();

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        // A colour of 0 leaves the paint at its default, but onDraw returns before using it in
        // that case.
        if (dotColor != 0)
            mPaint.setColor(dotColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Replaces the normal TextView measuring entirely, so both sizes come only from the
        // helpers below.
        setMeasuredDimension(measureSizeWidth(widthMeasureSpec), measureSizeHeight(heightMeasureSpec));
    }

    private int measureSizeWidth(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        float result;

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // In AT_MOST and UNSPECIFIED modes the width comes from the content alone, with no
            // clamp to specSize. For example, padding 10+10, text 80, dot 8 and gap 6 give 114.
            result = getPaddingLeft() + getFontWidth() + getPaddingRight() + dotSize + dotPadding;
        }
        return (int) result;
    }

    private int measureSizeHeight(int measureSpec) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        float result;

        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else {
            // Uses one line of font bounds (bottom minus top), so the height fits a single line of
            // text.
            result = getPaddingTop() + getFontHeight() + getPaddingBottom();
        }
        return (int) result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        // Moves the text right by half the dot plus gap so that text and dot, taken together, stay
        // centred. With dot 8 and gap 6, the text moves 7 px.
        canvas.translate((dotSize + dotPadding) / 2, 0);
        super.onDraw(canvas);
        canvas.restore();

        if (dotSize == 0 || dotColor == 0)
            return;

        int cx = 0, cy = 0;

        if (getGravity() == Gravity.CENTER) {
            // Only centred gravity positions the dot; otherwise its top-left sits at 0,0. For
            // example, with width 114, padding 10+10, text 80, dot 8 and gap 6: (114-20-80-8-6)/2+10 = 10.
            cx = (int) (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - getFontWidth() - dotSize - dotPadding) / 2 + getPaddingLeft();
            cy = (int) (getMeasuredHeight() - dotSize) / 2;
        }

        // cx and cy are the dot's left and top edges, so the radius is added to get its centre.
        canvas.drawCircle(cx + dotSize / 2f, cy + dotSize / 2f, dotSize / 2f, mPaint);
    }

    private float getFontHeight() {
        Paint.FontMetrics fm = getPaint().getFontMetrics();
        return fm.bottom - fm.top;
    }

    private float getFontWidth() {
        TextPaint p = getPaint();
        // Measures the whole text as one unbroken line.
        return p.measureText(getText().toString());

    }

}
