/*
 * Dismiss hook for the delete popup that re-enables the view disabled by confirmDeleteComment, so
 * any dismissal restores taps.
 */
package com.valvaza.news.comment.dialog;

import android.view.View;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

final class EnableViewOnDismissListener implements ReleaseExitPopup.OnDialogDismissListener {
    final View view;

    EnableViewOnDismissListener(View view) {
        this.view = view;
    }

    @Override
    public void onDialogDismiss() {
        view.setEnabled(true);
    }
}
