/*
 * RxJava error consumer that prints the stack trace of each Throwable it receives.
 */
package com.valvaza.news.mctutils;

import io.reactivex.functions.Consumer;

final class ErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
