package com.valvaza.news.mctcomment.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.report.dialog.ReportDialog;

/**
 * Long-press menu of a comment: copy its text, or report it (reportType "2" news comment, "6"
 * short-video comment, "7" live comment).
 */
public class CommentLongPressDialog implements DialogInterface.OnClickListener {

    private final Activity activity;
    private final String content;
    private final String reviewId;
    private final String reportType;

    public CommentLongPressDialog(Activity activity, String content, String reviewId, String reportType) {
        this.activity = activity;
        this.content = content;
        this.reviewId = reviewId;
        this.reportType = reportType;
    }

    public void show() {
        new AlertDialog.Builder(activity)
                .setItems(new String[]{activity.getString(R.string.copy), activity.getString(R.string.report)}, this)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            AppUtils.copyToClipboard(activity, content);
        } else {
            new ReportDialog(activity, reportType, reviewId).show();
        }
    }
}
