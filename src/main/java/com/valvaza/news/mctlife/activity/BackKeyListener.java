/*
 * Intercepts the hardware Back key for the life-content web view, acting on key-down only. A saved
 * comment draft for the current page comes first, then web history. Only after that is the key
 * passed on unconsumed.
 */
package com.valvaza.news.mctlife.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.mctutils.SharedPrefUtils;

class BackKeyListener implements View.OnKeyListener {
    final LifeItemActivity activity;

    BackKeyListener(LifeItemActivity lifeItemActivity) {
        this.activity = lifeItemActivity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            // getUrl() can be null before any page has loaded, so the draft checks are skipped and
            // control falls through to history handling.
            if (this.activity.mWebViewLifeContent.getUrl() != null) {
                // A news-comment draft matches when its stored URL equals the current URL and its
                // stored content is non-empty. The true flag tells the helper which of the two
                // draft kinds it is handling.
                if (this.activity.mWebViewLifeContent.getUrl().equals(SharedPrefUtils.getUserString(view.getContext(), "lastLifeCommentNewsUrl")) && !TextUtils.isEmpty(SharedPrefUtils.getUserString(view.getContext(), "lastLifeCommentNewsContent"))) {
                    CommentDialogHelper.handleBackWithDraft(this.activity, this.activity.mWebViewLifeContent, true);
                    return true;
                } else if (this.activity.mWebViewLifeContent.getUrl().equals(SharedPrefUtils.getUserString(view.getContext(), "lastLifeCommentUrl")) && !TextUtils.isEmpty(SharedPrefUtils.getUserString(view.getContext(), "lastLifeCommentContent"))) {
                    CommentDialogHelper.handleBackWithDraft(this.activity, this.activity.mWebViewLifeContent, false);
                    return true;
                }
            }
            if (this.activity.mWebViewLifeContent.canGoBack()) {
                this.activity.mWebViewLifeContent.goBack();
                return true;
            } else if (this.activity.videoPlayer != null) {
                this.activity.videoPlayer.setVisibility(View.VISIBLE);
            }
        }
        return false;
    }
}
