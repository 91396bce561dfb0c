/*
 * On a single click, requests storage and camera permissions together. The clicked view goes to a
 * callback that opens the avatar chooser or warns the user.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.mctbase.ClickAlphaTouchListener;

class MyProfileAvatarClickListener extends ClickAlphaTouchListener {
    final MyProfileActivity activity;

    MyProfileAvatarClickListener(MyProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSingleClick(View view) {
        this.activity.requestPermissionsWithCallback(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA"}, new MyProfileCameraPermissionCallback(this, view));
    }
}
