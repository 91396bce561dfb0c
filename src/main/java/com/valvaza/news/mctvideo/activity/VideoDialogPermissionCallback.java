/*
 * Runs after the storage permission request started from the player's more button. Denied and
 * refreshed results both go to onReset. If video details are loaded and the current JZ player is
 * on screen 2, onReset prepares the play video dialog with dislike, praise and favorite state and
 * attaches its menu listener. Otherwise it opens the more dialog at index -1.
 */
package com.valvaza.news.mctvideo.activity;

import cn.jzvd.JZVideoPlayerManager;

import com.valvaza.news.permission.PermissionWarnManager;

import java.util.List;

class VideoDialogPermissionCallback extends PermissionWarnManager {

    final VideoDownloadPermissionRequest parent;
    VideoDialogPermissionCallback(VideoDownloadPermissionRequest parent) {
        this.parent = parent;
    }

    @Override
    public void onReset() {
        // Without video details neither dialog can be filled, so nothing happens.
        if (parent.activity.videoDetail == null) {
            return;
        }

        // Only a current player whose currentScreen equals 2 takes the dialog path; a null current
        // player falls to the more dialog.
        if (null != JZVideoPlayerManager.getCurrentJzvd()
                && JZVideoPlayerManager.getCurrentJzvd().currentScreen == 2) {
            // Setup is skipped while the dialog is already showing.
            if (!parent.activity.playVideoDialog.isShowing()) {
                parent.activity.playVideoDialog.setDisliked(parent.activity.videoDetail.isIs_tread());
                parent.activity.playVideoDialog.updateState(parent.activity.videoDetail.isIs_praise(), parent.activity.videoDetail.getPraise_count(), parent.activity.videoDetail.isIs_favorite());
                parent.activity.playVideoDialog.setOnButtonClickListener(new VideoPlayDialogListener(this));
            }
        } else {
            parent.activity.showMoreDialogAt(-1);
        }
    }

    @Override
    public void onPermissionsChanged(List<String> deniedPermissions) {
        onReset();
    }

    @Override
    public void onPermissionsRefreshed(List<String> refreshedPermissions) {
        onReset();
    }

}
