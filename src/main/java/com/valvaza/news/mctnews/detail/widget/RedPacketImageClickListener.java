/*
 * Sends a throttled tap on the red packet image to the popup's listener, reading the field at
 * click time so that a listener set later still receives it.
 */
package com.valvaza.news.mctnews.detail.widget;

import android.view.View;

import com.valvaza.news.mctbase.widget.ThrottledClickListener;

class RedPacketImageClickListener extends ThrottledClickListener {
    final RedPacketPopup popup;

    RedPacketImageClickListener(RedPacketPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onThrottledClick(View view) {
        // Stays null until setListener is called, and in that case the tap is dropped.
        if (this.popup.listener != null) {
            this.popup.listener.onImageClick();
        }
    }
}
