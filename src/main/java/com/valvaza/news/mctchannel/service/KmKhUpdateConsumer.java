/*
 * Success handler for the km-KH upload: it clears slot 2 on a state-1 reply, then hands the chain
 * on to the en-US step or ends it.
 */
package com.valvaza.news.mctchannel.service;

import android.text.TextUtils;

import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import io.reactivex.functions.Consumer;

/**
 * Success step of the km-KH replay. enUsParams is the en-US payload.
 */
class KmKhUpdateConsumer implements Consumer<BaseBean<String>> {
    final UpdateChannelService service;
    final String enUsParams;

    KmKhUpdateConsumer(UpdateChannelService service, String enUsParams) {
        this.service = service;
        this.enUsParams = enUsParams;
    }

    @Override
    public void accept(BaseBean<String> stringBaseBean) {
        if (stringBaseBean.getState() == 1) {
            SharedPrefUtils.saveUserString(AppUtils.getAppContext(), "channel_update_params_2", "");
        }
        // The en-US step runs whatever the reply state was; with no en-US payload the chain ends
        // here, so the language set for km-KH is reset.
        if (TextUtils.isEmpty(this.enUsParams)) {
            ApiConfig.language = LanguageUtils.getDefaultLanguage();
        } else {
            this.service.updateChannelsEnUs(this.enUsParams);
        }

    }
}
