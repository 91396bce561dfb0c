/*
 * When the clarity popup is dismissed, hides the system UI again on the activity found by scanning
 * up from the player's context.
 */
package com.valvaza.news.mctvideo.widget;

import android.widget.PopupWindow;

import cn.jzvd.JZUtils;

class ClarityDismissListener implements PopupWindow.OnDismissListener {
    final NewsVideoJZVideoPlayer player;

    ClarityDismissListener(NewsVideoJZVideoPlayer newsVideoJZVideoPlayer) {
        this.player = newsVideoJZVideoPlayer;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public void onDismiss() {
        NewsVideoJZVideoPlayer.hideSystemUi(JZUtils.scanForActivity(this.player.getContext()));
    }
}
