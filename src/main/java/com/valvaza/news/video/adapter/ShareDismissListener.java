package com.valvaza.news.video.adapter;

import com.valvaza.news.mctshare.widget.ShareDialog;

class ShareDismissListener implements ShareDialog.ShareCallback {
    final ShareClickListener owner;
    ShareDismissListener(ShareClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onShareFinished() {

    }
}
