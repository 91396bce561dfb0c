/*
 * Intercepts JavaScript alerts from the article editor page and uses their text as a message
 * channel instead of showing a dialog. Action 1 submits the content with mode 0. Action 2 chooses
 * between a not-saved warning, closing at once, or a save-before-exit popup. Each popup option is
 * wired to its own listener class.
 */
package com.valvaza.news.mctmine.activity;

import android.text.TextUtils;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.valvaza.news.R;
import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class AddEditArticleWebChromeClient extends WebChromeClient {
    final AddEditArticleActivity activity;

    AddEditArticleWebChromeClient(AddEditArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The page reports "<content>\u3128<action>": action 1 submits, action 2 asks to leave.
        if (!TextUtils.isEmpty(message)) {
            String[] parts = message.split("\u3128");
            if (parts.length == 2) {
                String content = parts[0];
                String action = parts[1];
                if (action.equals("1")) {
                    this.activity.submitArticle(content, 0);
                } else if (action.equals("2")) {
                    // isApprove of 0 shows the not-saved warning. Otherwise, an empty title with
                    // an empty or "<div></div>" body closes the screen without asking.
                    if (this.activity.article.getIsApprove() == 0) {
                        ReleaseExitPopup releaseExitPopup = new ReleaseExitPopup(this.activity);
                        releaseExitPopup.setTexts(this.activity.getString(R.string.article_not_to_save), this.activity.getString(R.string.release_pop_exit), this.activity.getString(R.string.cancel));
                        releaseExitPopup.setOnLeftOptionClickListener(new ExitDialogLeftClickListener(this));
                        releaseExitPopup.setOnRightOptionClickListener(new ExitDialogRightClickListener(this, releaseExitPopup));
                        releaseExitPopup.show();
                    } else if (TextUtils.isEmpty(this.activity.mEtTitle.getText().toString()) && (TextUtils.isEmpty(content) || content.equals("<div></div>"))) {
                        this.activity.finish();
                    } else {
                        ReleaseExitPopup releaseExitPopup2 = new ReleaseExitPopup(this.activity);
                        releaseExitPopup2.setTexts(this.activity.getString(R.string.is_save_temp_article), this.activity.getString(R.string.to_exit), this.activity.getString(R.string.save));
                        releaseExitPopup2.setOnLeftOptionClickListener(new ExitDialogLeftClickListenerB(this));
                        // The right option saves the content captured from this alert, using mode
                        // 3.
                        releaseExitPopup2.setOnRightOptionClickListener(new ArticleSaveExitListener(this, content));
                        releaseExitPopup2.show();
                    }
                }
            }
        }
        // Confirming releases the page's script, which waits on the alert. Returning true tells
        // the WebView no default dialog is needed.
        result.confirm();
        return true;
    }
}
