/*
 * Confirm handler for the back-press draft dialog on the WebView screen. It first resets the
 * "lastLife..." draft keys, then steps the WebView back one page when it has history, so the
 * activity stays. With no history it finishes if MainActivity is running or no parent activity is
 * declared, and otherwise starts the parent with its rebuilt task stack.
 */
package com.valvaza.news.comment.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import com.valvaza.news.mctnews.detail.activity.MainActivity;
import com.valvaza.news.mctutils.AppUtils;

final class ExitOrGoBackListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final boolean isNews;
    final WebView webView;

    ExitOrGoBackListener(Activity activity, boolean isNews, WebView webView) {
        this.activity = activity;
        this.isNews = isNews;
        this.webView = webView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Resetting before navigating means a later back press finds no draft and skips the
        // prompt.
        CommentDialogHelper.clearLastComment(activity, isNews);
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (AppUtils.isActivityRunning(activity, MainActivity.class)) {
                activity.finish();
            } else {
                Intent upIntent = NavUtils.getParentActivityIntent(activity);
                if (upIntent == null) {
                    activity.finish();
                } else {
                    TaskStackBuilder.create(activity).addNextIntentWithParentStack(upIntent).startActivities();
                }
            }
        }
    }
}
