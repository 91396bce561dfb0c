/*
 * Handles the right option of a ReleaseExitPopup. It discards the saved draft by deleting the
 * photo and camera directories and the "release_draft" user preference, then opens a release flow
 * for the stored position.
 */
package com.valvaza.news.mctrelease.widget;

import android.content.Context;
import android.view.View;

import com.valvaza.news.mctrelease.activity.ReleaseActivity;
import com.valvaza.news.mctutils.FileUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

class DraftRightOptionListener implements ReleaseExitPopup.OnRightOptionClickListener {

    final ReleasePopupMenu owner;
    final Context context;
    final int position;
    final View view;

    DraftRightOptionListener(ReleasePopupMenu owner, Context context, int position, View view) {
        this.owner = owner;
        this.context = context;
        this.position = position;
        this.view = view;
    }

    @Override
    public void onRightOptionClick() {
        // 清除草稿文件和记录
        FileUtils.deleteFileOrDir(FileUtils.getPhotoDir());
        FileUtils.deleteFileOrDir(FileUtils.getCameraDir());
        SharedPrefUtils.removeUserKey(context, "release_draft");

        // Position 7 reopens the shared menu with its sub-types, anchored to view, instead of
        // starting ReleaseActivity; every other position starts ReleaseActivity with that
        // position.
        if (position == 7) {
            ReleasePopupMenu.getInstance().showWithSubTypes(context, view);
        }else {
            ReleaseActivity.start(context, position);
        }
    }
}
