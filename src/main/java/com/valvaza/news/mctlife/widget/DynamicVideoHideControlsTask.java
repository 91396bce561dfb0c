/*
 * A Runnable that hides a player's controls. It makes the bottom bar and the start button
 * invisible, dismisses the clarity popup if there is one, and shows the thin bottom progress bar
 * unless the screen mode is 3.
 */
package com.valvaza.news.mctlife.widget;

import android.view.View;
import android.widget.PopupWindow;

class DynamicVideoHideControlsTask implements Runnable {
    final DynamicVideoJZVideoPlayer player;

    DynamicVideoHideControlsTask(DynamicVideoJZVideoPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.bottomContainer.setVisibility(View.INVISIBLE);
        player.startButton.setVisibility(View.INVISIBLE);
        PopupWindow clarityPopWindow = player.clarityPopWindow;
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
        }
        // 3: 小窗播放模式
        if (player.currentScreen != 3) {
            player.bottomProgressBar.setVisibility(View.VISIBLE);
        }
    }
}
