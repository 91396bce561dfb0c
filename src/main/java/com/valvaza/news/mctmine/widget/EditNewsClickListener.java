/*
 * Starts the article editor with the clicked view's context, then dismisses the popup that owns
 * the clicked item.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

import com.valvaza.news.mctmine.activity.AddEditArticleActivity;

class EditNewsClickListener implements View.OnClickListener {
    final EditArticlePopup popup;
    EditNewsClickListener(EditArticlePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        AddEditArticleActivity.start(view.getContext());
        popup.dismiss();
    }
}
