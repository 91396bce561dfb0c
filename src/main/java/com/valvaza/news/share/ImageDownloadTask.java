/*
 * Runs off the main thread to fetch the share image through Glide and copy it into the app's image
 * directory. It then hands the file to TweetShareTask on the UI thread.
 */
package com.valvaza.news.share;

import android.app.Activity;

import com.bumptech.glide.Glide;
import com.valvaza.news.mctshare.bean.ShareRequestBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.FileUtils;

import java.io.File;

final class ImageDownloadTask implements Runnable {
    final ShareRequestBean bean;
    final Activity activity;
    final ShareHelper.ShareCallback callback;

    ImageDownloadTask(ShareRequestBean bean, Activity activity, ShareHelper.ShareCallback callback) {
        this.bean = bean;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void run() {
        // get() blocks this worker thread until the download finishes or fails.
        try {
            // Downloads the share image at its original size
            File cacheFile = Glide.with(AppUtils.getAppContext())
                    .download(ShareHelper.getImageSource(bean))
                    .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                    .get();

            // Names the copy with the current time in milliseconds plus the cached file's
            // extension, so two shares in the same millisecond get the same name.
            String name = System.currentTimeMillis() + FileUtils.getImageExtension(cacheFile.getPath());
            File targetDir = new File(FileUtils.getSubDir("image"));
            File file = new File(targetDir, name);
            FileUtils.copyFile(cacheFile, file);

            activity.runOnUiThread(new TweetShareTask(this, file));
        } catch (Exception e) {
            e.printStackTrace();
            // For any failure in the download or the copy, the callback runs on this worker
            // thread, not on the UI thread.
            callback.onError();
        }
    }
}
