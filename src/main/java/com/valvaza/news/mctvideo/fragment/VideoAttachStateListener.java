/*
 * Keeps video list rows in step with playback as they scroll in and out of view. A row that
 * reattaches while its player is playing hides its duration label and bottom mask; a row that
 * detaches while holding the current media source stops all playback and restores those overlays.
 * Both callbacks do nothing while the adapter's play dialog is showing.
 */
package com.valvaza.news.mctvideo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZMediaManager;
import cn.jzvd.JZUtils;
import cn.jzvd.JZVideoPlayer;

import com.valvaza.news.R;

class VideoAttachStateListener implements RecyclerView.OnChildAttachStateChangeListener {
    final VideoListFragment fragment;

    VideoAttachStateListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        // 视频弹窗显示时不处理
        if (fragment.videoAdapter.getVideoPlayDialog() != null && fragment.videoAdapter.getVideoPlayDialog().isShowing()) {
            return;
        }
        JZVideoPlayer jzvdStd = view.findViewById(R.id.video_player);
        if (jzvdStd != null && jzvdStd.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING) {
            if (view.findViewById(R.id.tv_duration) != null) {
                view.findViewById(R.id.tv_duration).setVisibility(View.GONE);
            }
            if (view.findViewById(R.id.v_bottom_mask) != null) {
                view.findViewById(R.id.v_bottom_mask).setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        // 视频弹窗显示时不处理
        if (fragment.videoAdapter.getVideoPlayDialog() != null && fragment.videoAdapter.getVideoPlayDialog().isShowing()) {
            return;
        }
        JZVideoPlayer jzvd = view.findViewById(R.id.video_player);
        // Matching against the media manager's current source limits the release to the row whose
        // video is playing; detaching any other row leaves playback running.
        if (jzvd != null && JZUtils.dataSourceObjectsContainsUri(jzvd.dataSourceObjects, JZMediaManager.getCurrentDataSource())) {
            JZVideoPlayer.releaseAllVideos();
        }

        View duration = view.findViewById(R.id.tv_duration);
        View liveStatus = view.findViewById(R.id.tv_live_status);
        View bottomMask = view.findViewById(R.id.v_bottom_mask);
        // Overlays come back only when the live status view exists and is not visible, so rows
        // showing a live status keep their duration hidden; the mask is restored only together
        // with the duration.
        if (duration != null && liveStatus != null && liveStatus.getVisibility() != View.VISIBLE) {
            duration.setVisibility(View.VISIBLE);
            if (bottomMask != null) {
                bottomMask.setVisibility(View.VISIBLE);
            }
        }
    }
}
