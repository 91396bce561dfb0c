package com.valvaza.news.mctmine.activity;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Avatar source picker: 0 opens the album (request code 0), 1 the camera, 2 only closes.
 */
class AvatarChooserListener implements DialogInterface.OnClickListener {
    final MyProfileActivity activity;

    AvatarChooserListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == 0) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            activity.startActivityForResult(intent, 0);
        } else if (which == 1) {
            activity.openCamera();
        }
        dialog.dismiss();
    }
}
