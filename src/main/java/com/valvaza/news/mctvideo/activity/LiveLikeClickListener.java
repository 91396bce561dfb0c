/*
 * Toggles like on the live detail screen, mirroring LiveDislikeClickListener. Placeholder accounts
 * and disliked items are refused with a toast. Otherwise the like view's selection, tag count and
 * shown text change before the presenter's toggleLike is called.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.video.util.VideoUtils;

class LiveLikeClickListener implements View.OnClickListener {

    final VideoLiveDetailActivity activity;

    LiveLikeClickListener(VideoLiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (MemberInfo.isPlaceholder()) {
            AppUtils.showToastStringRes(R.string.account_prohibited);
            return;
        }

        if (activity.contentHolder.mTvDislikeCount.isSelected()) {
            AppUtils.showToastStringRes(R.string.already_dislike);
            return;
        }

        // Unliking lowers the count by one. At zero or below the praise label replaces the number,
        // so tag 1 gives 0 and shows the label.
        if (activity.contentHolder.mTvLikeCount.isSelected()) {
            activity.contentHolder.mTvLikeCount.setSelected(false);
            int count = Integer.valueOf(activity.contentHolder.mTvLikeCount.getTag().toString()) - 1;
            if (count > 0) {
                activity.contentHolder.mTvLikeCount.setText(VideoUtils.formatPlayCount(count, 1));
            } else {
                activity.contentHolder.mTvLikeCount.setText(R.string.praise);
            }
            activity.contentHolder.mTvLikeCount.setTag(count);
            activity.presenter.toggleLike(activity.newsId, false);
        } else {
            // Liking first shows the praise popup anchored at the praise view, then adds one, so
            // tag 9 becomes 10 and is shown through formatPlayCount.
            activity.commentPraisePopup.show(activity.contentHolder.mViewPraise);

            activity.contentHolder.mTvLikeCount.setSelected(true);
            int count2 = Integer.valueOf(activity.contentHolder.mTvLikeCount.getTag().toString()) + 1;
            // This branch fails only when the tag was negative before, since a tag of 0 or more
            // always yields at least 1.
            if (count2 > 0) {
                activity.contentHolder.mTvLikeCount.setText(VideoUtils.formatPlayCount(count2, 1));
            } else {
                activity.contentHolder.mTvLikeCount.setText(R.string.praise);
            }
            activity.contentHolder.mTvLikeCount.setTag(count2);
            activity.presenter.toggleLike(activity.newsId, true);
        }

    }

}
