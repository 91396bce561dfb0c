/*
 * Share dialog callback that, once sharing finishes, asks NewsListFragment to request storage
 * permission.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctshare.widget.ShareDialog;

class NewsShareCallback implements ShareDialog.ShareCallback {
    final NewsListFragment fragment;

    NewsShareCallback(NewsListFragment newsListFragment) {
        this.fragment = newsListFragment;
    }

    @Override // com.valvaza.news.mctshare.widget.ShareDialog.ShareCallback
    public void onShareFinished() {
        this.fragment.requestStoragePermission();
    }
}
