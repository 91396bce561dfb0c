/*
 * Success handler for the en-US upload, the last step of the replay chain, so it always restores
 * the default language and starts nothing further.
 */
package com.valvaza.news.mctchannel.service;

import com.valvaza.news.mctapi.ApiConfig;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.LanguageUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import io.reactivex.functions.Consumer;

class EnUsUpdateConsumer implements Consumer<BaseBean<String>> {
    final UpdateChannelService service;

    EnUsUpdateConsumer(UpdateChannelService service) {
        this.service = service;
    }

    @Override
    public void accept(BaseBean<String> stringBaseBean) {
        ApiConfig.language = LanguageUtils.getDefaultLanguage();
        // Slot 3 is cleared only when the reply state is 1; any other state leaves the payload
        // stored for the next reconnect.
        if (stringBaseBean.getState() == 1) {
            SharedPrefUtils.saveUserString(AppUtils.getAppContext(), "channel_update_params_3", "");
        }
    }
}
