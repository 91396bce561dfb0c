package com.valvaza.news.comment.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.core.app.NavUtils;
import androidx.core.app.TaskStackBuilder;

import com.valvaza.news.mctnews.detail.activity.MainActivity;
import com.valvaza.news.mctutils.AppUtils;

/**
 * Confirm for the native comment case: clears the draft keys, then leaves the activity. It
 * finishes if MainActivity is running or no parent is declared, and otherwise starts the parent
 * activity with its rebuilt stack.
 */
final class ClearDraftAndExitListener implements DialogInterface.OnClickListener {
    final Activity activity;
    final boolean isNews;

    ClearDraftAndExitListener(Activity activity, boolean isNews) {
        this.activity = activity;
        this.isNews = isNews;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        CommentDialogHelper.clearDraftComment(activity, isNews);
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
