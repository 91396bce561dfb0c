/*
 * Forwards a click to the activity's bottom-bar listener as onVoiceClick, passing the bottom bar's
 * favorite icon as the widget. Nothing happens if either that icon or the listener is null.
 */
package com.valvaza.news.mctvideo.activity;

import android.view.View;

class FavoriteClickListener implements View.OnClickListener {
    final VideoDetailActivity activity;
    FavoriteClickListener(VideoDetailActivity activity) { this.activity = activity; }

    @Override
    public void onClick(View v) {
        if (activity.mLayoutNewsBottomBar.getIvFavorite() != null && activity.bottomBarListener != null) {
            activity.bottomBarListener.onVoiceClick(activity.mLayoutNewsBottomBar.getIvFavorite());
        }
    }
}
