/*
 * Handles the right option of the release exit popup by only dismissing that popup, which is
 * passed in at construction, so the activity stays open.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class ExitDialogRightClickListener implements ReleaseExitPopup.OnRightOptionClickListener {

    final AddEditArticleWebChromeClient owner;

    final ReleaseExitPopup dialog;

    ExitDialogRightClickListener(AddEditArticleWebChromeClient addEditArticleWebChromeClient, ReleaseExitPopup aleatSelectSaveDialog) {
        this.owner = addEditArticleWebChromeClient;
        this.dialog = aleatSelectSaveDialog;
    }

    @Override
    public void onRightOptionClick() {
        this.dialog.dismiss();
    }

}
