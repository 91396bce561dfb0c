/*
 * Wraps a call to the owner's dismissPopup in a Runnable, so it can run later.
 */
package com.valvaza.news.mctrelease.widget;

class DelayedShowRunnable implements Runnable {

    final ReleasePopupMenu owner;

    DelayedShowRunnable(ReleasePopupMenu owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dismissPopup();
    }
}
