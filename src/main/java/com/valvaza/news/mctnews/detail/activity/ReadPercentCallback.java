/*
 * Gives NewsReadTask a read percentage. The percentage compares the scroll distance with the gap
 * between the bottom of the visible area and the top of the related-news divider. The progress and
 * finish callbacks take no action.
 */
package com.valvaza.news.mctnews.detail.activity;

import android.graphics.Rect;

import com.socks.library.KLog;
import com.valvaza.news.mctnews.utils.NewsReadTask;

class ReadPercentCallback implements NewsReadTask.OnNewsReadTaskProgress {

    final NewsDetailActivity activity;

    ReadPercentCallback(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public float getProgress() {
        activity.relatedLineTop = activity.contentHolder.vLlRelatedLine.getTop();
        // A top of 0 is treated as not yet laid out and reports 0.
        if (activity.relatedLineTop == 0) {
            return 0;
        }
        Rect visibleRect = new Rect();
        activity.mFlParent.getGlobalVisibleRect(visibleRect);
        // Once the divider is within the visible area, any scroll counts as fully read.
        if (visibleRect.bottom > activity.relatedLineTop) {
            return activity.scrollDistance > 0 ? 100 : 0;
        } else {
            KLog.e("getReadPercent", activity.scrollDistance);
            float percent;
            // For example, divider top 3000, visible bottom 1800 and scroll 600 give 100*600/1200
            // = 50, and the result is capped at 100.
            percent = 100 * (float) activity.scrollDistance / Math.abs(activity.relatedLineTop - visibleRect.bottom);
            percent = percent < 100 ? percent : 100;
            return percent;
        }
    }

    @Override
    public void setProgress(float progress) {
    }

    @Override
    public void onFinish() {
    }

}
