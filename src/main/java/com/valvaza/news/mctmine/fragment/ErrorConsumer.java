/*
 * Handles an error from a reactive stream by printing its stack trace and doing nothing more.
 */
package com.valvaza.news.mctmine.fragment;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {

    final MineFragment fragment;

    ErrorConsumer(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
