package com.ym.yimin.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Frosted overlay drawn over another view: a scaled-down copy of the blurred view's drawing under
 * the area this view covers, stretched back with filtering (which softens it) and washed with
 * translucent white.
 */
public class BlurringView extends View {

    /**
     * The copy is drawn at 1/DOWNSAMPLE size; stretching it back blurs it.
     */
    private static final int DOWNSAMPLE = 8;
    private static final int OVERLAY_COLOR = Color.argb(200, 255, 255, 255);

    private View mBlurredView;
    private float mBlurAlpha = 0f;
    private Bitmap mBitmap;
    private Canvas mBitmapCanvas;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final int[] mLocation = new int[2];
    private final int[] mBlurredLocation = new int[2];
    private boolean mDrawing;

    public BlurringView(Context context) {
        this(context, null);
    }

    public BlurringView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBlurredView(View blurredView) {
        mBlurredView = blurredView;
        invalidate();
    }

    /**
     * Alpha follows how far the content has moved: |offset| / range, kept within 0..1. A scrollY
     * (positive) and an AppBarLayout offset (negative) both work.
     */
    public void setBlurMove(int range, int offset) {
        int distance = Math.abs(offset);
        float alpha;
        if (range <= 0) {
            alpha = distance > 0 ? 1f : 0f;
        } else {
            alpha = Math.min(1f, distance / (float) range);
        }
        mBlurAlpha = alpha;
        setAlpha(alpha);
        invalidate();
    }

    /**
     * The alpha the last setBlurMove worked out, kept even while the view's own alpha is set to 0.
     */
    public float getBlurAlpha() {
        return mBlurAlpha;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // mDrawing stops a loop when this view is itself inside the blurred view.
        if (mBlurredView != null && !mDrawing && getWidth() > 0 && getHeight() > 0) {
            int w = Math.max(1, getWidth() / DOWNSAMPLE);
            int h = Math.max(1, getHeight() / DOWNSAMPLE);
            if (mBitmap == null || mBitmap.getWidth() != w || mBitmap.getHeight() != h) {
                mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                mBitmapCanvas = new Canvas(mBitmap);
            }
            mBitmap.eraseColor(Color.TRANSPARENT);
            getLocationOnScreen(mLocation);
            mBlurredView.getLocationOnScreen(mBlurredLocation);
            mBitmapCanvas.save();
            mBitmapCanvas.scale(w / (float) getWidth(), h / (float) getHeight());
            mBitmapCanvas.translate(mBlurredLocation[0] - mLocation[0] - mBlurredView.getScrollX(),
                    mBlurredLocation[1] - mLocation[1] - mBlurredView.getScrollY());
            mDrawing = true;
            try {
                mBlurredView.draw(mBitmapCanvas);
            } finally {
                mDrawing = false;
                mBitmapCanvas.restore();
            }
            canvas.save();
            canvas.scale(getWidth() / (float) w, getHeight() / (float) h);
            canvas.drawBitmap(mBitmap, 0, 0, mPaint);
            canvas.restore();
        }
        canvas.drawColor(OVERLAY_COLOR);
    }
}
