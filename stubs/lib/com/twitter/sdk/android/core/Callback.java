/* Stand-in for Twitter Kit 3 (com.twitter.sdk.android), which no registry serves: only the members this app calls.
 * Receives the outcome of a kit call. */
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
