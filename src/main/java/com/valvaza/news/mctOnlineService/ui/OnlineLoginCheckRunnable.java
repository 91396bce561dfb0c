/*
 * Runs on the UI thread after a successful login callback. If the client reports a logged-in
 * session, it reuses the chat fragment found under the activity's tag, or creates one from the
 * intent extras and adds it to the container. If there is no session, it shows the login error and
 * closes the activity.
 */
package com.valvaza.news.mctOnlineService.ui;

import com.hyphenate.chat.ChatClient;
import com.socks.library.KLog;
import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

class OnlineLoginCheckRunnable implements Runnable {
    final OnlineChatCallback callback;

    OnlineLoginCheckRunnable(OnlineChatCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (ChatClient.getInstance().isLoggedInBefore()) {
            // Looking up by tag first means an existing fragment under that tag is reused rather
            // than added a second time.
            callback.activity.chatFragment = (ChatFragment) callback.activity.getSupportFragmentManager().findFragmentByTag(callback.activity.fragmentTag);
            if (callback.activity.chatFragment == null) {
                callback.activity.chatFragment = new ChatFragment();
                callback.activity.chatFragment.setArguments(callback.activity.getIntent().getExtras());
                try {
                    // commitAllowingStateLoss lets the add go through even after state has been
                    // saved, and any other failure is only logged.
                    callback.activity.getSupportFragmentManager().beginTransaction().
                            add(R.id.container, callback.activity.chatFragment, callback.activity.fragmentTag).commitAllowingStateLoss();
                } catch (Exception ex) {
                    KLog.e(ex);
                }
            }
        } else {
            AppUtils.showToastStringRes(R.string.online_service_login_error);
            callback.activity.finish();
        }
    }
}
