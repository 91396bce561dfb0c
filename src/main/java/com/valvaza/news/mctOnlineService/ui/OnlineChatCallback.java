/*
 * Login callback for the chat activity. On success it posts OnlineLoginCheckRunnable to the UI
 * thread, on error it posts OnlineLoginFailedRunnable, and progress reports are ignored.
 */
package com.valvaza.news.mctOnlineService.ui;

import android.util.Log;

import com.hyphenate.helpdesk.callback.Callback;

class OnlineChatCallback implements Callback {
    final ChatActivity activity;

    OnlineChatCallback(ChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        activity.runOnUiThread(new OnlineLoginCheckRunnable(this));
    }

    @Override
    public void onError(int code, String error) {
        // The error code and text are not logged; only a fixed marker is written.
        Log.d("TAG", "onError");
        activity.runOnUiThread(new OnlineLoginFailedRunnable(this));
    }

    @Override
    public void onProgress(int progress, String status) {

    }
}
