/*
 * Toggles the soft keyboard for whichever of the article editor's title field or web editor has
 * focus. The keyboard button's tag is read as the flag for whether the keyboard is currently
 * shown.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctutils.AppUtils;

class AddEditArticleFocusedKeyboardClickListener implements View.OnClickListener {
    final AddEditArticleActivity activity;

    AddEditArticleFocusedKeyboardClickListener(AddEditArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If neither field has focus, the clicked view itself goes to the keyboard helper. The web
        // editor check runs second, so it wins when both report focus.
        if (this.activity.mEtTitle.hasFocus()) {
            view = this.activity.mEtTitle;
        }
        if (this.activity.mWebViewAddEdit.hasFocus()) {
            view = this.activity.mWebViewAddEdit;
        }
        // A missing tag counts as false, so the keyboard is shown. A tag whose text is "true" in
        // any case hides it.
        if (this.activity.mIbtnKeyboard.getTag() != null ? Boolean.valueOf(this.activity.mIbtnKeyboard.getTag().toString()).booleanValue() : false) {
            AppUtils.hideKeyboard(view);
        } else {
            AppUtils.showKeyboard(view);
        }
    }
}
