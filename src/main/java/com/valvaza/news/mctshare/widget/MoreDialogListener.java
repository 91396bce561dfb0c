/*
 * Forwards report and dislike actions from a ReportDialog to the owning MoreDialog's button
 * listener, but only when that dialog's notifyListener flag is set and a listener exists.
 */
package com.valvaza.news.mctshare.widget;

import com.valvaza.news.mctutils.DislikeUtils;
import com.valvaza.news.report.dialog.ReportDialog;

class MoreDialogListener implements ReportDialog.DialogActionListener {
    final MoreDialog dialog;

    MoreDialogListener(MoreDialog moreDialog) {
        this.dialog = moreDialog;
    }

    @Override
    public void onReport() {
        if (dialog.notifyListener && dialog.buttonListener != null) {
            dialog.buttonListener.onReportClick();
        }
    }

    @Override
    public void onDislike() {
        if (dialog.notifyListener && dialog.buttonListener != null) {
            dialog.buttonListener.onReportClick();
        }
        // The dislike is stored for the news id whether or not any listener was notified.
        DislikeUtils.addDislike(dialog.newsId);
    }
}
