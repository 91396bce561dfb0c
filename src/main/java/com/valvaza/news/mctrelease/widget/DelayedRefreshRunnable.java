/*
 * Wraps a call to the owner's dismissPopup in a Runnable, so it can run later.
 */
package com.valvaza.news.mctrelease.widget;

class DelayedRefreshRunnable implements Runnable {

    final ReleasePopupMenu owner;

    DelayedRefreshRunnable(ReleasePopupMenu owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.dismissPopup();
    }
}
