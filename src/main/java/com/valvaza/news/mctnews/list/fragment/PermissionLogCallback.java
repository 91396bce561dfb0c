/*
 * Callback for the storage permission request made by NewsListFragment.requestStoragePermission
 * that only writes verbose log lines, "onDenied" from onPermissionsChanged and "onGranted" from
 * onReset.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.util.Log;

import com.valvaza.news.permission.PermissionWarnManager;

import java.util.List;

class PermissionLogCallback extends PermissionWarnManager {
  final NewsListFragment fragment;

  PermissionLogCallback(NewsListFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onPermissionsChanged(List<String> missed) {
    Log.v("Permission", "onDenied");
  }

  @Override
  public void onReset() {
    Log.v("Permission", "onGranted");
  }
}
