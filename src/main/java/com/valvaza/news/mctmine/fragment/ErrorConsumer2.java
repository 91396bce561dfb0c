/*
 * Receives an error from an Rx subscription and only prints its stack trace, so nothing is shown
 * to the user.
 */
package com.valvaza.news.mctmine.fragment;

import io.reactivex.functions.Consumer;

class ErrorConsumer2 implements Consumer<Throwable> {
    private final MineFragment fragment;

    ErrorConsumer2(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable e) throws Exception {
        e.printStackTrace();
    }
}
