/*
 * Logs an error from the URL-configuration request with KLog; the saved "url_config_json" value
 * stays as it was.
 */
package com.valvaza.news.mctdownload.service;

import com.socks.library.KLog;

import io.reactivex.functions.Consumer;

/**
 * 下载Url配置出现异常的Consumer
 */
class UrlConfigErrorConsumer implements Consumer<Throwable> {

    UrlConfigErrorConsumer(DownloadUrlConfigIntentService service) {
        this.service = service;
    }

    final DownloadUrlConfigIntentService service;

    @Override
    public void accept(Throwable throwable) {
        KLog.e(throwable);
    }
}
