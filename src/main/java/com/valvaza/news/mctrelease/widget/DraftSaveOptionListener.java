/*
 * Handles the right option of a ReleaseExitPopup. It deletes the photo and camera directories and
 * the "release_draft" user preference, then shows the shared ReleasePopupMenu anchored to view.
 */
package com.valvaza.news.mctrelease.widget;

import android.content.Context;
import android.view.View;

import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

class DraftSaveOptionListener implements ReleaseExitPopup.OnRightOptionClickListener {

    final ReleasePopupMenu owner;
    final Context context;
    final View view;

    DraftSaveOptionListener(ReleasePopupMenu owner, Context context, View view) {
        this.owner = owner;
        this.context = context;
        this.view = view;
    }

    @Override
    public void onRightOptionClick() {
        // 清除草稿文件和记录后重新显示发布菜单
        FileUtils.deleteFileOrDir(FileUtils.getPhotoDir());
        FileUtils.deleteFileOrDir(FileUtils.getCameraDir());
        SharedPrefUtils.removeUserKey(context, "release_draft");
        // Uses the singleton from getInstance rather than the owner field.
        ReleasePopupMenu.getInstance().show(context, view);
    }
}
