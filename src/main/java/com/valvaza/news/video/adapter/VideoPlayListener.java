/*
 * Reacts to one row's player state changes in VideoNewsAdapter. Starting a video resets the row
 * that was playing before, hides this row's title and cover, counts the play, logs it for
 * behaviour tracking and makes this row the selected one. On completion with autoplay on, it
 * advances selectedPosition and plays the next item in the current player. Other states go to the
 * adapter's item listener with this row's position.
 */
package com.valvaza.news.video.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.ImageLoader;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.mctvideo.entity.VideoNews;
import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayer;
import com.valvaza.news.video.util.VideoUtils;

class VideoPlayListener implements NewsVideoJZVideoPlayer.StateChangeListener {
    final VideoNewsAdapter adapter;
    final BaseViewHolder holder;
    final TextView titleView;
    final View coverView;
    final TextView countView;
    final VideoNews news;

    VideoPlayListener(VideoNewsAdapter adapter, BaseViewHolder holder, TextView titleView, View coverView, TextView countView, VideoNews news) {
        this.adapter = adapter;
        this.holder = holder;
        this.titleView = titleView;
        this.coverView = coverView;
        this.countView = countView;
        this.news = news;
    }

    @Override
    public void onVideoStart() {
        // Cleared on a manual start; onCompletion sets it when it autoplays the next item.
        adapter.newDataLoaded = false;
        // Stops any running player before this row takes over.
        JZVideoPlayer.releaseAllVideos();
        // Rebinds the row that was playing before; a negative position or the same row skips this.
        if (holder.getAdapterPosition() != adapter.playingPosition && adapter.playingPosition >= 0) {
            adapter.notifyItemChanged(adapter.playingPosition);
        }
        adapter.playingPosition = holder.getAdapterPosition();
        titleView.setVisibility(View.GONE);
        coverView.setVisibility(View.GONE);
        // The tag holds the play count as a string, e.g. "41" becomes "42". A negative tag skips
        // counting and onItemShown. A non-integer tag throws.
        int oldPlayCount = Integer.valueOf(countView.getTag().toString());
        if (oldPlayCount >= 0) {
            oldPlayCount++;
            news.setPlay_count(oldPlayCount);
            // Writes the new count back to the tag so the next start counts on from it.
            countView.setTag(oldPlayCount + "");
            countView.setText(adapter.mContext.getString(R.string.video_play_count, VideoUtils.formatPlayCount(news.getPlay_count(), 2)));
            if (adapter.itemListener != null) {
                adapter.itemListener.onItemShown(holder.getAdapterPosition());
            }
        }
        //行为日志
        VideoNews first = adapter.getData().get(0);
        String newsTag = first.getList_tag();
        if (!TextUtils.isEmpty(newsTag)) {
            // Records the tag only while the stored one is still empty, so the first play in a
            // list sets it.
            if (BehaviourManager.getInstance().getVideoListBehaviour().getList_tag().equals(""))
                BehaviourManager.getInstance().getVideoListBehaviour().setList_tag(newsTag);

            if (newsTag.equals(news.getList_tag()))
                BehaviourManager.getInstance().getVideoListBehaviour().addReadedList(news.getNews_id());
        }

        // Menu actions read this position, so it must match the row that was just started.
        adapter.selectedPosition = holder.getAdapterPosition();
    }

    @Override
    public void onAutoCompleteState(int state) {
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemRangeShown(state, holder.getAdapterPosition());
        }
    }

    @Override
    public void onBufferEnd() {
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemRemoved(holder.getAdapterPosition());
        }
    }

    @Override
    public void onCompletion() {
        if (adapter.videoPlayDialog.isShowing()) {
            adapter.videoPlayDialog.dismiss();
        }

        // Autoplay defaults to on when the preference was never saved. With no item listener
        // nothing happens at all, not even backPress.
        if (SharedPrefUtils.getNoClearBoolean(adapter.mContext, "isAutoVideoPlay", true)) {
            try {
                if (adapter.itemListener != null) {
                    adapter.newDataLoaded = true;
                    // Advances before checking the item, e.g. 3 becomes 4, and stays 4 even when
                    // no item exists there and the player exits.
                    adapter.selectedPosition = adapter.selectedPosition + 1;
                    VideoNews videoNews = adapter.getItem(adapter.selectedPosition);
                    if (videoNews != null) {
                        // The next item plays in the current player, not in its own row's player.
                        NewsVideoJZVideoPlayer nextPlayer = (NewsVideoJZVideoPlayer) JZVideoPlayerManager.getCurrentJzvd();
                        // Prefers the list of urls, then the single url; an item with neither
                        // exits the player.
                        if (videoNews.getVideo_urls() != null && !videoNews.getVideo_urls().isEmpty()) {
                            nextPlayer.startVideoList(videoNews.getVideo_urls(), videoNews.getTitle());
                            // An empty or null thumbnail list throws here after the video has
                            // started, and the catch then calls backPress.
                            ImageLoader.loadWithPlaceholderId(adapter.mContext, videoNews.getThumbs().get(0),
                                    nextPlayer.thumbImageView, R.drawable.video_default);
                            adapter.itemListener.onItemHidden(adapter.selectedPosition);
                        } else if (videoNews.getVideo_url() != null) {
                            nextPlayer.startVideoUrl(videoNews.getVideo_url(), videoNews.getTitle());
                            ImageLoader.loadWithPlaceholderId(adapter.mContext, videoNews.getThumbs().get(0),
                                    nextPlayer.thumbImageView, R.drawable.video_default);
                            adapter.itemListener.onItemHidden(adapter.selectedPosition);
                        } else {
                            JZVideoPlayer.backPress();
                        }
                    } else {
                        JZVideoPlayer.backPress();
                    }
                }
            } catch (Exception e) {
                // Any failure while advancing is logged and the player exits.
                KLog.e(e);
                JZVideoPlayer.backPress();
            }
        } else {
            JZVideoPlayer.backPress();
        }
    }

    @Override
    public void onErrorState(int state) {
        if (adapter.itemListener != null) {
            adapter.itemListener.onItemRangeHidden(state, holder.getAdapterPosition());
        }
    }

}
