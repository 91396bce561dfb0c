/*
 * Share callback whose finish method does nothing; it only stores the JsBridge passed to it.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctshare.widget.ShareDialog;

class EmptyShareCallback implements ShareDialog.ShareCallback {
    private final H5AdFragment.JsBridge h;

    EmptyShareCallback(H5AdFragment.JsBridge h) {
        this.h = h;
    }

    @Override
    public void onShareFinished() {}
}
