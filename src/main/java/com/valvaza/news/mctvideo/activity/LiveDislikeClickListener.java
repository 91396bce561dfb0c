/*
 * Toggles dislike on the live detail screen. Placeholder accounts and already liked items get a
 * toast and no change. Otherwise the dislike view's selection and tag count flip, and the
 * presenter is told the new state.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;

class LiveDislikeClickListener implements View.OnClickListener {

    final VideoLiveDetailActivity activity;

    LiveDislikeClickListener(VideoLiveDetailActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onClick(View view) {
        if (MemberInfo.isPlaceholder()) {
            AppUtils.showToastStringRes(R.string.account_prohibited);
            return;
        }

        if (activity.contentHolder.mTvLikeCount.isSelected()) {
            AppUtils.showToastStringRes(R.string.already_praise);
            return;
        }

        // The tag holds the dislike count, and no text is updated here. A selected view with tag 3
        // becomes unselected with tag 2, and toggleTread(false) is sent.
        if (activity.contentHolder.mTvDislikeCount.isSelected()) {
            activity.contentHolder.mTvDislikeCount.setSelected(false);
            int count = Integer.valueOf(activity.contentHolder.mTvDislikeCount.getTag().toString()) - 1;
            activity.contentHolder.mTvDislikeCount.setTag(count);
            activity.presenter.toggleTread(activity.newsId, false);
        } else {
            activity.contentHolder.mTvDislikeCount.setSelected(true);
            int count = Integer.valueOf(activity.contentHolder.mTvDislikeCount.getTag().toString()) + 1;
            activity.contentHolder.mTvDislikeCount.setTag(count);
            activity.presenter.toggleTread(activity.newsId, true);
        }


    }

}
