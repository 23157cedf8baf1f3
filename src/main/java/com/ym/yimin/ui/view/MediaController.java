package com.ym.yimin.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import com.pili.pldroid.player.IMediaController;

import java.util.Locale;

/**
 * Video control bar: play/pause, elapsed time, a seek bar and the length. It shows in a popup
 * window along the bottom of the anchor (the video view) and hides itself after a few seconds.
 */
public class MediaController extends FrameLayout implements IMediaController {

    private static final int DEFAULT_TIMEOUT = 3000;
    private static final int SEEK_MAX = 1000;

    private MediaPlayerControl mPlayer;
    private View mAnchor;
    private final PopupWindow mWindow;
    private final ImageView mPauseButton;
    private final SeekBar mProgress;
    private final TextView mCurrentTime;
    private final TextView mEndTime;
    private boolean mShowing;
    private boolean mDragging;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mHideRunnable = new Runnable() {
        @Override
        public void run() {
            hide();
        }
    };

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            int pos = setProgress();
            if (!mDragging && mShowing && mPlayer != null && mPlayer.isPlaying()) {
                mHandler.postDelayed(this, 1000 - (pos % 1000));
            }
        }
    };

    public MediaController(Context context) {
        super(context);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x99000000);
        bar.setPadding(padding, padding, padding, padding);

        mPauseButton = new ImageView(context);
        mPauseButton.setImageResource(android.R.drawable.ic_media_play);
        mPauseButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                doPauseResume();
                show(DEFAULT_TIMEOUT);
            }
        });
        bar.addView(mPauseButton);

        mCurrentTime = newTimeView(context, padding);
        bar.addView(mCurrentTime);

        mProgress = new SeekBar(context);
        mProgress.setMax(SEEK_MAX);
        mProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser || mPlayer == null) {
                    return;
                }
                long position = (long) mPlayer.getDuration() * progress / SEEK_MAX;
                mPlayer.seekTo((int) position);
                mCurrentTime.setText(stringForTime((int) position));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                show(0);
                mDragging = true;
                mHandler.removeCallbacks(mShowProgress);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mDragging = false;
                setProgress();
                updatePausePlay();
                show(DEFAULT_TIMEOUT);
            }
        });
        bar.addView(mProgress, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        mEndTime = newTimeView(context, padding);
        bar.addView(mEndTime);

        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mWindow = new PopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mShowing = false;
                mHandler.removeCallbacks(mShowProgress);
                mHandler.removeCallbacks(mHideRunnable);
            }
        });
    }

    private static TextView newTimeView(Context context, int padding) {
        TextView tv = new TextView(context);
        tv.setTextColor(Color.WHITE);
        tv.setPadding(padding, 0, padding, 0);
        tv.setText("00:00");
        return tv;
    }

    /**
     * The popup window the bar is shown in; dismissing it hides the bar.
     */
    public PopupWindow getPopupWindow() {
        return mWindow;
    }

    @Override
    public void setMediaPlayer(MediaPlayerControl player) {
        mPlayer = player;
        updatePausePlay();
    }

    @Override
    public void setAnchorView(View view) {
        mAnchor = view;
    }

    @Override
    public void show() {
        show(DEFAULT_TIMEOUT);
    }

    /**
     * Shows the bar for timeout ms (0: until hide()).
     */
    @Override
    public void show(int timeout) {
        if (!mShowing && mAnchor != null && mAnchor.getWindowToken() != null) {
            measure(MeasureSpec.makeMeasureSpec(mAnchor.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int[] location = new int[2];
            mAnchor.getLocationOnScreen(location);
            mWindow.setWidth(mAnchor.getWidth());
            mWindow.showAtLocation(mAnchor, Gravity.NO_GRAVITY, location[0],
                    location[1] + mAnchor.getHeight() - getMeasuredHeight());
            mShowing = true;
        }
        updatePausePlay();
        setProgress();
        mHandler.removeCallbacks(mShowProgress);
        mHandler.post(mShowProgress);
        mHandler.removeCallbacks(mHideRunnable);
        if (timeout > 0) {
            mHandler.postDelayed(mHideRunnable, timeout);
        }
    }

    @Override
    public void hide() {
        if (mShowing) {
            mWindow.dismiss();
        }
        mShowing = false;
        mHandler.removeCallbacks(mShowProgress);
        mHandler.removeCallbacks(mHideRunnable);
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mPauseButton.setEnabled(enabled);
        mProgress.setEnabled(enabled);
    }

    private void doPauseResume() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        } else {
            mPlayer.start();
        }
        updatePausePlay();
    }

    private void updatePausePlay() {
        boolean playing = mPlayer != null && mPlayer.isPlaying();
        mPauseButton.setImageResource(playing ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }

    private int setProgress() {
        if (mPlayer == null || mDragging) {
            return 0;
        }
        int position = mPlayer.getCurrentPosition();
        int duration = mPlayer.getDuration();
        if (duration > 0) {
            mProgress.setProgress((int) ((long) SEEK_MAX * position / duration));
        }
        mProgress.setSecondaryProgress(mPlayer.getBufferPercentage() * SEEK_MAX / 100);
        mEndTime.setText(stringForTime(duration));
        mCurrentTime.setText(stringForTime(position));
        return position;
    }

    private static String stringForTime(int timeMs) {
        int totalSeconds = Math.max(0, timeMs) / 1000;
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}
