/*
 * Handles bottom-bar actions on the ordinary video detail screen. A voice click toggles favorite
 * state: it asks the presenter to add or delete the favorite, sets the selected state of both the
 * bottom-bar icon and the content holder's favorite icon, disables them and tracks an event. A
 * share click requests storage write permission with a LiveDetailPermissionDeny callback. A
 * release click opens the plain comment popup and updates a guide state. Face, comment and
 * favorite clicks mirror the live screen's listener.
 */
package com.valvaza.news.mctvideo.activity;

import android.Manifest;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctcomment.activity.CommentPopEmojiActivity;
import com.valvaza.news.mctcomment.widget.NewsBottomBarLayout;
import com.valvaza.news.mctnews.utils.GuidePopHelper;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.MemberInfo;

class VideoDetailBottomBarListener implements NewsBottomBarLayout.BottomBarListener {
    final VideoDetailActivity activity;

    VideoDetailBottomBarListener(VideoDetailActivity activity) { this.activity = activity; }

    @Override
    public void onSendComment(View widget, String comment) {

    }

    @Override
    public void onVoiceClick(View widget) {
        // Placeholder members get a prohibition toast and no change to favorite state.
        if (MemberInfo.isPlaceholder()) {
            AppUtils.showToastStringRes(R.string.account_prohibited);
            return;
        }

        // The bottom-bar icon's selected flag is read as the current favorite state. Selected
        // means the item is already favorited, so this branch removes it; unselected falls to the
        // add branch.
        if (activity.mLayoutNewsBottomBar.getIvFavorite().isSelected()) {
            activity.presenter
                    .deleteFavorite(activity.newsId);
            // The tapped widget and the content-area favorite icon are both disabled, which blocks
            // further taps on them.
            widget.setEnabled(false);
            activity.mLayoutNewsBottomBar.getIvFavorite().setSelected(false);
            activity.contentHolder.mIvFavorite.setEnabled(false);
            activity.contentHolder.mIvFavorite.setSelected(false);
            BehaviourTracker.trackEvent(activity, "btn_article_bottom_uncollect");
        } else {
            activity.presenter
                    .addFavorite(activity.newsId);
            widget.setEnabled(false);
            activity.mLayoutNewsBottomBar.getIvFavorite().setSelected(true);
            activity.contentHolder.mIvFavorite.setEnabled(false);
            activity.contentHolder.mIvFavorite.setSelected(true);
            BehaviourTracker.trackEvent(activity, "btn_article_bottom_collect");
        }
    }

    @Override
    public void onFaceClick(View widget) {
        if (activity.commentFragment != null) {
            activity.commentFragment.scrollToComment();
            BehaviourTracker.trackEvent(activity, "btn_article_bottom_comments");
        }
    }

    @Override
    public void onCommentClick(View widget) {
        CommentPopEmojiActivity.startWithView(activity, 1, activity.newsId, activity.commentType);
    }

    @Override
    public void onShareClick(View widget) {
        // The share flow continues in the callback, which receives this listener so it can reach
        // the activity.
        activity.requestPermissionsWithCallback(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new LiveDetailPermissionDeny(this));
    }

    @Override
    public void onFavoriteClick(View widget) { CommentPopEmojiActivity.startWithView(activity, 2, activity.newsId, activity.commentType); }

    @Override
    public void onReleaseClick(View widget) {
        CommentPopEmojiActivity.start(activity, activity.newsId);
        // After the popup opens, guide 4099 is updated with false under the key
        // guide_pop_video_detail.
        GuidePopHelper.getInstance().updateGuideState(activity, 4099, false, "guide_pop_video_detail");
    }
}
