/*
 * Stand-in for PLDroid player (com.pili.pldroid.player.IMediaController): own code written from
 * this app's callers; only the members a controller implements (the app's ui.view.MediaController)
 * and PLVideoView calls. Plain interface. MediaPlayerControl uses int times, as
 * android.widget.VideoView (which PLVideoView extends) already provides them.
 */
package com.pili.pldroid.player;

import android.view.View;

public interface IMediaController {

    void setMediaPlayer(MediaPlayerControl player);

    void show();

    void show(int timeout);

    void hide();

    boolean isShowing();

    void setEnabled(boolean enabled);

    void setAnchorView(View view);

    interface MediaPlayerControl {

        void start();

        void pause();

        int getDuration();

        int getCurrentPosition();

        void seekTo(int pos);

        boolean isPlaying();

        int getBufferPercentage();

        boolean canPause();

        boolean canSeekBackward();

        boolean canSeekForward();
    }
}
