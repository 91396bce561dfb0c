/*
 * Prepares the player's menu dialog when it is not already showing. It loads the praise and
 * favorite state of the selected item, shows or hides the share options by row type, and installs
 * a VideoActionListener that holds a share request for that item.
 */
package com.valvaza.news.video.adapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctvideo.entity.VideoNews;
import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayer;

class ShareDialogOpener implements NewsVideoJZVideoPlayer.MoreClickListener {
    final VideoNewsAdapter adapter;
    final BaseViewHolder holder;
    final VideoNews news;

    ShareDialogOpener(VideoNewsAdapter adapter, BaseViewHolder holder, VideoNews news) {
        this.adapter = adapter;
        this.holder = holder;
        this.news = news;
    }

    @Override
    public void onMoreClick() {
        if (!adapter.videoPlayDialog.isShowing()) {
            // Reads the item at the adapter's selectedPosition, which onVideoStart sets to the
            // playing row, rather than the news this listener was bound with.
            VideoNews videoNews = adapter.getItem(adapter.selectedPosition);
            adapter.videoPlayDialog.updateState(videoNews.isIs_praise(), videoNews.getPraise_count(), videoNews.isIs_favorite());

            // Rows of view type 2 hide all four share options; every other type shows them.
            boolean noShare = holder.getItemViewType() == 2;
            if (noShare) {
                adapter.videoPlayDialog.setShareOptionsVisible(false, false, false, false);
            } else {
                adapter.videoPlayDialog.setShareOptionsVisible(true, true, true, true);
            }

            String image = null;
            if (videoNews.getThumbs() != null && !videoNews.getThumbs().isEmpty()) {
                image = videoNews.getThumbs().get(0);
            }

            String desc = videoNews.getSummary();
            String link = videoNews.getShare_link();
            String title = videoNews.getTitle();
            ShareRequestBean bean = new ShareRequestBean(title, desc, image, link);

            // A new listener is built on each open, so its captured bean and news match the item
            // read here.
            adapter.videoPlayDialog.setOnButtonClickListener(new VideoActionListener(this, bean, videoNews));
        }
    }
}
