package com.valvaza.news.mctlife.activity;

import com.valvaza.news.mctutils.BitmapUtils;
import com.valvaza.news.mctutils.FileUtils;

import java.util.List;

/**
 * Hands the compressed photos to the page as base64 texts, in the order they were picked.
 */
class PhotoResultCallback implements BitmapUtils.ReleasePermissionCallback {

    final LifeItemActivity activity;

    PhotoResultCallback(LifeItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<String> files) {
        String[] info = new String[files.size()];
        for (int i = 0; i < files.size(); i++) {
            info[i] = FileUtils.encodeFileToBase64(files.get(i));
        }
        activity.chooseFiles(info);
    }

    @Override
    public void onError() {
    }
}
