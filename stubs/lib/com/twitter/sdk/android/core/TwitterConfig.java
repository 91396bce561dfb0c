/* Stand-in for Twitter Kit 3 (com.twitter.sdk.android), which no registry serves: only the members this app calls.
 * The kit's settings. */
package com.twitter.sdk.android.core;

import android.content.Context;

public class TwitterConfig {

    final Logger logger;
    final boolean debug;

    private TwitterConfig(Builder b) {
        logger = b.logger;
        debug = b.debug;
    }

    public static class Builder {
        private Logger logger;
        private boolean debug;

        public Builder(Context context) {
        }

        public Builder logger(Logger logger) {
            this.logger = logger;
            return this;
        }

        /** Sign-in is not rebuilt, so the keys are not kept. */
        public Builder twitterAuthConfig(TwitterAuthConfig authConfig) {
            return this;
        }

        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public TwitterConfig build() {
            return new TwitterConfig(this);
        }
    }
}
