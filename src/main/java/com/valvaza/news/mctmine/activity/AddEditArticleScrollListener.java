/*
 * Scroll listener for the activity's ObservableEditScrollWebView. onScroll receives the new and
 * old left and top offsets and takes no action on them.
 */
package com.valvaza.news.mctmine.activity;

import com.valvaza.news.mctmine.widget.ObservableEditScrollWebView;

class AddEditArticleScrollListener implements ObservableEditScrollWebView.ScrollListener {

    final AddEditArticleActivity activity;

    AddEditArticleScrollListener(AddEditArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScroll(ObservableEditScrollWebView view, int l, int t, int oldl, int oldt) {
    }
}
