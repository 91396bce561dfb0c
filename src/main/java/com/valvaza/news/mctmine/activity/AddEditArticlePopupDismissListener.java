/*
 * Listens for the editor popup closing and does nothing on dismissal; the held activity is not
 * used.
 */
package com.valvaza.news.mctmine.activity;

import android.widget.PopupWindow;

class AddEditArticlePopupDismissListener implements PopupWindow.OnDismissListener {
    final AddEditArticleActivity activity;

    AddEditArticlePopupDismissListener(AddEditArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss() {
    }
}
