/*
 * Keeps the login-mode scroller's edge arrows and cover images in step with its horizontal scroll
 * position, and records that position on the layout. offset and maxScroll come from the creating
 * MineHeadLayoutLayoutListener and stay fixed for this listener.
 */
package com.valvaza.news.mctmine.widget;

import android.view.View;

class MineHeadScrollListener implements ObservableHorizontalScrollView.OnScrollChangedListener {
    final MineHeadLayoutLayoutListener outer;
    final int offset;
    final int maxScroll;

    MineHeadScrollListener(MineHeadLayoutLayoutListener outer, int offset, int maxScroll) {
        this.outer = outer;
        this.offset = offset;
        this.maxScroll = maxScroll;
    }

    @Override
    public void onScrollChanged(ObservableHorizontalScrollView v, int l, int t, int oldl, int oldt) {
        // Stores the new left scroll value l exactly as the scroll view reports it.
        outer.layout.loginModeIndex = l;
        if (l > 0) {
            outer.layout.ivLoginLeftArrow.setVisibility(View.VISIBLE);
            outer.layout.ivLeftCover.setVisibility(View.VISIBLE);
        } else {
            outer.layout.ivLoginLeftArrow.setVisibility(View.INVISIBLE);
            outer.layout.ivLeftCover.setVisibility(View.INVISIBLE);
        }

        // The right arrow hides only on exact equality: with offset 300 and maxScroll 900, l = 600
        // hides it while l = 599 shows it.
        if (l + offset == maxScroll) {
            outer.layout.ivLoginRightArrow.setVisibility(View.INVISIBLE);
            outer.layout.ivRightCover.setVisibility(View.INVISIBLE);
        } else {
            outer.layout.ivLoginRightArrow.setVisibility(View.VISIBLE);
            outer.layout.ivRightCover.setVisibility(View.VISIBLE);
        }
    }
}
