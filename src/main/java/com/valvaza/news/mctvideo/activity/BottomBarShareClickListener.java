/*
 * Forwards a click to the activity's bottom-bar listener as a share click, passing the bar's share
 * icon, and does nothing if either one is null.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;

class BottomBarShareClickListener implements View.OnClickListener {

    final VideoLiveDetailActivity activity;

    BottomBarShareClickListener(VideoLiveDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.mLayoutNewsBottomBar.getIvShare() != null) {
            if (activity.bottomBarListener != null) {
                activity.bottomBarListener.onShareClick(activity.mLayoutNewsBottomBar.getIvShare());
            }
        }
    }

}
