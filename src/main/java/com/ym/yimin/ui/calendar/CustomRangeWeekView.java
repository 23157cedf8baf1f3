package com.ym.yimin.ui.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.RangeWeekView;

/**
 * 日程周视图：有日程的日期画实心圆，日期数字画在圆上
 */
public class CustomRangeWeekView extends RangeWeekView {

    private int mRadius;

    public CustomRangeWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                                     boolean isSelectedPre, boolean isSelectedNext) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, boolean isSelected) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSchemePaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme,
                              boolean isSelected) {
        Paint paint;
        if (isSelected) {
            paint = mSelectTextPaint;
        } else if (hasScheme) {
            paint = mSchemeTextPaint;
        } else if (calendar.isCurrentMonth()) {
            paint = mCurMonthTextPaint;
        } else {
            paint = mOtherMonthTextPaint;
        }
        canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2, mTextBaseLine, paint);
    }
}
