package com.valvaza.news.y;

import android.app.Activity;
import android.content.Intent;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;
import com.twitter.sdk.android.core.identity.TwitterAuthClient;

/**
 * Twitter sign-in. login() opens Twitter's authorisation; the host must pass its
 * onActivityResult here so the result reaches the listener as user id, access token and user name
 * (no avatar: null).
 */
public class ThirdPartyLoginHelper {
    private final Activity activity;
    private final TwitterAuthClient authClient = new TwitterAuthClient();

    public ThirdPartyLoginHelper(Activity activity) {
        this.activity = activity;
    }

    public void login(TwitterLoginListener listener) {
        authClient.authorize(activity, new TwitterSessionCallback(listener));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        authClient.onActivityResult(requestCode, resultCode, data);
    }

    public interface TwitterLoginListener {
        void onLoginSuccess(String uid, String token, String userName, String userHead);

        void onError(Exception exception);
    }

    static class TwitterSessionCallback extends Callback<TwitterSession> {
        private final TwitterLoginListener listener;

        TwitterSessionCallback(TwitterLoginListener listener) {
            this.listener = listener;
        }

        @Override
        public void success(Result<TwitterSession> result) {
            TwitterSession session = result.data;
            listener.onLoginSuccess(String.valueOf(session.getUserId()), session.getAuthToken().token,
                    session.getUserName(), null);
        }

        @Override
        public void failure(TwitterException exception) {
            listener.onError(exception);
        }
    }
}
