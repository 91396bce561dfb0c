/*
 * Right-hand option of the save-before-exit popup. It submits the content captured when the popup
 * was built, using mode 3, whereas the editor's submit action uses mode 0.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctrelease.widget.ReleaseExitPopup;

class ArticleSaveExitListener implements ReleaseExitPopup.OnRightOptionClickListener {
    final AddEditArticleWebChromeClient client;
    final String content;

    ArticleSaveExitListener(AddEditArticleWebChromeClient client, String content) {
        this.client = client;
        this.content = content;
    }

    @Override
    public void onRightOptionClick() {
        this.client.activity.submitArticle(this.content, 3);
    }
}
