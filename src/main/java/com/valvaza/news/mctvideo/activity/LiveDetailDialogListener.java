/*
 * Handles menu taps from the player menu dialog on the live detail screen, reaching the activity
 * through the permission callback that installed it (holder.holder.activity). Share opens the
 * activity's share dialog, praise flips the like state and count, and copy link puts the share
 * link on the clipboard. Forward, report, favorite and auto-play taps do nothing.
 */
package com.valvaza.news.mctvideo.activity;

import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctutils.ClipboardUtils;
import com.valvaza.news.mctutils.CustomToast;
import com.valvaza.news.mctvideo.widget.VideoPlayVideoDialog;
import com.valvaza.news.video.util.VideoUtils;

class LiveDetailDialogListener implements VideoPlayVideoDialog.OnMenuClickListener {

    final LiveDetailPermissionGrant holder;

    LiveDetailDialogListener(LiveDetailPermissionGrant holder) {
        this.holder = holder;

    }

    @Override
    public void onShare(TextView view, int position) {
        holder.holder.activity.showShareDialog(position);

    }

    @Override
    public void onForward(TextView view) {

    }


    @Override
    public void onPraise(TextView view, boolean shareDialogTipLiked) {
        // The selected state becomes the opposite of the flag, so a true flag means the item was
        // liked and is now being unliked.
        holder.holder.activity.contentHolder.mTvLikeCount.setSelected(!shareDialogTipLiked);
        if (shareDialogTipLiked) {
            holder.holder.activity.presenter.toggleLike(holder.holder.activity.newsId, false);
            // The tag holds the numeric like count and the text only shows it. Tag 5 gives 4,
            // shown through formatPlayCount. Tag 1 gives 0, so the praise label replaces the
            // number.
            int count = Integer.valueOf(holder.holder.activity.contentHolder.mTvLikeCount.getTag().toString()) - 1;
            if (count > 0) {
                holder.holder.activity.contentHolder.mTvLikeCount.setText(VideoUtils.formatPlayCount(count,1));
            } else {
                holder.holder.activity.contentHolder.mTvLikeCount.setText(R.string.praise);
            }
            holder.holder.activity.contentHolder.mTvLikeCount.setTag(count);
        } else {
            holder.holder.activity.presenter.toggleLike(holder.holder.activity.newsId, true);
            // Adding one turns a tag of 0 into 1, shown formatted. The praise label is shown only
            // if the tag was negative before.
            int count = Integer.valueOf(holder.holder.activity.contentHolder.mTvLikeCount.getTag().toString()) + 1;
            if (count > 0) {
                holder.holder.activity.contentHolder.mTvLikeCount.setText(VideoUtils.formatPlayCount(count, 1));
            } else {
                holder.holder.activity.contentHolder.mTvLikeCount.setText(R.string.praise);
            }
            holder.holder.activity.contentHolder.mTvLikeCount.setTag(count);
        }

    }

    @Override
    public void onReport(TextView view) {

    }

    @Override
    public void onCopyLink(TextView view) {
        // The detail's stored share link goes through ShareRequestBean.getShareLink before it is
        // copied, and a success toast follows.
        ClipboardUtils.copyToClipboard(view.getContext(), ShareRequestBean.getShareLink(
                holder.holder.activity.videoLiveDetail.getShareLink()
        ));
        CustomToast.showSuccess(view.getContext(), R.string.copy_link_success);

    }

    @Override
    public void onFavorite(TextView view, boolean shareDialogTipFavored) {

    }

    @Override
    public void onAutoPlayToggled(TextView view) {

    }

}
