/*
 * Progress source for NewsReadTask on the video detail screen. getProgress always returns 100,
 * while setProgress and onFinish have empty bodies, so the reported progress never changes.
 */
package com.valvaza.news.mctvideo.activity;

import com.valvaza.news.mctnews.utils.NewsReadTask;

class VideoDetailReadProgressCallback implements NewsReadTask.OnNewsReadTaskProgress {

    final VideoDetailActivity activity;
    VideoDetailReadProgressCallback(VideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public float getProgress() {
        return 100;
    }

    @Override
    public void setProgress(float progress) {

    }

    @Override
    public void onFinish() {

    }
}
