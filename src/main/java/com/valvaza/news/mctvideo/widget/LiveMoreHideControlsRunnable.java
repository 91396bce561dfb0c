package com.valvaza.news.mctvideo.widget;

import android.widget.PopupWindow;

class LiveMoreHideControlsRunnable implements Runnable {
    final NewsVideoLiveJZVideoPlayerMore player;

    LiveMoreHideControlsRunnable(NewsVideoLiveJZVideoPlayerMore newsVideoLiveJZVideoPlayerMore) {
        this.player = newsVideoLiveJZVideoPlayerMore;
    }

    /**
     * Hides the top, bottom and start controls with INVISIBLE, keeping their layout space. It also
     * closes the clarity popup if one is present.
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
