/*
 * Reads the no_wifi_play_tips_mode setting, which defaults to 1, and in mode 1 records that the
 * tip has already been shown once.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mctutils.SharedPrefUtils;

class WifiTipsTask implements Runnable {
    private final H5AdFragment.JsBridge h;

    WifiTipsTask(H5AdFragment.JsBridge h) {
        this.h = h;
    }

    @Override
    public void run() {
        int noPlay = SharedPrefUtils.getNoClearInt(h.fragment.getActivity(), "no_wifi_play_tips_mode", 1);
        // Any other mode value leaves isAlreadyTipsOneTime unchanged.
        if (noPlay == 1) {
            SharedPrefUtils.saveNoClearBoolean(h.fragment.getActivity(), "isAlreadyTipsOneTime", true);
        }
    }
}
