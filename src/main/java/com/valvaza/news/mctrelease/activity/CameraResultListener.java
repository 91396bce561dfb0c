/*
 * Returns camera output to whoever started CameraActivity: each success saves the bitmap through
 * FileUtil under "camera", puts that path in the result intent, sets a result code and finishes.
 */
package com.valvaza.news.mctrelease.activity;

import android.content.Intent;
import android.graphics.Bitmap;

import com.cjt2325.cameralibrary.listener.JCameraListener;
import com.cjt2325.cameralibrary.util.FileUtil;

class CameraResultListener implements JCameraListener {

    final CameraActivity activity;

    CameraResultListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void captureSuccess(Bitmap bitmap) {
        String path = FileUtil.saveBitmap("camera", bitmap);
        Intent intent = new Intent();
        intent.putExtra("path", path);
        // 101 marks a captured still; the caller reads only "path".
        activity.setResult(101, intent);
        activity.finish();
    }

    @Override
    public void recordSuccess(String url, Bitmap bitmap) {
        // A recording also saves its bitmap as "path" and adds the recording's "url", returned
        // with code 102.
        String path = FileUtil.saveBitmap("camera", bitmap);
        Intent intent = new Intent();
        intent.putExtra("path", path);
        intent.putExtra("url", url);
        activity.setResult(102, intent);
        activity.finish();
    }

}
