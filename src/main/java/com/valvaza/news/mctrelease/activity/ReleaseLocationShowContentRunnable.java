/*
 * Shows the page content, tags the state view with 2 and cancels pending message 1, so the delayed
 * message posted by the web client no longer fires.
 */
package com.valvaza.news.mctrelease.activity;

class ReleaseLocationShowContentRunnable implements Runnable {

    final ReleaseLocationActivity.JsBridge owner;

    ReleaseLocationShowContentRunnable(ReleaseLocationActivity.JsBridge owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.stateView.showContent();
        owner.activity.stateView.setTag(2);
        owner.activity.handler.removeMessages(1);
    }
}
