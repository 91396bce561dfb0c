/*
 * Drives the activity's read-progress task from player state changes, and does nothing while the
 * activity has no read task.
 */
package com.valvaza.news.mctvideo.activity;

import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayer;

class VideoDetailPlayerStateListener implements NewsVideoJZVideoPlayer.StateListener {

    final VideoDetailActivity activity;

    VideoDetailPlayerStateListener(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(int state) {
        if (activity.readTask == null) {
            return;
        }

        // Only states 3, 5 and 7 are handled. State 3 seeds the task with the player's duration
        // and starts progress tracking; 5 and 7 stop the interval refresh. Any other state is
        // ignored.
        if (state == 3) {
            activity.readTask.setLastReadedTime(activity.mVideoDetailPlayer.getDuration());
            activity.readTask.startNewsReadProgress();
        } else if (state == 5 || state == 7) {
            activity.readTask.stopIntervalRefreshProgress();
        }
    }

}
