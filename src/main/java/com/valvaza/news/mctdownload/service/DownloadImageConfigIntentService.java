/*
 * Requests the current layout configuration through Retrofit on the io scheduler and hands the
 * result to ImageConfigConsumer on the main thread, or any error to ImageConfigErrorConsumer. The
 * service also owns the download listener that ImageConfigConsumer attaches to the file downloads
 * it starts.
 */
package com.valvaza.news.mctdownload.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.liulishuo.filedownloader.FileDownloadListener;
import com.valvaza.news.mctapi.RetrofitManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DownloadImageConfigIntentService extends IntentService {

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        RetrofitManager.getInstance().getDownloadImageConfigService()
                .getCurrentLayoutConfig()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ImageConfigConsumer(this), new ImageConfigErrorConsumer(this));
    }

    public DownloadImageConfigIntentService() {
        super("DownloadImageConfigIntentService");
    }

    /**
     * One listener instance is shared by every FileDownloader task this service's consumer starts,
     * and it keeps this service as the Context for completion work.
     */
    FileDownloadListener downloadListener = new DownloadImageListener(this);
}
