/*
 * Forwards a share click to the activity's bottom-bar listener, passing the bottom bar's share
 * icon as the widget. It does nothing when either the icon or the listener is null.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;

class ShareClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;
    ShareClickListener(VideoDetailActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        if (activity.mLayoutNewsBottomBar.getIvShare() != null && activity.bottomBarListener != null) {
            activity.bottomBarListener.onShareClick(activity.mLayoutNewsBottomBar.getIvShare());
        }
    }
}
