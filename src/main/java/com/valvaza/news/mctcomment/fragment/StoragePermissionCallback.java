/*
 * Continues the bottom bar's face action after the storage permission request. Each callback
 * funnels into onReset, which reuses a pending share request, refuses missing news info, or asks
 * the presenter to load share details.
 */
package com.valvaza.news.mctcomment.fragment;

import com.valvaza.news.R;
import com.valvaza.news.permission.PermissionWarnManager;
import com.valvaza.news.mctutils.AppUtils;

import java.util.List;

class StoragePermissionCallback extends PermissionWarnManager {
    final BottomBarActionListener listener;

    StoragePermissionCallback(BottomBarActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPermissionsChanged(List<String> list) {
        this.onReset();
    }

    @Override
    public void onReset() {
        if (listener.fragment.shareRequest != null) {
            listener.fragment.showShareDialog(listener.fragment.shareRequest);
        } else if (listener.fragment.newsId <= 0 || listener.fragment.newsType <= 0) {
            AppUtils.showToastStringRes(R.string.news_info_error);
        } else {
            listener.fragment.presenter
                    .loadShareDetail(listener.fragment.newsId, listener.fragment.newsType);
        }
    }

    @Override
    public void onPermissionsRefreshed(List<String> list) {
        this.onReset();
    }
}
