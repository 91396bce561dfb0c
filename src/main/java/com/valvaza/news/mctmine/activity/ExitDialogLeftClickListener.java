/*
 * Handles the left option of the release exit popup by finishing the activity held by the owning
 * AddEditArticleWebChromeClient.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class ExitDialogLeftClickListener implements ReleaseExitPopup.OnLeftOptionClickListener {

    final AddEditArticleWebChromeClient owner;

    ExitDialogLeftClickListener(AddEditArticleWebChromeClient addEditArticleWebChromeClient) {
        this.owner = addEditArticleWebChromeClient;
    }

    @Override
    public void onLeftOptionClick() {
        this.owner.activity.finish();
    }

}
