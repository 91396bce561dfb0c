/*
 * Asks for external-storage write permission when the photo button is clicked. The clicked view
 * goes to a callback that opens the picker once the request is settled.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

class AddEditArticlePhotoClickListener implements View.OnClickListener {
    final AddEditArticleActivity activity;

    AddEditArticlePhotoClickListener(AddEditArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.requestPermissionsWithCallback(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new AddEditArticlePhotoPermissionCallback(this, view));
    }
}
