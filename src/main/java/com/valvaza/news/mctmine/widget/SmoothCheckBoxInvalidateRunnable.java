/*
 * Task that only requests a redraw of the checkbox; postInvalidate may be called from any thread.
 */
package com.valvaza.news.mctmine.widget;

class SmoothCheckBoxInvalidateRunnable implements Runnable {

    final SmoothCheckBox box;

    SmoothCheckBoxInvalidateRunnable(SmoothCheckBox smoothCheckBox) {
        this.box = smoothCheckBox;
    }

    @Override
    public void run() {
        this.box.postInvalidate();
    }
}
