/*
 * Contract for a list screen that only shows and hides a loading state.
 */
package com.valvaza.news.callbacks;

public interface ListCallback {
    void showLoading();
    void hideLoading();
}
