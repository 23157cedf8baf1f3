package com.ym.yimin.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.Banner;

/**
 * Banner with rounded corners (all four, or the bottom two only) and a play icon over the pages
 * for a video cover. The icon starts hidden.
 */
public class RoundBannerView extends Banner {

    /**
     * Length of the play icon's animation before onGoNext is called.
     */
    private static final long PLAY_ANIM_TIME = 300;

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    private final float[] mRadii = new float[8];
    private final ImageView mPlayImg;

    public RoundBannerView(Context context) {
        this(context, null);
    }

    public RoundBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPlayImg = new ImageView(context);
        mPlayImg.setImageResource(android.R.drawable.ic_media_play);
        mPlayImg.setScaleType(ImageView.ScaleType.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(0x66000000);
        mPlayImg.setBackground(bg);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        addView(mPlayImg, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        mPlayImg.setVisibility(View.GONE);
    }

    /**
     * 四个角圆角
     */
    public void setRoundCornerRadius(float radius) {
        for (int i = 0; i < 8; i++) {
            mRadii[i] = radius;
        }
        updatePath();
    }

    /**
     * 底部两个角圆角
     */
    public void setRoundCornerRadiusBottom(float radius) {
        for (int i = 0; i < 8; i++) {
            mRadii[i] = i < 4 ? 0 : radius;
        }
        updatePath();
    }

    /**
     * 播放按钮显示/隐藏
     */
    public void setPlayVisibility(int visibility) {
        mPlayImg.setVisibility(visibility);
    }

    /**
     * Plays a short pulse on the play icon, then calls onGoNext.
     */
    public void animitePlay(final Banner.OnGoNext onGoNext) {
        mPlayImg.animate().cancel();
        mPlayImg.animate()
                .scaleX(1.3f)
                .scaleY(1.3f)
                .alpha(0.5f)
                .setDuration(PLAY_ANIM_TIME)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        mPlayImg.setScaleX(1f);
                        mPlayImg.setScaleY(1f);
                        mPlayImg.setAlpha(1f);
                        if (onGoNext != null) {
                            onGoNext.onGoNext();
                        }
                    }
                })
                .start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updatePath();
    }

    private void updatePath() {
        mClipPath.reset();
        mRect.set(0, 0, getWidth(), getHeight());
        mClipPath.addRoundRect(mRect, mRadii, Path.Direction.CW);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
