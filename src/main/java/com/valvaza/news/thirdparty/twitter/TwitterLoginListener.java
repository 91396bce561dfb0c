package com.valvaza.news.thirdparty.twitter;

/**
 * Result of TwitterHelper.login(): the Twitter user id and name; image and email are null when
 * Twitter does not give them.
 */
public interface TwitterLoginListener {
    void onLoginSuccess(String id, String name, String image, String email);

    void onError(Exception exception);
}
