/*
 * Callback for ApiConfig.requestUuid that, when the uuid request finishes, subscribes the
 * wrapper's stored observable again on the io scheduler with results on the main thread. The retry
 * goes straight to the caller's BaseObserver, so ApiCallObserver's state handling, toasts and
 * logging do not run for it.
 */
package com.valvaza.news.mctbase;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.valvaza.news.mctapi.ApiConfig;

class RetryRequestAction implements ApiConfig.ApiCallback {
    final ApiCallObserver wrapper;

    RetryRequestAction(ApiCallObserver wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onDone() {
        wrapper.observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(wrapper.callback);
    }

}
