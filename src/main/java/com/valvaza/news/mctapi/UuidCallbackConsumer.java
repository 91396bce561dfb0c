package com.valvaza.news.mctapi;

import io.reactivex.functions.Consumer;

/**
 * Consumer for outcoming UUID data request.
 * The argument of `accept` method is not used.
 */
final class UuidCallbackConsumer implements Consumer<String> {

    final ApiConfig.ApiCallback callback;

    UuidCallbackConsumer(ApiConfig.ApiCallback callback) {
        this.callback = callback;
    }

    @Override
    public void accept(String emitter) {
        // The callback is optional. onDone runs on the main thread because requestUuid observes
        // there.
        if (callback != null) {
            callback.onDone();
        }
    }
}
