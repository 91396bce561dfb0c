/*
 * Holds the gallery activity so that, once posted, run() can reach the activity's shared
 * newsReadTask.
 */
package com.valvaza.news.mctnews.gallery.activity;

/**
 * Starts the read progress when posted.
 */
class AutoHideRunnable implements Runnable {

    final NewsGalleryActivity activity;

    AutoHideRunnable(NewsGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.newsReadTask.startNewsReadProgress();
    }
}
