/*
 * Permission callback for the player's more button on the live detail screen, where every outcome
 * runs onReset. With the detail loaded, a current player whose currentScreen is 2 gets the menu
 * dialog primed with dislike and like state and wired to a LiveDetailDialogListener. Any other
 * case opens the share dialog at -1.
 */
package com.valvaza.news.mctvideo.activity;

import cn.jzvd.JZVideoPlayerManager;

import com.valvaza.news.permission.PermissionWarnManager;

import java.util.List;

class LiveDetailPermissionGrant extends PermissionWarnManager {

    final LiveDetailPlayerListener holder;

    LiveDetailPermissionGrant(LiveDetailPlayerListener holder) {
        this.holder = holder;

    }

    @Override
    public void onPermissionsChanged(List<String> permissions) {
        this.onReset();
    }

    @Override
    public void onReset() {
        // Nothing happens until the live detail has loaded.
        if (holder.activity.videoLiveDetail != null) {
            if (JZVideoPlayerManager.getCurrentJzvd() != null
                && JZVideoPlayerManager.getCurrentJzvd().currentScreen == 2) {
                //横屏时处理点击的按钮
                if (!holder.activity.videoPlayDialog.isShowing()) {
                    // Without count data the dialog is left untouched and the method returns
                    // early.
                    if (holder.activity.videoLiveDetail.getVideoLiveDetailCount() == null) return;
                    // Only a dialog that is not showing gets its state refreshed, so an open
                    // dialog is not reset.
                    holder.activity.videoPlayDialog.setDisliked(
                        holder.activity.videoLiveDetail.getVideoLiveDetailCount().getTread());
                    holder.activity.videoPlayDialog.updateState(
                        holder.activity.videoLiveDetail.getVideoLiveDetailCount().getLike(),
                        holder.activity.videoLiveDetail.getVideoLiveDetailCount().getLikeCount(),
                        false);
                    holder.activity.videoPlayDialog
                        .setShareOptionsVisible(false, false, false, false);
                    // The new listener holds this callback, so menu taps reach the activity
                    // through holder.holder.activity.
                    holder.activity.videoPlayDialog
                        .setOnButtonClickListener(new LiveDetailDialogListener(this));
                }

            }else {
                holder.activity.showShareDialog(-1);
            }
        }
    }

    @Override
    public void onPermissionsRefreshed(List<String> permissions) {
        this.onReset();
    }
}
