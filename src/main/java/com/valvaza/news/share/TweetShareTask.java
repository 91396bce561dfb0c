/*
 * Opens the Twitter composer on the UI thread with the share title, link and downloaded image,
 * then tells the share callback.
 */
package com.valvaza.news.share;

import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.io.File;
import java.net.URL;

class TweetShareTask implements Runnable {
    final ImageDownloadTask task;
    final File file;

    TweetShareTask(ImageDownloadTask task, File file) {
        this.task = task;
        this.file = file;
    }

    @Override
    public void run() {
        try {
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(task.activity, "com.valvaza.news.fileProvider", file);
            } else {
                uri = Uri.fromFile(file);
            }

            // A missing or malformed link throws here and ends in onError.
            URL link = new URL(task.bean.getLink());
            new TweetComposer.Builder(task.activity)
                    .text(task.bean.getTitle())
                    .image(uri)
                    .url(link)
                    .show();

            // Fires once the composer is shown, not when a tweet is posted.
            task.callback.onComplete();
        } catch (Exception e) {
            e.printStackTrace();
            task.callback.onError();
        }
    }
}
