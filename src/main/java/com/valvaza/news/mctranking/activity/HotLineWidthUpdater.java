/*
 * Sizes the hot tab's underline to match the hot label's width, using the width that
 * HotTabMeasurer has already stored on the activity.
 */
package com.valvaza.news.mctranking.activity;

import android.widget.RelativeLayout;

class HotLineWidthUpdater implements Runnable {
    private final HotTabMeasurer measurer;

    HotLineWidthUpdater(HotTabMeasurer measurer) {
        this.measurer = measurer;
    }

    @Override
    public void run() {
        // The cast only works while lineHot sits inside a RelativeLayout; any other parent would
        // throw ClassCastException here.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) measurer.activity.lineHot.getLayoutParams();
        lp.width = measurer.activity.hotTabWidth;
        measurer.activity.lineHot.setLayoutParams(lp);
    }
}
