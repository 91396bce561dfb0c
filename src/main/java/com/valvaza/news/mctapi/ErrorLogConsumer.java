package com.valvaza.news.mctapi;

import com.socks.library.KLog;

import io.reactivex.functions.Consumer;

/**
 * Error Consumer for common data request. Just log the error.
 */
final class ErrorLogConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        // Failures are only logged, so callers are not notified.
        KLog.e(throwable);
    }
}
