/*
 * Handles the camera permission result for the ID photo. onReset starts the camera and stores the
 * target file on the activity. The other two callbacks show a toast asking for permission.
 */
package com.valvaza.news.mctmine.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.permission.PermissionWarnManager;

import java.io.File;
import java.util.List;

class CameraPermissionCallback extends PermissionWarnManager {
    final ApplyWeMediaImageClickListener activityHolder;
    final View view;

    CameraPermissionCallback(ApplyWeMediaImageClickListener applyWeMediaImageClickListener, View view) {
        this.activityHolder = applyWeMediaImageClickListener;
        this.view = view;
    }

    @Override
    public void onPermissionsChanged(List<String> list) {
        AppUtils.showToastStringRes(R.string.need_your_permission);
    }

    @Override
    public void onReset() {
        // The camera writes into the path passed as the MediaStore output extra, such as directory
        // + "idType12345.jpg". The File is set on the activity before launch so the result for
        // request code 1 can find it.
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        StringBuilder sb = new StringBuilder();
        sb.append(FileUtils.getIdPhotoDir());
        sb.append("idType");
        sb.append(System.currentTimeMillis());
        sb.append(".jpg");
        this.activityHolder.activity.idPhotoFile = new File(sb.toString());
        intent.putExtra("output", Uri.fromFile(this.activityHolder.activity.idPhotoFile));
        this.activityHolder.activity.startActivityForResult(intent, 1);
    }

    @Override
    public void onPermissionsRefreshed(List<String> list) {
        // This path also opens the app's settings screen, using the context of the clicked view.
        AppUtils.showToastStringRes(R.string.need_your_permission);
        AppUtils.openAppSettings(this.view.getContext());
    }
}
