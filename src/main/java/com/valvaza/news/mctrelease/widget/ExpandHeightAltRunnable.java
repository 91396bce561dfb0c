/*
 * When run, sets the owner's parentLayout height to 200 dp, converted to pixels by
 * AppUtils.dpToPx.
 */
package com.valvaza.news.mctrelease.widget;

import android.widget.RelativeLayout;

import com.valvaza.news.mctutils.AppUtils;

class ExpandHeightAltRunnable implements Runnable {

    final ReleasePopupMenu owner;

    ExpandHeightAltRunnable(ReleasePopupMenu owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams lp =
                (RelativeLayout.LayoutParams)owner.parentLayout.getLayoutParams();
        lp.height = AppUtils.dpToPx(200);
        owner.parentLayout.setLayoutParams(lp);
    }
}
