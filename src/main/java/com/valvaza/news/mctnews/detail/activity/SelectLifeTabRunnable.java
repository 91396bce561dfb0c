/*
 * Switches to the life tab only when the tab exists and is not already selected, so a second run
 * does not fire its click handler again.
 */
package com.valvaza.news.mctnews.detail.activity;

class SelectLifeTabRunnable implements Runnable {
    final MainActivity activity;

    SelectLifeTabRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void run() {
        if (activity.rlLife != null && !activity.rlLife.isSelected()) {
            activity.rlLife.performClick();
        }
    }
}
