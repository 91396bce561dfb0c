/*
 * Error handler for the zh-Hans upload. It prints the failure and restores the default language,
 * and because it starts no later step, slots 1 to 3 stay stored for the next reconnect.
 */
package com.valvaza.news.mctchannel.service;

import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctutils.LanguageUtils;

import io.reactivex.functions.Consumer;

class ZhHansErrorConsumer implements Consumer<Throwable> {
    final UpdateChannelService service;

    ZhHansErrorConsumer(UpdateChannelService service) {
        this.service = service;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        ApiConfig.language = LanguageUtils.getDefaultLanguage();
    }
}
