package com.valvaza.news.kefu.provider;

import com.hyphenate.chat.ChatClient;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.helpdesk.callback.Callback;

/**
 * After the logout of a reset, switches the client to the app key and tenant of the current
 * language.
 */
class ResetLogoutCallback implements Callback {

    @Override
    public void onSuccess() {
        try {
            ChatClient.getInstance().changeAppKey(HelpDeskManager.getAppKey());
            ChatClient.getInstance().changeTenantId(HelpDeskManager.getTenantId());
        } catch (HyphenateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int code, String error) {
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
