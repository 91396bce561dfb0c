/*
 * Share callback for the fragment that ignores the finish event, so closing a share does nothing
 * here.
 */
package com.valvaza.news.mctcomment.fragment;

import com.valvaza.news.mctshare.widget.ShareDialog;

class ShareCancelListener implements ShareDialog.ShareCallback {
    final CommentFragment owner;

    ShareCancelListener(CommentFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onShareFinished() {
        // nothing
    }
}
