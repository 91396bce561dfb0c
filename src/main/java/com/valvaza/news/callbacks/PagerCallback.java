/*
 * Contract for a paged screen to toggle loading and to show an empty state.
 */
package com.valvaza.news.callbacks;

public interface PagerCallback {
    void showLoading();
    void hideLoading();
    void showEmpty();
}
