/* Stand-in for Twitter Kit 3 (com.twitter.sdk.android), which no registry serves: only the members this app calls.
 * Logs through android.util.Log from the given level up. */
package com.twitter.sdk.android.core;

import android.util.Log;

public class DefaultLogger implements Logger {

    private final int logLevel;

    public DefaultLogger(int logLevel) {
        this.logLevel = logLevel;
    }

    @Override
    public void d(String tag, String text) {
        if (logLevel <= Log.DEBUG) {
            Log.d(tag, text);
        }
    }
}
