/*
 * Starts autoplay in a list row once that row is laid out. It looks up the view holder for
 * position and does nothing unless the holder exists and contains a video player; the lookup
 * returns null for a row that is not currently laid out.
 */
package com.valvaza.news.mctvideo.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valvaza.news.R;
import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayer;

/**
 * 自动播放滑动下一个
 */
class VideoItemPlayRunnable implements Runnable {
    final VideoListFragment fragment;
    final int position;
    final int notifyPosition;

    VideoItemPlayRunnable(VideoListFragment fragment, int position, int notifyPosition) {
        this.fragment = fragment;
        this.position = position;
        this.notifyPosition = notifyPosition;
    }

    @Override
    public void run() {
        RecyclerView.ViewHolder holder = fragment.mRvVideoNews.findViewHolderForAdapterPosition(position);
        if (holder != null && holder.itemView != null && holder.itemView.findViewById(R.id.video_player) != null) {
            // The notifyPosition row is redrawn before playback starts, and it need not be the
            // same row as position.
            fragment.videoAdapter.notifyItemChanged(notifyPosition);
            NewsVideoJZVideoPlayer jcVideoPlayer = holder.itemView.findViewById(R.id.video_player);
            jcVideoPlayer.startVideo();
        }
    }
}
