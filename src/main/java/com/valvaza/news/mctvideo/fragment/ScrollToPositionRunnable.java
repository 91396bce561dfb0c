/*
 * Runnable that scrolls the video list to the index carried by an IndexEvent; the index is read
 * when the runnable runs, not when it is built.
 */
package com.valvaza.news.mctvideo.fragment;

import com.valvaza.news.event7.IndexEvent;

class ScrollToPositionRunnable implements Runnable {
    final VideoListFragment fragment;
    final IndexEvent target;

    ScrollToPositionRunnable(VideoListFragment fragment, IndexEvent target) {
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public void run() {
        fragment.mRvVideoNews.scrollToPosition(target.getIndex());
    }
}
