/*
 * Reloads the article editor's web view when run, so the reload can be posted or scheduled from
 * elsewhere.
 */
package com.valvaza.news.mctmine.activity;

class AddEditArticleWebReloadRunnable implements Runnable {
    final AddEditArticleActivity activity;

    AddEditArticleWebReloadRunnable(AddEditArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.mWebViewAddEdit.reload();
    }
}
