/*
 * Error handler that prints the throwable's stack trace and does nothing else, so RxJava treats
 * the error as handled.
 */
package com.valvaza.news.mctutils;

import io.reactivex.functions.Consumer;

final class PrintErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
