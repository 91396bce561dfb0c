/*
 * Toggles dislike on the video detail screen. Placeholder accounts and already liked items get a
 * toast and no change. Otherwise the shared detail behaviour's is_tread flag, the dislike view's
 * selection and its tag count change together, and the presenter sends addTread or cancelTread.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;

class VideoDetailDislikeClickListener implements View.OnClickListener {

    final VideoDetailActivity activity;

    VideoDetailDislikeClickListener(VideoDetailActivity activity) {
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

        if (activity.contentHolder.mTvDislikeCount.isSelected()) {
            // The behaviour flag is set to the new state before the view changes. The tag count
            // drops by one, so 4 becomes 3.
            BehaviourManager.getInstance().getDetailBehaviour().setIs_tread(false);
            activity.contentHolder.mTvDislikeCount.setSelected(false);
            int count = Integer.valueOf(activity.contentHolder.mTvDislikeCount.getTag().toString()) - 1;
            activity.contentHolder.mTvDislikeCount.setTag(count);
            activity.presenter.cancelTread(activity.newsId);
        } else {
            // Selecting raises the tag by one, so 0 becomes 1, and addTread is sent.
            BehaviourManager.getInstance().getDetailBehaviour().setIs_tread(true);
            activity.contentHolder.mTvDislikeCount.setSelected(true);
            int count = Integer.valueOf(activity.contentHolder.mTvDislikeCount.getTag().toString()) + 1;
            activity.contentHolder.mTvDislikeCount.setTag(count);
            activity.presenter.addTread(activity.newsId);
        }


    }

}
