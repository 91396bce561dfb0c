/*
 * When the cover popup's set-cover button is pressed, copies its chosen cover URL into the
 * article's thumbnails and closes the popup.
 */
package com.valvaza.news.mctmine.activity;

import android.text.TextUtils;
import android.view.View;

import com.valvaza.news.mctmine.widget.EditCoverPopup;

class AddEditArticleThumbConfirmListener implements EditCoverPopup.CoverEditListener {
    final AddEditArticleActivity activity;

    AddEditArticleThumbConfirmListener(AddEditArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSetCoverClick(View view) {
        // An empty or null cover URL leaves the article's thumbnail unchanged, but the popup is
        // dismissed either way.
        if (!TextUtils.isEmpty(this.activity.editPopup.getCoverUrl())) {
            this.activity.article.setThumbs(this.activity.editPopup.getCoverUrl());
        }
        this.activity.editPopup.dismiss();
    }
}
