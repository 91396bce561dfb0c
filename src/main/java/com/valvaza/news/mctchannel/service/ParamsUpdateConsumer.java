package com.valvaza.news.mctchannel.service;

import android.text.TextUtils;

import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import io.reactivex.functions.Consumer;

/**
 * Success step of the zh-Hans replay. params1 and params2 hold the km-KH and en-US payloads.
 */
class ParamsUpdateConsumer implements Consumer<BaseBean<String>> {
    final UpdateChannelService service;
    final String params1;
    final String params2;

    ParamsUpdateConsumer(UpdateChannelService service, String params1, String params2) {
        this.service = service;
        this.params1 = params1;
        this.params2 = params2;
    }

    @Override
    public void accept(BaseBean<String> stringBaseBean) {
        // Slot 1 is cleared only on state 1, otherwise it stays for the next reconnect. The chain
        // goes on either way.
        if (stringBaseBean.getState() == 1) {
            SharedPrefUtils.saveUserString(AppUtils.getAppContext(), "channel_update_params_1", "");
        }
        if (TextUtils.isEmpty(this.params1)) {
            if(TextUtils.isEmpty(this.params2)) {
                ApiConfig.language = LanguageUtils.getDefaultLanguage();
            } else {
                this.service.updateChannelsEnUs(this.params2);
            }
        } else {
            this.service.updateChannelsKmKh(this.params1, this.params2);
        }
    }
}
