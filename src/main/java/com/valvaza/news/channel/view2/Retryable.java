/*
 * Declares one callback, onRetry, that an implementer runs to retry.
 */
package com.valvaza.news.channel.view2;

public interface Retryable {
    void onRetry();
}
