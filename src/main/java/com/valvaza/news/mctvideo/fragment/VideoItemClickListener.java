/*
 * Opens the matching screen when a video list row is tapped, choosing by the row's item type. Type
 * 99 scrolls to the top and starts a refresh, type 2 opens the live detail screen, and every other
 * type opens the video detail screen and posts a click action. Both detail paths store the tapped
 * position in the fragment so later praise updates reach that row.
 */
package com.valvaza.news.mctvideo.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valvaza.news.mctnews.detail.behaviour.NewsDetailBehaviour;
import com.valvaza.news.mctvideo.activity.VideoDetailActivity;
import com.valvaza.news.mctvideo.activity.VideoLiveDetailActivity;
import com.valvaza.news.mctvideo.behaviour.VideoActionBehaviour;
import com.valvaza.news.mctvideo.entity.VideoLiveStatus;

/**
 * 视频列表item点击事件
 */
class VideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    final VideoListFragment fragment;

    VideoItemClickListener(VideoListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (fragment.videoAdapter.getItem(position).getItemType() == 99) {
            fragment.mRvVideoNews.scrollToPosition(0);
            fragment.mRefreshLayout.autoRefresh();
        } else if (fragment.videoAdapter.getItem(position).getItemType() == 2) {
            // A live item still waiting ignores the tap and leaves the previous current position
            // in place.
            if (fragment.videoAdapter.getItem(position).getVideoLiveStatus() != null && fragment.videoAdapter.getItem(position).getVideoLiveStatus() == VideoLiveStatus.WAIT) {
                return;
            }
            // currentPosition is read by VideoPraiseObserver to find the row to update.
            fragment.currentPosition = position;
            String videoUrl = null;
            // Only a LIVING item passes its stream url; with any other status the live screen
            // opens with a null url.
            if (fragment.videoAdapter.getItem(position).getVideoLiveStatus() != null && fragment.videoAdapter.getItem(position).getVideoLiveStatus() == VideoLiveStatus.LIVING) {
                videoUrl = fragment.videoAdapter.getItem(position).getVideo_url();
            }
            Long newsId = fragment.videoAdapter.getItem(position).getNews_id();
            // The live screen receives click_count where the video detail screen receives
            // play_count.
            VideoLiveDetailActivity.start(view.getContext(),
                    newsId,
                    videoUrl,
                    fragment.videoAdapter.getItem(position).getVideo_size(),
                    null,
                    fragment.channelId,
                    false,
                    fragment.videoAdapter.getItem(position).getAuthor(),
                    fragment.videoAdapter.getItem(position).getTitle(),
                    fragment.videoAdapter.getItem(position).getRelease_timestamp(),
                    fragment.videoAdapter.getItem(position).getClick_count(),
                    fragment.channelName,
                    8);
        } else {
            fragment.currentPosition = position;
            Long newsId = fragment.videoAdapter.getItem(position).getNews_id();
            VideoDetailActivity.launchWithVideoUrls(view.getContext(), newsId,
                    fragment.videoAdapter.getItem(position).getVideo_url(),
                    fragment.videoAdapter.getItem(position).getVideo_size(),
                    fragment.videoAdapter.getItem(position).getVideo_urls(),
                    fragment.channelId,
                    false,
                    fragment.videoAdapter.getItem(position).getAuthor(),
                    fragment.videoAdapter.getItem(position).getTitle(),
                    fragment.videoAdapter.getItem(position).getRelease_timestamp(),
                    fragment.videoAdapter.getItem(position).getPlay_count(),
                    fragment.channelName,
                    8);
            // 设置batchNo
            NewsDetailBehaviour.lastBatchNo = fragment.videoAdapter.getItem(position).getBatch_no();
            // Only the video detail path posts a click action (code 1), and it does so after
            // lastBatchNo has been set from this item.
            VideoActionBehaviour.postNewBehaviour(fragment.activity, 1, String.format("视频/%s", fragment.channelName), "" + newsId);
        }
    }
}
