package com.valvaza.news.mctapi;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Source for incoming UUID data request.
 * Syncs welcome data and then always emits an empty string.
 */
final class WelcomeSubscriber implements ObservableOnSubscribe<String>{

    @Override
    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
        ApiConfig.syncWelcome();
        // Emits once and never completes; the value only signals that syncWelcome returned.
        emitter.onNext("");
    }
}
