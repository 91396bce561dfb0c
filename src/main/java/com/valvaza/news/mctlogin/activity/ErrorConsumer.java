/*
 * RxJava error consumer for the login screen that only prints the stack trace and changes no
 * activity state or UI.
 */
package com.valvaza.news.mctlogin.activity;

import io.reactivex.functions.Consumer;

class ErrorConsumer implements Consumer<Throwable> {
    final LoginActivity activity;

    ErrorConsumer(LoginActivity activity){
        this.activity=activity;
    }
    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }
}
