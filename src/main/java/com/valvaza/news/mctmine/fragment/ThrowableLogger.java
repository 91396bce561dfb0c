/*
 * Error consumer for RxJava streams. It prints the stack trace of each throwable it receives and
 * takes no other action.
 */
package com.valvaza.news.mctmine.fragment;

import io.reactivex.functions.Consumer;

class ThrowableLogger implements Consumer<Throwable> {
    final MineFragment fragment;

    ThrowableLogger(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
