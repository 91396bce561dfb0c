/*
 * Task that turns tick drawing back on and requests a redraw; the click listener clears the same
 * flag when a toggle starts.
 */
package com.valvaza.news.mctmine.widget;

class SmoothCheckBoxEnableRunnable implements Runnable {
    final SmoothCheckBox box;

    SmoothCheckBoxEnableRunnable(SmoothCheckBox smoothCheckBox) {
        this.box = smoothCheckBox;
    }

    @Override
    public void run() {
        this.box.tickDrawing = true;
        this.box.postInvalidate();
    }
}
