/*
 * Menu handler for the play video dialog; it reaches the activity through two parent links.
 * Report, forward and share each open a variant of the more dialog. Copy-link puts the share link
 * on the clipboard and shows a success toast. Praise and favorite first flip the visible state,
 * then ask the presenter to apply or undo the action. Auto-play toggling has an empty body.
 */
package com.valvaza.news.mctvideo.activity;

import android.widget.TextView;

import com.valvaza.news.R;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctutils.ClipboardUtils;
import com.valvaza.news.mctutils.CustomToast;
import com.valvaza.news.mctvideo.widget.VideoPlayVideoDialog;
import com.valvaza.news.video.util.VideoUtils;

class VideoPlayDialogListener implements VideoPlayVideoDialog.OnMenuClickListener {

    final VideoDialogPermissionCallback parent;
    VideoPlayDialogListener(VideoDialogPermissionCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onReport(TextView textView) {
        parent.parent.activity.showMoreDialogFavorite();
    }

    @Override
    public void onPraise(TextView textView, boolean isPraise) {
        // isPraise is the state before the tap, so the like view's selected state is set to its
        // opposite.
        parent.parent.activity.contentHolder.mTvLikeCount.setSelected(!isPraise);
        if (isPraise) {
            parent.parent.activity.presenter
                    .cancelPraise(parent.parent.activity.videoDetail.getNews_id());

            // The like count is kept in the view's tag rather than parsed from its text, because
            // the text may be the praise label. The tag must hold an integer string; for example,
            // tag 1 becomes 0 and the label is shown.
            int count = Integer.valueOf(parent.parent.activity.contentHolder.mTvLikeCount.getTag().toString());
            count -= 1;
            if (count > 0) {
                parent.parent.activity.contentHolder.mTvLikeCount.setText(VideoUtils.formatPlayCount(count, 1));
            } else {
                parent.parent.activity.contentHolder.mTvLikeCount.setText(R.string.praise);
            }
            // The tag is stored as an Integer, and toString gives back the same digits on the next
            // tap.
            parent.parent.activity.contentHolder.mTvLikeCount.setTag(count);
        } else {
            parent.parent.activity.presenter
                    .praise(parent.parent.activity.videoDetail.getNews_id());

            int count = Integer.valueOf(parent.parent.activity.contentHolder.mTvLikeCount.getTag().toString());
            count += 1;
            // After an increment the count is positive for any non-negative tag; for example, tag
            // 4 gives 5, formatted by formatPlayCount with second argument 1.
            if (count > 0) {
                parent.parent.activity.contentHolder.mTvLikeCount.setText(VideoUtils.formatPlayCount(count, 1));
            } else {
                parent.parent.activity.contentHolder.mTvLikeCount.setText(R.string.praise);
            }
            parent.parent.activity.contentHolder.mTvLikeCount.setTag(count);
        }
    }

    @Override
    public void onAutoPlayToggled(TextView textView) {

    }

    @Override
    public void onCopyLink(TextView textView) {
        // The copied text is whatever ShareRequestBean.getShareLink returns for the video's share
        // link.
        String shareUrl = ShareRequestBean.getShareLink(parent.parent.activity.videoDetail.getShare_link());
        ClipboardUtils.copyToClipboard(textView.getContext(), shareUrl);
        CustomToast.showSuccess(textView.getContext(), R.string.copy_link_success);
    }

    @Override
    public void onForward(TextView textView) {
        parent.parent.activity.showMoreDialog();
    }

    @Override
    public void onShare(TextView textView, int index) {
        parent.parent.activity.showMoreDialogAt(index);
    }

    @Override
    public void onFavorite(TextView textView, boolean favorite) {
        // favorite is the state before the tap: both favorite icons are set to its opposite, then
        // the presenter deletes or adds the favorite to match.
        parent.parent.activity.mLayoutNewsBottomBar.getIvFavorite().setSelected(!favorite);
        parent.parent.activity.contentHolder.mIvFavorite.setSelected(!favorite);
        if (favorite) {
            parent.parent.activity.presenter
                    .deleteFavorite(parent.parent.activity.videoDetail.getNews_id());
        } else {
            parent.parent.activity.presenter
                    .addFavorite(parent.parent.activity.videoDetail.getNews_id());
        }
    }

}
