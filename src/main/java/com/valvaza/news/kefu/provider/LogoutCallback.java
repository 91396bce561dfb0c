package com.valvaza.news.kefu.provider;

import android.util.Log;

import com.hyphenate.helpdesk.callback.Callback;

/**
 * The result of the help-desk logout that follows the member's logout is only logged.
 */
class LogoutCallback implements Callback {

    @Override
    public void onSuccess() {
    }

    @Override
    public void onError(int code, String error) {
        Log.d("HelpDeskManager", "logout error " + code + ": " + error);
    }

    @Override
    public void onProgress(int progress, String status) {
    }
}
