/*
 * Success handler for the zh-Hans upload: it clears slot 1 on a state-1 reply, then continues with
 * the next non-empty payload, km-KH before en-US, or resets the language when neither remains.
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
 * Success step of the zh-Hans replay. kmKhParams and enUsParams hold the km-KH and en-US payloads.
 */
class ParamsUpdateConsumer implements Consumer<BaseBean<String>> {
    final UpdateChannelService service;
    final String kmKhParams;
    final String enUsParams;

    ParamsUpdateConsumer(UpdateChannelService service, String kmKhParams, String enUsParams) {
        this.service = service;
        this.kmKhParams = kmKhParams;
        this.enUsParams = enUsParams;
    }

    @Override
    public void accept(BaseBean<String> stringBaseBean) {
        if (stringBaseBean.getState() == 1) {
            SharedPrefUtils.saveUserString(AppUtils.getAppContext(), "channel_update_params_1", "");
        }
        // Passing enUsParams along lets the km-KH step start en-US in turn; with kmKh empty and
        // enUs set, the chain jumps straight to updateChannelsEnUs.
        if (TextUtils.isEmpty(this.kmKhParams)) {
            if(TextUtils.isEmpty(this.enUsParams)) {
                ApiConfig.language = LanguageUtils.getDefaultLanguage();
            } else {
                this.service.updateChannelsEnUs(this.enUsParams);
            }
        } else {
            this.service.updateChannelsKmKh(this.kmKhParams, this.enUsParams);
        }
    }
}
