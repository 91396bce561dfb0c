/*
 * Runnable that creates the fragment's embedded video player on its first run. It sizes the player
 * to full width and the given dp height, adds it to the web container and starts playback.
 * More-button clicks are then routed to VideoPlayerListener.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valvaza.news.mctlife.widget.DynamicVideoJZVideoPlayer;
import com.valvaza.news.mctutils.AppUtils;

class VideoPlayTask implements Runnable {
    final H5AdFragment.JsBridge owner;
    final String videoUrl;
    final int height;

    VideoPlayTask(H5AdFragment.JsBridge owner, String videoUrl, int height) {
        this.owner = owner;
        this.videoUrl = videoUrl;
        this.height = height;
    }

    @Override
    public void run() {
        // While a player exists, later runs do nothing, so repeated calls never add a second
        // player to the container.
        if (owner.fragment.videoPlayer == null) {
            owner.fragment.videoPlayer = new DynamicVideoJZVideoPlayer(owner.fragment.getActivity());
            owner.fragment.videoPlayer.setVideoSource(videoUrl, "5", 0, "", owner.fragment.videoHorizontal);
            owner.fragment.videoPlayer.thumbImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The height is given in dp. For example, 200 dp on a screen with density 3 becomes
            // 600 px.
            params.height = AppUtils.dpToPx(height);
            params.width = (ViewGroup.LayoutParams.MATCH_PARENT);
            owner.fragment.videoPlayer.setLayoutParams(params);
            owner.fragment.rLVideoParent.addView(owner.fragment.videoPlayer);
            owner.fragment.videoPlayer.startVideo();
            // Hides the back button once playback has started. Only the more action is then
            // handled by the listener.
            owner.fragment.videoPlayer.backButton.setVisibility(View.GONE);
            owner.fragment.videoPlayer.setOnButtonClickListener(new VideoPlayerListener(this));
        }
    }
}
