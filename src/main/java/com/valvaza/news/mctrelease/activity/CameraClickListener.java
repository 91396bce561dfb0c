/*
 * Camera-library click callback that simply finishes CameraActivity and sets no result of its own.
 */
package com.valvaza.news.mctrelease.activity;

import com.cjt2325.cameralibrary.listener.ClickListener;

class CameraClickListener implements ClickListener {

    final CameraActivity activity;

    CameraClickListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick() {
        this.activity.finish();
    }

}
