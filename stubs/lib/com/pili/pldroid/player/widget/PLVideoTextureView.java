/* Stand-in for PLDroidPlayer's video view (com.pili.pldroid.player.widget.PLVideoTextureView), which no registry
 * serves. The player itself is not rebuilt: this plain view only keeps the state the app sets (path,
 * playing/paused) and plays nothing, so no frame, size or info event is ever reported (the listeners are not kept). */
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pili.pldroid.player.PLOnInfoListener;
import com.pili.pldroid.player.PLOnVideoSizeChangedListener;
import com.pili.pldroid.player.PlayerState;

public class PLVideoTextureView extends FrameLayout {

    public static final int SPLIT_MODE_NONE = 0;

    private String videoPath;
    private PlayerState playerState = PlayerState.IDLE;

    public PLVideoTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoPath(String path) {
        videoPath = path;
        playerState = PlayerState.IDLE;
    }

    public void setLooping(boolean looping) {
    }

    /** Nothing is decoded, so playing only changes the state. */
    public void start() {
        if (videoPath != null) {
            playerState = PlayerState.PLAYING;
        }
    }

    public void pause() {
        if (playerState == PlayerState.PLAYING) {
            playerState = PlayerState.PAUSED;
        }
    }

    public void stopPlayback() {
        playerState = PlayerState.IDLE;
    }

    public boolean isPlaying() {
        return playerState == PlayerState.PLAYING;
    }

    public PlayerState getPlayerState() {
        return playerState;
    }

    /** No media is loaded, so the length and the position are always 0 ms. */
    public long getDuration() {
        return 0;
    }

    public long getCurrentPosition() {
        return 0;
    }

    /** Rendering settings: with no frame drawn there is nothing for them to change. */
    public void setCoverView(View coverView) {
    }

    public void setOnInfoListener(PLOnInfoListener listener) {
    }

    public void setOnVideoSizeChangedListener(PLOnVideoSizeChangedListener listener) {
    }

    public void setDisplayAspectRatio(int ratio) {
    }

    public void setSplitMode(int mode, float widthRatio, float heightRatio) {
    }
}
