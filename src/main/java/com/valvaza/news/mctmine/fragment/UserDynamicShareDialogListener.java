/*
 * Share dialog callback for the user dynamic screen that, like UserDynamicShareDialogCallback,
 * requests storage permission when sharing finishes.
 */
package com.valvaza.news.mctmine.fragment;

import com.valvaza.news.mctshare.widget.ShareDialog;

class UserDynamicShareDialogListener implements ShareDialog.ShareCallback {
    final UserDynamicFragment fragment;

    UserDynamicShareDialogListener(UserDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShareFinished() {
        fragment.requestStoragePermission();
    }
}
