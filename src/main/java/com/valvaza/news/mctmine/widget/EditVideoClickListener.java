/*
 * Starts the video editor with the clicked view's context, then dismisses the popup that owns the
 * clicked item.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

import com.valvaza.news.mctmine.activity.AddEditVideoActivity;

class EditVideoClickListener implements View.OnClickListener {
    final EditArticlePopup popup;
    EditVideoClickListener(EditArticlePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        AddEditVideoActivity.start(view.getContext());
        popup.dismiss();
    }
}
