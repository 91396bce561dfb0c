package com.valvaza.news.mctvideo.widget;

import android.view.View;

/**
 * Hands a tap on the reupload label to the player's edit listener, if one is set.
 */
class ReuploadClickListener implements View.OnClickListener {
    final EditVideoJZVideoPlayerMore player;

    ReuploadClickListener(EditVideoJZVideoPlayerMore player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        if (player.editListener != null) {
            player.editListener.onEditClick(view);
        }
    }
}
