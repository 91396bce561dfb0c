/*
 * Finishes the release location activity when run, so the JS bridge owner can close the screen
 * through a Runnable.
 */
package com.valvaza.news.mctrelease.activity;

class ReleaseLocationFinishRunnable implements Runnable {

    final ReleaseLocationActivity.JsBridge owner;

    ReleaseLocationFinishRunnable(ReleaseLocationActivity.JsBridge owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.activity.finish();
    }
}
