/*
 * When run, starts DownloadImageConfigIntentService from MainActivity. Any exception from
 * startService is logged instead of reaching the thread that runs the task, such as the
 * IllegalStateException newer Android throws for background starts.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.content.Intent;

import com.socks.library.KLog;
import com.valvaza.news.mctdownload.service.DownloadImageConfigIntentService;

class StartImageServiceTask implements Runnable {

    final MainActivity activity;

    StartImageServiceTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            Intent intent = new Intent(activity, DownloadImageConfigIntentService.class);
            activity.startService(intent);
        } catch (Exception e) {
            KLog.e(e);
        }
    }

}
