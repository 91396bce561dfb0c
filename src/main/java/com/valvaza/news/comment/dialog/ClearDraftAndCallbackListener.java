/*
 * Confirm-button handler for the exit-with-draft dialog: wipes the saved draft for the chosen key
 * pair, then notifies the caller.
 */
package com.valvaza.news.comment.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.core.util.Consumer;

final class ClearDraftAndCallbackListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final boolean isNews;
    final Consumer callback;

    ClearDraftAndCallbackListener(Activity activity, boolean isNews, Consumer callback) {
        this.activity = activity;
        this.isNews = isNews;
        this.callback = callback;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommentDialogHelper.clearDraftComment(activity, isNews);
        // A null callback skips notification only; the draft is already cleared.
        if (callback != null) {
            callback.accept(null);
        }
    }
}
