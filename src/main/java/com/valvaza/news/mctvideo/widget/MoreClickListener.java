/*
 * Forwards a click to the editor player's EditListener, passing along the clicked view; when no
 * listener is set, the click does nothing.
 */
package com.valvaza.news.mctvideo.widget;

import android.view.View;

class MoreClickListener implements View.OnClickListener {
    final EditVideoJZVideoPlayerMore player;

    MoreClickListener(EditVideoJZVideoPlayerMore editVideoJZVideoPlayerMore) {
        this.player = editVideoJZVideoPlayerMore;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        EditVideoJZVideoPlayerMore.EditListener editListener = this.player.editListener;
        if (editListener != null) {
            editListener.onEditClick(view);
        }
    }
}
