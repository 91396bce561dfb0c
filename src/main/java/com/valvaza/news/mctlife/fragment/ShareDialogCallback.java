/*
 * When the share dialog reports that sharing has finished, the callback asks the fragment to
 * request storage permission; the request itself happens in LifeHomeFragment.
 */
package com.valvaza.news.mctlife.fragment;

import com.valvaza.news.mctshare.widget.ShareDialog;

class ShareDialogCallback implements ShareDialog.ShareCallback {
    final LifeHomeFragment fragment;

    ShareDialogCallback(LifeHomeFragment lifeHomeFragment) {
        this.fragment = lifeHomeFragment;
    }

    @Override // com.valvaza.news.mctshare.widget.ShareDialog.ShareCallback
    public void onShareFinished() {
        this.fragment.requestStoragePermission();
    }
}
