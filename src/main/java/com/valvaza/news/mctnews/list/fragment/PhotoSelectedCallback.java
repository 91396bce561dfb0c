package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctutils.BitmapUtils;
import com.valvaza.news.mctutils.FileUtils;

import java.util.List;

/**
 * Hands the compressed photos to the page as base64 texts, in the order they were picked.
 */
class PhotoSelectedCallback implements BitmapUtils.ReleasePermissionCallback {

    final H5AdFragment fragment;

    PhotoSelectedCallback(H5AdFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<String> files) {
        String[] info = new String[files.size()];
        for (int i = 0; i < files.size(); i++) {
            info[i] = FileUtils.encodeFileToBase64(files.get(i));
        }
        fragment.openFileChooser(info);
    }

    @Override
    public void onError() {
    }
}
