/*
 * Runnable that hides the live player's bottom bar, top bar and start button, and closes the
 * clarity popup if one exists.
 */
package com.valvaza.news.mctvideo.widget;

import android.view.View;
import android.widget.PopupWindow;

class LiveHideControlsRunnable implements Runnable {
    final NewsVideoLiveJZVideoPlayer player;

    LiveHideControlsRunnable(NewsVideoLiveJZVideoPlayer newsVideoLiveJZVideoPlayer) {
        this.player = newsVideoLiveJZVideoPlayer;
    }

    @Override // java.lang.Runnable
    public void run() {
        // INVISIBLE rather than GONE keeps each bar's layout space, so the video area does not
        // shift.
        this.player.bottomContainer.setVisibility(View.INVISIBLE);
        this.player.topContainer.setVisibility(View.INVISIBLE);
        this.player.startButton.setVisibility(View.INVISIBLE);
        PopupWindow popupWindow = this.player.clarityPopWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        int currentScreen = this.player.currentScreen;
    }
}
