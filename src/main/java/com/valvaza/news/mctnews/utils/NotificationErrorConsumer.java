/*
 * Error handler for the push-id upload in PushIdReporter: it logs one debug line and drops the
 * throwable.
 */
package com.valvaza.news.mctnews.utils;

import android.util.Log;

import io.reactivex.functions.Consumer;

final class NotificationErrorConsumer implements Consumer<Throwable> {
    @Override
    public void accept(Throwable throwable) {
        Log.d("Notification", "send notification ids error!");
    }
}
