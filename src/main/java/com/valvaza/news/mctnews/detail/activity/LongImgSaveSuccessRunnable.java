/*
 * Completes a long-image save on the UI thread, where DownloadThread posts it. It shows the save
 * message followed by the destination's parent folder, then stores the thread's record.
 */
package com.valvaza.news.mctnews.detail.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

import java.io.File;

class LongImgSaveSuccessRunnable implements Runnable {
    final NewsDetailLongImgGalleryActivity.DownloadThread downloadThread;
    final File file;

    LongImgSaveSuccessRunnable(NewsDetailLongImgGalleryActivity.DownloadThread owner, File file) {
        this.downloadThread = owner;
        this.file = file;
    }

    @Override
    public void run() {
        AppUtils.showShortToast(AppUtils.getString(R.string.save_success) + file.getParentFile().getAbsolutePath());
        // Once this record is stored, downloadImage's key lookup finds it and refuses a second
        // save of the same URL. A failed download never reaches here and leaves no record.
        downloadThread.record.save();
    }
}
