/*
 * Runs after an image download to toast a success message that ends with the saved file's folder
 * path, and then saves the download record.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

import java.io.File;

class SaveImageRunnable implements Runnable {

    final NewsDetailLongImgGalleryActivity.DownloadThread downloadThread;
    final File file;

    SaveImageRunnable(NewsDetailLongImgGalleryActivity.DownloadThread downloadThread, File file) {
        this.downloadThread = downloadThread;
        this.file = file;
    }

    @Override
    public void run() {
        // The file needs a parent directory, because getParentFile returns null for a bare file
        // name.
        AppUtils.showShortToast(AppUtils.getString(R.string.save_success) + this.file.getParentFile().getAbsolutePath());
        downloadThread.record.save();
    }

}
