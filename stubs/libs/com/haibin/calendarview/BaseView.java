/*
 * Stand-in for haibin CalendarView (com.haibin.calendarview): own code written from this app's
 * callers; only the members the app calls.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws days in a grid of seven columns, one row of mItemHeight per week, through the drawing
 * hooks of its subclasses, and passes a tapped day to the CalendarView.
 */
abstract class BaseView extends View {

    protected Paint mCurMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mOtherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSelectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected Paint mSchemeTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected int mItemWidth;
    protected int mItemHeight;
    /** Offset of the text baseline from the top of a day cell. */
    protected float mTextBaseLine;

    CalendarView calendarView;
    List<Calendar> items = new ArrayList<>();

    BaseView(Context context) {
        super(context);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                context.getResources().getDisplayMetrics());
        text(mCurMonthTextPaint, 0xFF333333, textSize);
        text(mOtherMonthTextPaint, 0xFFCCCCCC, textSize);
        text(mSelectTextPaint, Color.WHITE, textSize);
        text(mSchemeTextPaint, Color.WHITE, textSize);
        mSchemePaint.setColor(0xFF2E7CF6);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF2E7CF6);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mItemHeight = (int) (48 * context.getResources().getDisplayMetrics().density);
    }

    /** Called before the days are drawn, after mItemWidth/mItemHeight/mTextBaseLine are set. */
    protected void onPreviewHook() {
    }

    /** Draws one day through the subclass's hooks. */
    abstract void drawItem(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected,
                           boolean isSelectedPre, boolean isSelectedNext);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), (items.size() + 6) / 7 * mItemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null || items.isEmpty()) {
            return;
        }
        mItemWidth = getWidth() / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2f;
        onPreviewHook();
        for (int i = 0; i < items.size(); i++) {
            Calendar calendar = items.get(i);
            boolean selected = calendarView.isSelected(calendar);
            boolean selectedPre = selected && i > 0 && calendarView.isSelected(items.get(i - 1));
            boolean selectedNext = selected && i < items.size() - 1 && calendarView.isSelected(items.get(i + 1));
            drawItem(canvas, calendar, i % 7 * mItemWidth, i / 7 * mItemHeight, calendarView.hasScheme(calendar),
                    selected, selectedPre, selectedNext);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int width = getWidth() / 7;
            int column = width > 0 ? (int) (event.getX() / width) : -1;
            int index = (int) (event.getY() / mItemHeight) * 7 + column;
            if (calendarView != null && column >= 0 && column < 7 && event.getY() >= 0 && index < items.size()) {
                calendarView.onItemClick(items.get(index));
            }
            performClick();
        }
        return true;
    }

    private static void text(Paint paint, int color, float size) {
        paint.setColor(color);
        paint.setTextSize(size);
        paint.setTextAlign(Paint.Align.CENTER);
    }
}
