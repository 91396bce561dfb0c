/*
 * Receiver that ApkDownloader registers for download-complete broadcasts; each broadcast makes the
 * host check the status of its own task.
 */
package com.valvaza.news.mctutils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class DownloadReceiver extends BroadcastReceiver {
    final ApkDownloader host;

    DownloadReceiver(ApkDownloader apkDownloader) {
        host= apkDownloader;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        host.checkDownloadStatus();
    }
}
