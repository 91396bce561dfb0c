/*
 * RxJava error consumer for the binding-success screen. It prints the throwable's stack trace and
 * then shows the state view's retry state.
 */
package com.valvaza.news.mctmine.activity;

import io.reactivex.functions.Consumer;

class BindingPhoneSuccessErrorConsumer implements Consumer<Throwable> {

    final BindingPhoneSuccessActivity activity;

    BindingPhoneSuccessErrorConsumer(BindingPhoneSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        activity.stateView.showRetry();
    }
}
