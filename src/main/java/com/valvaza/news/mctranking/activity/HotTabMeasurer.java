/*
 * Reads the hot label's laid-out width into the activity, then queues HotLineWidthUpdater on the
 * UI thread to apply it to lineHot.
 */
package com.valvaza.news.mctranking.activity;

class HotTabMeasurer implements Runnable {
    final RankingActivity activity;

    HotTabMeasurer(RankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.hotTabWidth = activity.tvHot.getWidth();
        activity.runOnUiThread(new HotLineWidthUpdater(this));
    }
}
