/*
 * Receives ShareDialog's share-finished notice on behalf of a MoreDialog and takes no action on
 * it.
 */
package com.valvaza.news.mctshare.widget;

class MoreDialogShareCallback implements ShareDialog.ShareCallback {
    final MoreDialog dialog;

    MoreDialogShareCallback(MoreDialog moreDialog) {
        this.dialog = moreDialog;
    }

    @Override
    public void onShareFinished() {
    }
}
