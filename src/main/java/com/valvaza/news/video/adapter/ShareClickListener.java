/*
 * Handles a share button on a video player. It builds a share request from the row's news,
 * replaces the adapter's ShareDialog with one for that news, and triggers the chosen share type at
 * once.
 */
package com.valvaza.news.video.adapter;

import android.app.Activity;

import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctshare.widget.ShareDialog;
import com.valvaza.news.mctvideo.entity.VideoNews;
import com.valvaza.news.mctvideo.widget.NewsVideoJZVideoPlayer;

class ShareClickListener implements NewsVideoJZVideoPlayer.ShareListener {
    final VideoNewsAdapter adapter;
    final VideoNews news;

    ShareClickListener(VideoNewsAdapter adapter, VideoNews news) {
        this.adapter = adapter;
        this.news = news;
    }

    @Override
    public void onShareClick(int id) {
        // Image stays null when the news has no thumbnails, so the request goes out without one.
        String image = null;
        if (news.getThumbs() != null && !news.getThumbs().isEmpty()) {
            image = news.getThumbs().get(0);
        }

        String desc = news.getSummary();
        String link = news.getShare_link();
        String title = news.getTitle();
        ShareRequestBean bean = new ShareRequestBean(title, desc, image, link);
        // The cast throws ClassCastException unless the adapter's context is an Activity.
        Activity activity = (Activity) adapter.mContext;

        // The dialog is shared with VideoActionListener. Its news id is fixed at creation, so it
        // is built again for this news.
        adapter.shareDialog = new ShareDialog(activity, news.getNews_id(), bean, new ShareDismissListener(this));

        // Maps the player's share button id to the dialog's share type
        switch (id) {
            case 1:
                adapter.shareDialog.triggerShare(1);
                break;
            case 2:
                adapter.shareDialog.triggerShare(2);
                break;
            case 3:
                adapter.shareDialog.triggerShare(3);
                break;
            case 4:
                adapter.shareDialog.triggerShare(4);
                break;
            // Button 5 maps to share type 9; buttons 1 to 4 pass through unchanged.
            case 5:
                adapter.shareDialog.triggerShare(9);
                break;
            // Any other id still replaces the dialog but triggers no share.
            default:
                break;
        }
    }
}
