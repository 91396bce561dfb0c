/*
 * Restarts a finished media player and switches it to looping, so playback repeats after the first
 * completion.
 */
package com.valvaza.news.mctrelease.activity;

import android.media.MediaPlayer;

class LoopingCompletionListener implements MediaPlayer.OnCompletionListener {
    final VideoPreviewActivity activity;

    LoopingCompletionListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.start();
        mp.setLooping(true);
    }
}
