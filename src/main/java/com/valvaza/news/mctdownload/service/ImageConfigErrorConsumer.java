/*
 * Logs any error from the layout-config request with KLog; nothing is retried and no stored
 * configuration is changed.
 */
package com.valvaza.news.mctdownload.service;

import com.socks.library.KLog;

import io.reactivex.functions.Consumer;

/**
 * 配置图片过程中遇到异常的Consumer
 */
class ImageConfigErrorConsumer implements Consumer<Throwable> {

    ImageConfigErrorConsumer(DownloadImageConfigIntentService service) {
        this.service = service;
    }

    final DownloadImageConfigIntentService service;

    @Override
    public void accept(Throwable throwable) {
        KLog.e(throwable);
    }
}
