/*
 * Callback for the view's Handler. Message 1, the delayed long-press, fires only when a long-click
 * listener is set: it resets touchCount and performs the long click.
 */
package com.valvaza.news.mctnews.gallery.widget.longimgview;

import android.os.Handler;
import android.os.Message;

class LongImageHandler implements Handler.Callback {
    final LongImageView view;

    LongImageHandler(LongImageView view) {
        this.view = view;
    }

    @Override
    public boolean handleMessage(Message message) {
        // Message 1 is the delayed long-press
        if (message.what == 1 && view.longClickListener != null) {
            view.touchCount = 0;
            // The listener is attached only around performLongClick and detached right after, so
            // the click comes from this message and not from the platform's own long-press
            // handling.
            view.superSetOnLongClickListener(view.longClickListener);
            view.performLongClick();
            view.superSetOnLongClickListener(null);
        }
        // Returns true for every message, marking each one as handled.
        return true;
    }
}
