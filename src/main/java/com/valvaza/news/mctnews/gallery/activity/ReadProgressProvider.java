/*
 * Gives the news read task a read percentage made from the activity's page-selection count against
 * the gallery's image count. setProgress and onFinish ignore their calls.
 */
package com.valvaza.news.mctnews.gallery.activity;

import com.valvaza.news.mctnews.utils.NewsReadTask;

class ReadProgressProvider implements NewsReadTask.OnNewsReadTaskProgress {
    final NewsGalleryActivity activity;

    ReadProgressProvider(NewsGalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public float getProgress() {
        if (activity.gallery != null) {
            int count = activity.gallery.getImages().size();
            // For example, 3 selections of 4 images give 75, while 5 of 4 or an empty image list
            // give 100.
            if (count <= 0 || activity.pageSelectCount >= count) {
                return 100;
            }
            return activity.pageSelectCount * 100.0f / count;
        } else {
            return 0;
        }
    }

    @Override
    public void setProgress(float progress) {

    }

    @Override
    public void onFinish() {

    }
}
