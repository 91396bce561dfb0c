/*
 * Camera-library error callbacks for CameraActivity: a general error finishes the activity with
 * result code 103 and an empty intent, while a missing audio permission only shows a short toast.
 */
package com.valvaza.news.mctrelease.activity;

import android.content.Intent;
import android.widget.Toast;

import com.cjt2325.cameralibrary.listener.ErrorListener;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class CameraErrorListener implements ErrorListener {

    final CameraActivity activity;

    CameraErrorListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError() {
        Intent intent = new Intent();
        // 103 lets the caller tell a failure apart from the photo (101) and recording (102)
        // results set in CameraResultListener.
        activity.setResult(103, intent);
        activity.finish();
    }

    @Override
    public void AudioPermissionError() {
        Toast.makeText(activity, AppUtils.getString(R.string.release_lack_record_permission), Toast.LENGTH_SHORT).show();
    }

}
