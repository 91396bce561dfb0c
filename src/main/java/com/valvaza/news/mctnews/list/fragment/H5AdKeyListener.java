/*
 * Intercepts the back key for the H5 ad fragment's WebView in a fixed priority order. A saved
 * comment draft for the current page comes first, then WebView history, then restoring the video
 * player. It returns true whenever it has handled the key, and false otherwise, so the default
 * back handling still runs.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.valvaza.news.comment.dialog.CommentDialogHelper;
import com.valvaza.news.mctutils.SharedPrefUtils;

class H5AdKeyListener implements View.OnKeyListener {

    final H5AdFragment fragment;

    H5AdKeyListener(H5AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down half of the event is handled, so one press triggers this logic once
        // rather than on both down and up.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (fragment.mWebViewLifeContent.getUrl() != null) {
                    // A draft counts only when the page URL equals the stored URL and the matching
                    // stored content is non-empty; the news-comment pair is checked before the
                    // plain comment pair.
                    if (fragment.mWebViewLifeContent.getUrl().equals(SharedPrefUtils.getUserString(v.getContext(),
                            "lastLifeCommentNewsUrl")) && !TextUtils.isEmpty(SharedPrefUtils.getUserString(v.getContext(),
                            "lastLifeCommentNewsContent"))) {
                        // The boolean picks which draft pair matched: true for the news-comment
                        // keys, false for the comment keys.
                        CommentDialogHelper.handleBackWithDraft(fragment.getActivity(), fragment.mWebViewLifeContent, true);
                        return true;
                    } else if (fragment.mWebViewLifeContent.getUrl().equals(SharedPrefUtils.getUserString(v.getContext(),
                            "lastLifeCommentUrl")) && !TextUtils.isEmpty(SharedPrefUtils.getUserString(v.getContext(), "lastLifeCommentContent"))) {
                        CommentDialogHelper.handleBackWithDraft(fragment.getActivity(), fragment.mWebViewLifeContent, false);
                        return true;
                    }
                }
                // Without a draft, WebView history is walked back one page before the key is
                // allowed to leave the page.
                if (fragment.mWebViewLifeContent.canGoBack()) {
                    fragment.mWebViewLifeContent.goBack();
                    return true;
                } else if (fragment.videoPlayer != null) {
                    // Showing the player does not consume the key, so execution falls through to
                    // return false and the host still processes back.
                    fragment.videoPlayer.setVisibility(View.VISIBLE);
                }
            }
        }
        return false;
    }
}
