/* Stand-in for Twitter Kit 3 (com.twitter.sdk.android), which no registry serves: only the members this app calls.
 * Sign-in is not rebuilt: initialising only keeps the settings. */
package com.twitter.sdk.android.core;

public class Twitter {

    private static TwitterConfig config;

    public static synchronized void initialize(TwitterConfig twitterConfig) {
        config = twitterConfig;
        if (config.logger != null && config.debug) {
            config.logger.d("Twitter", "initialized");
        }
    }
}
