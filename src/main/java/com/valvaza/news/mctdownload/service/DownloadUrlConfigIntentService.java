package com.valvaza.news.mctdownload.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

/**
 * Fetches the remote domain config (UrlManager.getDomainUrl()) and stores its text as
 * "url_config_json", where UrlManager reads it on the next refresh.
 */
public class DownloadUrlConfigIntentService extends IntentService {

    public DownloadUrlConfigIntentService() {
        super("DownloadUrlConfigIntentService");
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        // Runs on the service's worker thread, so the request is made synchronously here.
        Observable.create(new UrlConfigSubscriber(this))
                .subscribe(new UrlConfigConsumer(this), new UrlConfigErrorConsumer(this));
    }
}
