/*
 * Sizes the video preview view once the media player knows the video's dimensions, keeping it
 * centered in its parent.
 */
package com.valvaza.news.mctrelease.activity;

import android.media.MediaPlayer;
import android.widget.RelativeLayout;

import com.valvaza.news.mctutils.AppUtils;

class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    final VideoPreviewActivity activity;

    VideoPreparedListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        int vHeight = mp.getVideoHeight();
        int vWidth = mp.getVideoWidth();
        // A portrait video fills the whole display, whatever its own aspect ratio.
        if (vHeight > vWidth) {
            RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(AppUtils.getDisplayWidth(), AppUtils.getDisplayHeight());
            para.addRule(RelativeLayout.CENTER_IN_PARENT);
            activity.mVideoPreview.setLayoutParams(para);
        } else {
            // A width of 0 returns early, which avoids dividing by zero below and leaves the
            // layout unchanged.
            if (vWidth == 0) {
                return;
            }
            int w = AppUtils.getDisplayWidth();
            // The height keeps the video's aspect ratio at full display width, for example 1080 *
            // 1080 / 1920 = 607 after integer division; multiplying first keeps precision.
            int h = w * vHeight / vWidth;
            RelativeLayout.LayoutParams para = new RelativeLayout.LayoutParams(w, h);
            para.addRule(RelativeLayout.CENTER_IN_PARENT);
            activity.mVideoPreview.setLayoutParams(para);
        }

    }
}
