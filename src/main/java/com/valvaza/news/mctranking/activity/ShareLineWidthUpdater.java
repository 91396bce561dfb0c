/*
 * Sizes the share tab's underline to match the share label's width, using the value
 * ShareTabMeasurer stored on the activity.
 */
package com.valvaza.news.mctranking.activity;

import android.widget.RelativeLayout;

class ShareLineWidthUpdater implements Runnable {

    private final ShareTabMeasurer measurer;

    ShareLineWidthUpdater(ShareTabMeasurer measurer) {
        this.measurer = measurer;
    }

    @Override
    public void run() {
        // lineShare's parent must be a RelativeLayout for this cast to succeed.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) measurer.activity.lineShare.getLayoutParams();
        lp.width = measurer.activity.shareTabWidth;
        measurer.activity.lineShare.setLayoutParams(lp);
    }
}
