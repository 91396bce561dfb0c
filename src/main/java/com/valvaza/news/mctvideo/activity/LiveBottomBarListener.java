/*
 * Routes bottom-bar actions on the live video detail screen to the activity. A face click scrolls
 * the comment list and records an event. Comment, favorite and release clicks open the comment
 * popup activity with different arguments. A share click first requests storage write permission
 * and hands the outcome to LiveDetailPermissionCallback. Send-comment and voice clicks have empty
 * bodies.
 */
package com.valvaza.news.mctvideo.activity;

import android.Manifest;
import android.view.View;

import com.valvaza.news.mctcomment.activity.CommentPopEmojiActivity;
import com.valvaza.news.mctcomment.widget.NewsBottomBarLayout;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;

class LiveBottomBarListener implements NewsBottomBarLayout.BottomBarListener {

    final VideoLiveDetailActivity activity;

    LiveBottomBarListener(VideoLiveDetailActivity activity) { this.activity = activity; }

    @Override
    public void onSendComment(View widget, String comment) { }

    @Override
    public void onVoiceClick(View widget) { }

    @Override
    public void onFaceClick(View widget) {
        // Without a comment fragment there is nothing to scroll, so no event is tracked either.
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
        // The callback opens the share dialog whether the permission is granted or denied.
        activity.requestPermissionsWithCallback(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new LiveDetailPermissionCallback(this));
    }

    @Override
    public void onFavoriteClick(View widget) { CommentPopEmojiActivity.startWithView(activity, 2, activity.newsId, activity.commentType); }

    @Override
    public void onReleaseClick(View widget) {
        CommentPopEmojiActivity.startWithNewsType(activity, activity.newsId, activity.commentType);
    }
}
