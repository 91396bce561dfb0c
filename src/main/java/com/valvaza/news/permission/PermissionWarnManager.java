/*
 * Keeps a persisted list of permissions the user has already been warned about. The list is loaded
 * lazily from the no-clear shared-preference key "warnPermission" as a JSON array of strings; if
 * nothing is stored, it starts empty. Both static methods share one static cache.
 * addWarnPermission appends and rewrites the whole list, so repeated permissions are stored again.
 * The three instance hooks do nothing unless a subclass overrides them.
 */
package com.valvaza.news.permission;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 已警告过的系统权限的记录管理器。
 */

public abstract class PermissionWarnManager {
  /**
   * Null until the first call to either static method; after that it is the only in-memory copy
   * written back to preferences.
   */
  private static List<String> warnPermissions;

  public static List<String> getWarnPermissions() {
    if (warnPermissions == null) {
      String result =
              SharedPrefUtils.getNoClearString(AppUtils.getAppContext(), "warnPermission");
      if (!TextUtils.isEmpty(result)) {
        warnPermissions = JSON.parseArray(result, String.class);
      } else {
        warnPermissions = new ArrayList<>();
      }
    }
    return warnPermissions;
  }

  public static void addWarnPermission(String permission) {
    if (warnPermissions == null) {
      String result =
              SharedPrefUtils.getNoClearString(AppUtils.getAppContext(), "warnPermission");
      if (!TextUtils.isEmpty(result)) {
        warnPermissions = JSON.parseArray(result, String.class);
      } else {
        warnPermissions = new ArrayList<>();
      }
    }
    // No duplicate check: adding the same permission twice stores it twice.
    warnPermissions.add(permission);
    String jsonStr = JSON.toJSONString(warnPermissions);
    SharedPrefUtils.saveNoClearString(AppUtils.getAppContext(), "warnPermission", jsonStr);
  }

  public void onPermissionsChanged(List<String> deniedPermissions) {
  }

  public void onReset() {
  }

  public void onPermissionsRefreshed(List<String> permissions) {
  }
}
