/*
 * Error handler for the en-US upload, the last step of the replay chain. It prints the failure and
 * puts the shared ApiConfig.language back to the default.
 */
package com.valvaza.news.mctchannel.service;

import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctutils.LanguageUtils;

import io.reactivex.functions.Consumer;

class EnUsErrorConsumer implements Consumer<Throwable> {
    final UpdateChannelService service;

    EnUsErrorConsumer(UpdateChannelService service) {
        this.service = service;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        ApiConfig.language = LanguageUtils.getDefaultLanguage();
    }
}
