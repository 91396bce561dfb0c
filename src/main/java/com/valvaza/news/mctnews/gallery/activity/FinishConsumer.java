/*
 * Consumer that closes the comment activity whenever it is handed any value; the value itself is
 * ignored.
 */
package com.valvaza.news.mctnews.gallery.activity;

import androidx.core.util.Consumer;

class FinishConsumer implements Consumer {

    final GalleryCommentActivity activity;

    FinishConsumer(GalleryCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        activity.finish();
    }
}
