/*
 * Clears the ID photo picked in ApplyWeMediaActivity when the delete button is clicked, then
 * resets the preview and has the activity recheck whether the form can be submitted.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.R;

class ApplyWeMediaDeletePhotoListener implements View.OnClickListener {
    final ApplyWeMediaActivity activity;

    ApplyWeMediaDeletePhotoListener(ApplyWeMediaActivity applyWeMediaActivity) {
        this.activity = applyWeMediaActivity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // If there is no photo file, or it is already gone from disk, the click changes nothing,
        // not even the UI.
        if (this.activity.idPhotoFile == null || !this.activity.idPhotoFile.exists()) {
            return;
        }
        this.activity.idPhotoFile.delete();
        this.activity.idPhotoFile = null;
        this.activity.mIbDeletePhoto.setVisibility(View.GONE);
        this.activity.mIvIdPhoto.setImageResource(R.mipmap.icon_add_photo_empty);
        this.activity.refreshSubmitState();
    }
}
