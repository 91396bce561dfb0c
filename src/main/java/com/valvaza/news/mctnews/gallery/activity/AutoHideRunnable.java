package com.valvaza.news.mctnews.gallery.activity;

/**
 * Runs the activity's pendingTask when posted, so pendingTask must be set first.
 */
class AutoHideRunnable implements Runnable {

    final NewsGalleryActivity activity;

    AutoHideRunnable(NewsGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.pendingTask.execute();
    }
}
