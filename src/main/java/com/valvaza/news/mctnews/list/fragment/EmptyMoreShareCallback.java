/*
 * Share callback that does nothing when sharing finishes; it only keeps the JsBridge it was
 * created with.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctshare.widget.ShareDialog;

class EmptyMoreShareCallback implements ShareDialog.ShareCallback {
    private final H5AdFragment.JsBridge h;

    EmptyMoreShareCallback(H5AdFragment.JsBridge h) {
        this.h = h;
    }

    @Override
    public void onShareFinished() {}
}
