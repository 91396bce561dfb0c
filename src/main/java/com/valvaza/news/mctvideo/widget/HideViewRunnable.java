/*
 * Runnable that hides the editor player's reupload description view using GONE, so the view also
 * gives up its layout space.
 */
package com.valvaza.news.mctvideo.widget;

import android.view.View;

class HideViewRunnable implements Runnable {
    final EditVideoJZVideoPlayerMore player;

    HideViewRunnable(EditVideoJZVideoPlayerMore editVideoJZVideoPlayerMore) {
        this.player = editVideoJZVideoPlayerMore;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.player.reuploadDescView.setVisibility(View.GONE);
    }
}
