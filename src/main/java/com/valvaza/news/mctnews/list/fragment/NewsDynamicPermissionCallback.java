/*
 * Permission-warning callback that only logs. onPermissionsChanged logs "onDenied" and onReset
 * logs "onGranted", both at verbose level under the Permission tag.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.util.Log;

import com.valvaza.news.permission.PermissionWarnManager;

import java.util.List;

class NewsDynamicPermissionCallback extends PermissionWarnManager {
    final NewsDynamicFragment fragment;

    NewsDynamicPermissionCallback(NewsDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionsChanged(List<String> paramList) {
        Log.v("Permission","onDenied");
    }

    @Override
    public void onReset() {
        Log.v("Permission", "onGranted");

    }
}
