/*
 * When run, sets the owner's parentLayout height back to owner.parentHeight, replacing the 200 dp
 * height set by the expand runnables; parentLayout's parent must be a RelativeLayout.
 */
package com.valvaza.news.mctrelease.widget;

import android.widget.RelativeLayout;

class RestoreHeightRunnable implements Runnable {

    final ReleasePopupMenu owner;

    RestoreHeightRunnable(ReleasePopupMenu owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams lp =
                (RelativeLayout.LayoutParams)owner.parentLayout.getLayoutParams();
        lp.height = owner.parentHeight;
        owner.parentLayout.setLayoutParams(lp);
    }
}
