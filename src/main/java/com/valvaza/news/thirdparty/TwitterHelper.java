package com.valvaza.news.thirdparty;

import android.app.Activity;
import android.content.Intent;

import com.valvaza.news.thirdparty.twitter.TwitterLoginListener;
import com.valvaza.news.y.ThirdPartyLoginHelper;

/**
 * Twitter sign-in for the MVVM login screen, run by ThirdPartyLoginHelper; the listener gets the
 * user id and name (no token).
 */
public class TwitterHelper {
    private final ThirdPartyLoginHelper helper;

    public TwitterHelper(Activity activity) {
        helper = new ThirdPartyLoginHelper(activity);
    }

    public void login(TwitterLoginListener listener) {
        helper.login(new TwitterResultForwarder(listener));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        helper.onActivityResult(requestCode, resultCode, data);
    }

    static class TwitterResultForwarder implements ThirdPartyLoginHelper.TwitterLoginListener {
        private final TwitterLoginListener listener;

        TwitterResultForwarder(TwitterLoginListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLoginSuccess(String uid, String token, String userName, String userHead) {
            listener.onLoginSuccess(uid, userName, userHead, null);
        }

        @Override
        public void onError(Exception exception) {
            listener.onError(exception);
        }
    }
}
