/*
 * Draws a pull-to-refresh header for SmartRefreshLayout: three coloured dots. While the user
 * drags, onMoving stores the drag percent, and each dot moves down from the top edge at its own
 * rate. When refreshing starts, onStartAnimator runs three looping, staggered scale animators;
 * their listeners write into mScaleFloats and ask for redraws. onFinish stops them and resets the
 * scales, and mIsStarted makes sure they are started only once per refresh. Detaching cancels the
 * animators and strips their listeners.
 */
package com.ym.yimin.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.ym.yimin.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 自定义下拉刷新头部
 */

public class MyRefreshHeader extends InternalAbstract implements RefreshHeader {
    protected Paint mPaint;
    private float mPercent;
    protected float mCircleSpacing;

    protected ArrayList<ValueAnimator> mAnimators;
    /**
     * Holds the current scale of each dot, read by drawCircle. onFinish replaces it with a new
     * array of 1s.
     */
    protected float[] mScaleFloats = new float[]{1, 1, 1};
    /**
     * Each listener is kept apart from its animator so onStartAnimator can attach it again after
     * onFinish has removed all update listeners.
     */
    protected Map<ValueAnimator, ValueAnimator.AnimatorUpdateListener> mUpdateListeners = new HashMap<>();

    protected boolean mIsStarted = false;

    /**
     * Builds the animators here, but nothing runs until onStartAnimator.
     */
    protected MyRefreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.dp_44));
        mCircleSpacing = DensityUtil.dp2px(5);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mAnimators = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            final int index = i;

            // Each cycle scales a dot from 1 down to 0.4 and back over 500 ms, repeating until the
            // animator is ended or cancelled.
            ValueAnimator scaleAnim = ValueAnimator.ofFloat(1, 0.40f, 1);
            scaleAnim.setDuration(500);
            scaleAnim.setRepeatCount(ValueAnimator.INFINITE);
            scaleAnim.setTarget(i);
            // Delays of 20, 140 and 260 ms space the dots 120 ms apart, so they pulse in sequence
            // from left to right.
            int[] delays = new int[]{20, 140, 260};
            scaleAnim.setStartDelay(delays[i]);
            mUpdateListeners.put(scaleAnim, new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // The captured index makes each listener write only its own dot's slot.
                    mScaleFloats[index] = (float) animation.getAnimatedValue();
                    postInvalidate();
                }
            });
            mAnimators.add(scaleAnim);
        }
    }


    public MyRefreshHeader(Context context) {
        this(context, null);
    }

    public MyRefreshHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This also clears the listeners onStartAnimator relies on; only the copies kept in
        // mUpdateListeners survive.
        if (mAnimators != null) {
            for (int i = 0; i < mAnimators.size(); i++) {
                mAnimators.get(i).cancel();
                mAnimators.get(i).removeAllListeners();
                mAnimators.get(i).removeAllUpdateListeners();
            }
        }
    }

    /*********************************************************** 移动监听的刷新实现**************************************************************/

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Only finger drags update the percent. Movement after release leaves the dots where the
        // last drag put them.
        if (isDragging) {
            this.mPercent = percent;
            postInvalidate();
        }
    }


    @Override
    protected void dispatchDraw(Canvas canvas) {
        final int w = getWidth();
        final int h = getHeight();
        drawCircle(canvas, w, h);
        super.dispatchDraw(canvas);
    }


    protected void drawCircle(Canvas canvas, int w, int h) {
        // For example, w 1080, h 132 and spacing 15 give r = (132 - 30) / 7.5 = 13.6.
        float r = (Math.min(w, h) - mCircleSpacing * 2) / 7.5f;
        // x is the centre of the first dot, so the middle dot lands on w/2. With the numbers above
        // the centres are 497.8, 540 and 582.2.
        float x = w / 2 - (r * 2 + mCircleSpacing);
        float y = h / 2;
        for (int i = 0; i < 3; i++) {
            if (i == 0)
                mPaint.setColor(getResources().getColor(R.color.colorBlue));
            else if (i == 1)
                mPaint.setColor(getResources().getColor(R.color.colorRedYellowCenter));
            else
                mPaint.setColor(getResources().getColor(R.color.colorYellow));
            canvas.save();
            //计算偏移
            float translateX = x + (r * 2) * i + mCircleSpacing * i;
            // Dots drop at rates 3, 1.5 and 1 times the percent, capped at the vertical centre.
            // With y 66 and percent 0.2 they sit at 39.6, 19.8 and 13.2. Dot 0 reaches the centre
            // at a third of the drag, dot 1 at two thirds, and dot 2 at the full drag.
            float translateY = mPercent * 3 * y / (i + 1);
            if (translateY > y) {
                translateY = y;
            }
            canvas.translate(translateX, translateY);
            // Scaling after the translate shrinks each dot about its own centre.
            canvas.scale(mScaleFloats[i], mScaleFloats[i]);
            canvas.drawCircle(0, 0, r, mPaint);
            canvas.restore();
        }
    }

    /****************************************************动画开始和结束************************************************************/

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        // While the animators are running, repeated calls do nothing.
        if (!mIsStarted) {
            for (int i = 0; i < mAnimators.size(); i++) {
                final ValueAnimator animator = mAnimators.get(i);
                ValueAnimator.AnimatorUpdateListener updateListener = mUpdateListeners.get(animator);
                if (updateListener != null) {
                    // Update listeners are attached here rather than at creation, so each start
                    // adds each one once after onFinish cleared them.
                    animator.addUpdateListener(updateListener);
                }
                animator.start();
            }
            mIsStarted = true;
        }
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {

        if (mAnimators != null && mIsStarted) {
            mIsStarted = false;
            // The scales go back to 1 so the next drag draws full-size dots.
            mScaleFloats = new float[]{1, 1, 1};
            for (ValueAnimator animator : mAnimators) {
                if (animator != null) {
                    animator.removeAllUpdateListeners();
                    // Listeners are removed before end(), so the animator's final value does not
                    // write into the fresh scale array.
                    animator.end();
                }
            }
        }
        return 0;
    }

}
