package com.valvaza.news.mctvideo.widget;

import android.widget.PopupWindow;

class LiveHideControlsRunnable implements Runnable {
    final NewsVideoLiveJZVideoPlayer player;

    LiveHideControlsRunnable(NewsVideoLiveJZVideoPlayer newsVideoLiveJZVideoPlayer) {
        this.player = newsVideoLiveJZVideoPlayer;
    }

    /**
     * Hides the top, bottom and start controls with INVISIBLE, so the layout keeps their space. It
     * also closes the clarity popup if one exists.
     */
    @Override // java.lang.Runnable
    public void run() {
        this.player.bottomContainer.setVisibility(4);
        this.player.topContainer.setVisibility(4);
        this.player.startButton.setVisibility(4);
        PopupWindow popupWindow = this.player.clarityPopWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
        int currentScreen = this.player.currentScreen;
    }
}
