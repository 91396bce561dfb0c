/*
 * Share callback for dialogs opened by VideoActionListener; a finished share triggers nothing.
 */
package com.valvaza.news.video.adapter;

import com.valvaza.news.mctshare.widget.ShareDialog;

class EmptyShareListener implements ShareDialog.ShareCallback {
    final VideoActionListener owner;

    EmptyShareListener(VideoActionListener owner) {
        this.owner = owner;
    }

    @Override
    public void onShareFinished() {

    }
}
