/*
 * Runs on the UI thread after DownloadImageThread copies an image. It shows a success toast ending
 * with the folder path, then saves the download record, so later saveImage calls for that URL are
 * refused.
 */
package com.valvaza.news.gallery.presenter;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

import java.io.File;

class SaveImageTask implements Runnable {

    final NewsGalleryPresenter.DownloadImageThread
            downloadThread;
    final File imageFile;

    SaveImageTask(NewsGalleryPresenter.DownloadImageThread galleryPresenter, File imageFile) {
        downloadThread = galleryPresenter;
        this.imageFile = imageFile;
    }

    @Override
    public void run() {
        downloadThread.presenter.view.showToast(
                AppUtils.getString(R.string.save_success) + imageFile.getParentFile().getAbsolutePath());
        downloadThread.downloadRecord.save();
    }
}
