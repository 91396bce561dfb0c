/*
 * Picks the main tab for tabPosition with the same mapping as SelectHomeTabRunnable, except that
 * -1 defaults to the life tab instead of home.
 */
package com.valvaza.news.mctnews.detail.activity;

class SelectLifeFallbackTabRunnable implements Runnable {
    final MainActivity activity;

    SelectLifeFallbackTabRunnable(MainActivity mainActivity) {
        activity = mainActivity;
    }

    public void run() {
        // Mapping: 0 selects home, 1 video, 2 dynamic, 3 life, 4 mine and -1 life. Any other
        // value, such as 7, clicks nothing. For example, -1 skips the whole chain and clicks
        // rlLife.
        if (activity.tabPosition != -1) {
            int i = activity.tabPosition;
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i == 4) {
                                activity.rlMine.performClick();
                            }
                        } else {
                            activity.rlLife.performClick();
                        }
                    } else {
                        activity.rlDynamic.performClick();
                    }
                } else {
                    activity.rlVideo.performClick();
                }
            } else {
                activity.rlHome.performClick();
            }
        } else {
            activity.rlLife.performClick();
        }
    }
}
