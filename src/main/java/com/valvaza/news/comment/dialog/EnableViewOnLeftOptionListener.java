/*
 * Cancel hook for the delete popup; re-enables the view that confirmDeleteComment disabled before
 * showing the popup.
 */
package com.valvaza.news.comment.dialog;

import android.view.View;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

final class EnableViewOnLeftOptionListener implements ReleaseExitPopup.OnLeftOptionClickListener {
    final View view;

    EnableViewOnLeftOptionListener(View view) {
        this.view = view;
    }

    @Override
    public void onLeftOptionClick() {
        view.setEnabled(true);
    }
}
