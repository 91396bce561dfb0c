/*
 * Ties the add-photo button to focus. The button is hidden while the watched view has focus and
 * shown again once focus leaves, so it always follows the latest focus event.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class AddEditArticleFocusListener implements View.OnFocusChangeListener {

    final AddEditArticleActivity activity;

    AddEditArticleFocusListener(AddEditArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus == true){
            activity.mIbtnAddPhoto.setVisibility(View.GONE);
        }else{
            activity.mIbtnAddPhoto.setVisibility(View.VISIBLE);
        }

    }
}
