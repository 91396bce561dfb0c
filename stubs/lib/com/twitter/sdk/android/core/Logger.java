/* Stand-in for Twitter Kit 3 (com.twitter.sdk.android), which no registry serves: only the members this app calls.
 * The logger given to the kit. */
package com.twitter.sdk.android.core;

public interface Logger {
    void d(String tag, String text);
}
