/*
 * Error handler for the km-KH upload; it prints the failure and restores the default language, and
 * since it never starts the en-US step, slot 3 stays stored.
 */
package com.valvaza.news.mctchannel.service;

import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctutils.LanguageUtils;

import io.reactivex.functions.Consumer;

class KmKhErrorConsumer implements Consumer<Throwable> {
    final UpdateChannelService service;

    KmKhErrorConsumer(UpdateChannelService service) {
        this.service = service;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        ApiConfig.language = LanguageUtils.getDefaultLanguage();
    }
}
