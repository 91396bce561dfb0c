/*
 * Permission callback created by VideoDetailBottomBarListener. Both a change and a refresh of
 * permissions fall through to onReset, which asks the activity for showMoreDialogAt(-1).
 */
package com.valvaza.news.mctvideo.activity;

import java.util.List;

import com.valvaza.news.permission.PermissionWarnManager;

/**
 * Callback for VideoDetailBottomBarListener's permission request; every outcome opens the share
 * dialog with position -1.
 */
class LiveDetailPermissionDeny extends PermissionWarnManager {

    /**
     * Listener whose activity receives the dialog request.
     */
    final VideoDetailBottomBarListener holder;

    LiveDetailPermissionDeny(VideoDetailBottomBarListener listener) {
        this.holder = listener;
    }

    @Override
    public void onPermissionsChanged(List<String> permissions) {
        this.onReset();
    }

    @Override
    public void onReset() {
        holder.activity.showMoreDialogAt(-1);
    }

    @Override
    public void onPermissionsRefreshed(List<String> permissions) {
        this.onReset();
    }

}
