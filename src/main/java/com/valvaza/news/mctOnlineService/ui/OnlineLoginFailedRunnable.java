/*
 * UI-thread handler for a failed login: it shows the login error toast and finishes the chat
 * activity.
 */
package com.valvaza.news.mctOnlineService.ui;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class OnlineLoginFailedRunnable implements Runnable {
    final OnlineChatCallback callback;

    OnlineLoginFailedRunnable(OnlineChatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AppUtils.showToastStringRes(R.string.online_service_login_error);
        callback.activity.finish();
    }
}
