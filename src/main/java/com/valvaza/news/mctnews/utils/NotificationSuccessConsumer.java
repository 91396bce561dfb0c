/*
 * Success handler for the push-id upload in PushIdReporter: it logs one debug line and does not
 * read the response.
 */
package com.valvaza.news.mctnews.utils;

import android.util.Log;

import com.valvaza.news.mctbase.BaseBean;

import io.reactivex.functions.Consumer;

final class NotificationSuccessConsumer implements Consumer<BaseBean<String>> {
    @Override
    public void accept(BaseBean<String> response) {
        Log.d("Notification", "send notification ids is success!");
    }
}
