/*
 * Handles the edit button on AddEditVideoActivity's player: it pauses current playback through the
 * player library, then opens the activity's video picker so a different video can be chosen.
 */
package com.valvaza.news.mctmine.activity;

import android.view.View;

import cn.jzvd.JZVideoPlayer;

import com.valvaza.news.mctvideo.widget.EditVideoJZVideoPlayerMore;

class AddEditVideoPlayerListener implements EditVideoJZVideoPlayerMore.EditListener {
    final AddEditVideoActivity activity;

    AddEditVideoPlayerListener(AddEditVideoActivity addEditVideoActivity) {
        this.activity = addEditVideoActivity;
    }

    @Override // com.valvaza.news.mctvideo.widget.EditVideoJZVideoPlayerMore.EditListener
    public void onEditClick(View view) {
        JZVideoPlayer.goOnPlayOnPause();
        this.activity.pickVideo();
    }
}
