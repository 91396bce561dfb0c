/*
 * Finishes a successful gallery image save once it is posted. It shows a toast with the save
 * message followed by the folder that received the copy, then stores the download thread's record.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

import java.io.File;

class GallerySaveSuccessRunnable implements Runnable {
    final NewsDetailGalleryActivity.ImageDownloadThread downloadThread;
    final File file;

    GallerySaveSuccessRunnable(NewsDetailGalleryActivity.ImageDownloadThread owner, File file) {
        this.downloadThread = owner;
        this.file = file;
    }

    @Override
    public void run() {
        AppUtils.showShortToast(AppUtils.getString(R.string.save_success) + file.getParentFile().getAbsolutePath());
        // The record is stored only here, after the copy has finished.
        downloadThread.record.save();
    }
}
