/*
 * Error handler for the plain postUpdate call: it only prints the stack trace, leaving the
 * language and the stored slots unchanged.
 */
package com.valvaza.news.mctchannel.service;

import io.reactivex.functions.Consumer;

class UpdateErrorLogger implements Consumer<Throwable> {
    final UpdateChannelService service;

    UpdateErrorLogger(UpdateChannelService service) {
        this.service = service;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        }
}
