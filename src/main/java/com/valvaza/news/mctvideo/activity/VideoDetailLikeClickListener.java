/*
 * Toggles like on the video detail screen with the same guards as the dislike handler. It keeps
 * the like view's selection, tag count and text in step and calls cancelPraise or praise. After
 * either branch it updates the video detail guide state, but a refused click returns before that.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctnews.utils.GuidePopHelper;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;
import com.valvaza.news.video.util.VideoUtils;

class VideoDetailLikeClickListener implements View.OnClickListener {

    final VideoDetailActivity activity;

    VideoDetailLikeClickListener(VideoDetailActivity activity) {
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

        if (activity.contentHolder.mTvLikeCount.isSelected()) {
            activity.contentHolder.mTvLikeCount.setSelected(false);
            // The tag count minus one. A tag of 1 becomes 0, which shows the praise label instead
            // of a formatted number.
            int count = Integer.valueOf(activity.contentHolder.mTvLikeCount.getTag().toString()) - 1;
            if (count > 0) {
                activity.contentHolder.mTvLikeCount.setText(VideoUtils.formatPlayCount(count, 1));
            } else {
                activity.contentHolder.mTvLikeCount.setText(R.string.praise);
            }
            activity.contentHolder.mTvLikeCount.setTag(count);
            activity.presenter.cancelPraise(activity.newsId.longValue());
        } else {
            // Liking shows the tip popup, adds one to the count, then sends praise.
            activity.likeTipPopup.show(activity.contentHolder.mViewPraise);

            activity.contentHolder.mTvLikeCount.setSelected(true);
            // count2 is zero or below only if the tag was already negative, so from tag 0 the view
            // shows a formatted 1.
            int count2 = Integer.valueOf(activity.contentHolder.mTvLikeCount.getTag().toString()) + 1;
            if (count2 > 0) {
                activity.contentHolder.mTvLikeCount.setText(VideoUtils.formatPlayCount(count2, 1));
            } else {
                activity.contentHolder.mTvLikeCount.setText(R.string.praise);
            }
            activity.contentHolder.mTvLikeCount.setTag(count2);
            activity.presenter.praise(activity.newsId.longValue());
        }

        // Runs after both like and unlike, with the fixed value 4097, false and the video detail
        // guide key.
        GuidePopHelper.getInstance().updateGuideState(activity,
            4097, false, "guide_pop_video_detail");
    }

}
