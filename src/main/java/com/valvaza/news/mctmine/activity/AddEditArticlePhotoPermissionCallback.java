/*
 * Reacts to the outcome of the storage permission request. onReset opens a photo picker, while the
 * other two callbacks show a permission toast, and the last one also opens the app settings. The
 * listener supplies the editor activity, and the view supplies a Context.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.permission.PermissionWarnManager;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.LanguageUtils;

import java.util.List;

import me.iwf.photopicker.PhotoPicker;

class AddEditArticlePhotoPermissionCallback extends PermissionWarnManager {
    final AddEditArticlePhotoClickListener listener;
    final View view;

    AddEditArticlePhotoPermissionCallback(AddEditArticlePhotoClickListener listener, View view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onPermissionsChanged(List<String> list) {
        AppUtils.showToastStringRes(R.string.need_your_permission);
    }

    @Override
    public void onReset() {
        // Allows up to nine photos, with no camera tile, no GIFs and no preview. The result
        // returns to the editor activity's onActivityResult under request code 100, which
        // identifies picked photos there.
        PhotoPicker.builder().setPhotoCount(9).setShowCamera(false).setShowGif(false).setLanguage(this.view.getContext(), LanguageUtils.getLanguage()).setPreviewEnabled(false).start(this.listener.activity, 100);
    }

    @Override
    public void onPermissionsRefreshed(List<String> list) {
        AppUtils.showToastStringRes(R.string.need_your_permission);
        AppUtils.openAppSettings(this.view.getContext());
    }
}
