/*
 * Share-dialog callback that asks the fragment to request storage permission once sharing has
 * finished.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctshare.widget.ShareDialog;

class NewsDynamicShareListener implements ShareDialog.ShareCallback {
    final NewsDynamicFragment fragment;

    NewsDynamicShareListener(NewsDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShareFinished() {
        fragment.requestStoragePermission();
    }
}
