/*
 * Runnable that calls load() on each ImageSource queued in the view's pendingSources, then empties
 * that list so a later run does not load the same sources again.
 */
package com.valvaza.news.mctnews.gallery.widget.longimgview;

import java.util.Iterator;

class LongImageCallbackDispatcher implements Runnable {
    final LongImageView view;

    LongImageCallbackDispatcher(LongImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        for (Iterator iterator = this.view.pendingSources.iterator(); iterator.hasNext(); ((LongImageView.ImageSource) iterator.next()).load());
        this.view.pendingSources.clear();
    }
}
