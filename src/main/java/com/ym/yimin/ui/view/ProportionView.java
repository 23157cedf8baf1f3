/*
 * Draws a ring-style progress indicator: a full plain ring, a filled disc inside it, and a thicker
 * gradient arc outside whose length is animated. Radii come from the view width in onSizeChanged.
 * data(progress) animates sweepAngle from 0 to progress × 360 over one second, and onDraw draws
 * everything around the view's centre.
 */
package com.ym.yimin.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class ProportionView extends View {
    /**
     * For example, a width of 300 gives r = 100, r1 = 105 and r2 = 100 - 7 - 5 - 10 = 78, using
     * integer division.
     */
    private int r, r1, r2;//大圆弧半径、外层小圆弧半径、内层小圆弧半径
    private int difference = 10;//圆弧差
    private int w1 = 15;//默认圆弧宽度
    /**
     * At 25 px, the outer progress arc is thicker than the base ring by difference.
     */
    private int w2 = w1 + difference;//默认圆弧宽度
    /**
     * The two entries are the same colour, so the sweep gradient paints one solid colour.
     */
    private int[] colors = {Color.parseColor("#F4F7F9"), Color.parseColor("#F4F7F9")};//颜色
    private int[] colors1 = {Color.parseColor("#30E9E5"), Color.parseColor("#B06CD4"), Color.parseColor("#E65C80"), Color.parseColor("#FDBC3F"), Color.parseColor("#FDBC3F"), Color.parseColor("#E65C80"), Color.parseColor("#B06CD4"), Color.parseColor("#30E9E5")};//颜色

    private RectF rectF, rectF1, rectF2;//圆弧坐标
    /**
     * Centred at 0,0 because onDraw moves the origin to the view centre before drawing.
     */
    private SweepGradient sweepGradient = new SweepGradient(0, 0, colors, null);
    /**
     * The colour list mirrors itself, so both ends of the sweep meet on the same colour without a
     * seam.
     */
    private SweepGradient sweepGradient1 = new SweepGradient(0, 0, colors1, null);
    private Paint mPaint = new Paint();
    private Paint mPaint2;

    public ProportionView(Context context) {
        this(context, null);
    }

    public ProportionView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProportionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.reset();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);

        mPaint2 = new Paint();
        mPaint2.reset();
        mPaint2.setStyle(Paint.Style.FILL);
        mPaint2.setDither(true);
        mPaint2.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        r = w / 3;
        r1 = r + difference / 2;
        r2 = r - w1 / 2 - difference / 2 - 10;
        rectF = new RectF(-r, -r, r, r);
        rectF1 = new RectF(-r1, -r1, r1, r1);
        rectF2 = new RectF(-r2, -r2, r2, r2);
    }

    /**
     * Current progress angle in degrees, written by the animator in data().
     */
    int sweepAngle;

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.translate(getWidth() / 2, getHeight() / 2);
        mPaint.setShader(sweepGradient);
        mPaint.setStrokeWidth(w1);

        //画大圆弧
        canvas.drawArc(rectF, sweepAngle, 360, false, mPaint);

        mPaint2.setShader(sweepGradient);
        // With a fill paint this draws a full disc inside the ring.
        canvas.drawArc(rectF2, sweepAngle, 360, false, mPaint2);

        //画外层小圆弧
        mPaint.setShader(sweepGradient1);
        mPaint.setStrokeWidth(w2);
        // The arc starts at 0 degrees, the three o'clock position, and grows clockwise; progress
        // 0.25 ends it at six o'clock.
        canvas.drawArc(rectF1, 0, sweepAngle, false, mPaint);
    }


    public void data(float progress) {
        // Progress is not clamped: 0.75 gives 270 degrees, and values above 1 go past a full
        // circle. Each call starts a new animator without stopping any earlier one.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, (int) (360 * progress));
        valueAnimator.setDuration(1000);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweepAngle = (int) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }
}
