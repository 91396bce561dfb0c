/*
 * Wraps a call to the owner's animateInGroups in a Runnable, so it can run later.
 */
package com.valvaza.news.mctrelease.widget;

class DelayedHideRunnable implements Runnable {

    final ReleasePopupMenu owner;

    DelayedHideRunnable(ReleasePopupMenu owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.animateInGroups();
    }
}
