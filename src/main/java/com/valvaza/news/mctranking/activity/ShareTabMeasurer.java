/*
 * Stores the share label's laid-out width on the activity, then queues ShareLineWidthUpdater on
 * the UI thread to apply it to lineShare.
 */
package com.valvaza.news.mctranking.activity;

class ShareTabMeasurer implements Runnable {
    final RankingActivity activity;

    ShareTabMeasurer(RankingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.shareTabWidth = activity.tvShare.getWidth();
        activity.runOnUiThread(new ShareLineWidthUpdater(this));
    }
}
