/* Stand-in for Twitter Kit 3 (com.twitter.sdk.android), which no registry serves: only the members this app calls.
 * A failed kit call. */
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}
