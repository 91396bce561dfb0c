/*
 * Runnable wrapper that calls refresh() on its LongImageView whenever it is run.
 */
package com.valvaza.news.mctnews.gallery.widget.longimgview;

class LongImageRefresher implements Runnable {
    final LongImageView view;

    LongImageRefresher(LongImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.refresh();
    }
}
