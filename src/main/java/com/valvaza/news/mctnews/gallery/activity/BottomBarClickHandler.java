/*
 * Maps each bottom-bar tap on the gallery screen onto the activity. Voice and face taps open the
 * comment pop-up with 1 or 2 as its second argument, and comment-text taps open its plain entry,
 * all for the current newsId. Favorite, comment-icon and share taps call activity methods instead.
 */
package com.valvaza.news.mctnews.gallery.activity;

import android.view.View;

import com.valvaza.news.mctcomment.activity.CommentPopEmojiActivity;
import com.valvaza.news.mctnews.gallery.widget.GalleryBottomBarLayout;

class BottomBarClickHandler implements GalleryBottomBarLayout.BottomBarClickListener {
    final NewsGalleryActivity activity;

    BottomBarClickHandler(NewsGalleryActivity activity) {
        this.activity = activity;
    }

    @Override public void onEditVoiceClick(View view) {
        CommentPopEmojiActivity.startWithView(activity, 1, activity.newsId, -1);
    }

    @Override public void onFavoriteClick(View view) {
        activity.toggleCollect(view);
    }

    @Override public void onCommentIconClick(View view) {
        activity.openCommentPage(false);
    }

    @Override public void onFaceClick(View view) {
        CommentPopEmojiActivity.startWithView(activity, 2, activity.newsId, -1);

    }

    @Override public void onShareClick(View view) {
        activity.showShareDialog();
    }

    @Override public void onCommentTextClick(View view) {
        CommentPopEmojiActivity.start(activity, activity.newsId);
    }
}
