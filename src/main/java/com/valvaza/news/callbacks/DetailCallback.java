/*
 * Contract for a detail screen to show or hide loading and to show an error state.
 */
package com.valvaza.news.callbacks;

public interface DetailCallback {
    void showLoading();
    void hideLoading();
    void showError();
}
