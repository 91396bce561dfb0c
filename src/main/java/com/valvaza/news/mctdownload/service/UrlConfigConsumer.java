/*
 * Stores the URL-configuration text received from UrlConfigSubscriber under "url_config_json",
 * using the application Context rather than the service.
 */
package com.valvaza.news.mctdownload.service;

import android.text.TextUtils;

import com.valvaza.news.mctbase.BaseApplication;
import com.valvaza.news.mctutils.SharedPrefUtils;

import io.reactivex.functions.Consumer;

/**
 * Url配置的Consumer
 */
class UrlConfigConsumer implements Consumer<String> {

    UrlConfigConsumer(DownloadUrlConfigIntentService service) {
        this.service = service;
    }

    final DownloadUrlConfigIntentService service;

    @Override
    public void accept(String json) {
        // UrlConfigSubscriber emits an empty string when the response is not HTTP 200, and this
        // check keeps the previously saved value in that case.
        if (!TextUtils.isEmpty(json)) {
            SharedPrefUtils.saveUserString(BaseApplication.getAppContext(), "url_config_json", json);
        }
    }
}
