/*
 * Success handler for the plain postUpdate call; it reads the reply state but acts on no value of
 * it, so every reply is dropped.
 */
package com.valvaza.news.mctchannel.service;

import com.valvaza.news.mctbase.BaseBean;

import io.reactivex.functions.Consumer;

class UpdateSuccessConsumer implements Consumer<BaseBean<String>> {
    final UpdateChannelService service;

    UpdateSuccessConsumer(UpdateChannelService service) {
        this.service = service;
    }

    @Override
    public void accept(BaseBean<String> stringBaseBean) {
        stringBaseBean.getState();
    }
}
