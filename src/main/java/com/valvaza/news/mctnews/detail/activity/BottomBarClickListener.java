/*
 * Routes the detail page's bottom-bar callbacks to the owning NewsDetailActivity. Some callbacks
 * call activity methods directly, while others open CommentPopEmojiActivity for the current newsId
 * and newsType.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.view.View;

import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctcomment.activity.CommentPopEmojiActivity;
import com.valvaza.news.mctcomment.widget.NewsBottomBarLayout;

class BottomBarClickListener implements NewsBottomBarLayout.BottomBarListener {

    final NewsDetailActivity activity;

    BottomBarClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSendComment(View view, String comment) {
    }

    @Override
    public void onVoiceClick(View view) {
        activity.toggleFavorite(view);
    }

    @Override
    public void onFaceClick(View view) {
        // toggleScroll reports whether the comment fragment is now shown, the top user strip is
        // visible only in that case, and the tap is recorded through BehaviourTracker.
        boolean isShowCommentFragment = activity.commentFragment.toggleScroll();
        activity.llTopUser.setVisibility(isShowCommentFragment ? View.VISIBLE : View.GONE);

        BehaviourTracker.trackEvent(activity, "btn_article_bottom_comments");
    }

    @Override
    public void onFavoriteClick(View view) {
        // Favorite and comment taps open the same popup activity and are told apart by mode 2 or
        // 1, while the release tap uses the start method that takes only newsId.
        CommentPopEmojiActivity.startWithView(activity, 2, activity.newsId, activity.newsType);
    }

    @Override
    public void onShareClick(View view) {
        activity.showShareDialog();
    }

    @Override
    public void onReleaseClick(View view) {
        CommentPopEmojiActivity.start(activity, activity.newsId);
    }

    @Override
    public void onCommentClick(View view) {
        CommentPopEmojiActivity.startWithView(activity, 1, activity.newsId, activity.newsType);
    }

}
