/*
 * Handles the avatar permission outcome. onReset opens the activity's avatar chooser, and
 * onPermissionsChanged shows a photo-permission toast. onPermissionsRefreshed shows a
 * camera-needed toast and opens the app settings.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.permission.PermissionWarnManager;
import com.valvaza.news.mctutils.AppUtils;

import java.util.List;

class MyProfileCameraPermissionCallback extends PermissionWarnManager {
    final MyProfileAvatarClickListener listener;
    final View view;

    MyProfileCameraPermissionCallback(MyProfileAvatarClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onPermissionsChanged(List<String> list) {
        AppUtils.showToastStringRes(R.string.take_photo_permission);
    }

    @Override
    public void onReset() {
        this.listener.activity.showAvatarChooser();
    }

    @Override
    public void onPermissionsRefreshed(List<String> list) {
        AppUtils.showToastStringRes(R.string.update_head_need_camera_permission);
        // The stored view only supplies the Context for opening the settings screen.
        AppUtils.openAppSettings(this.view.getContext());
    }
}
