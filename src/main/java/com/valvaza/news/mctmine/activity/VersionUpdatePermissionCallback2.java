/*
 * Permission callback for the auto-update toggle. onReset stores true under isAutoUdpate. The
 * other two callbacks show a toast saying permission is needed and switch the activity's toggle
 * back off, and onPermissionsRefreshed also opens the app's system settings screen.
 */
package com.valvaza.news.mctmine.activity;

import android.widget.CompoundButton;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;
import com.valvaza.news.mctutils.SharedPrefUtils;
import com.valvaza.news.permission.PermissionWarnManager;

import java.util.List;

class VersionUpdatePermissionCallback2 extends PermissionWarnManager {
  final VersionUpdateCheckedListener outer;
  final CompoundButton button;
  VersionUpdatePermissionCallback2(VersionUpdateCheckedListener outer, CompoundButton button) {
    super();
    this.outer = outer;
    this.button = button;
  }

  @Override
  public void onPermissionsChanged(List<String> permissions) {
    AppUtils.showShortToast(this.outer.activity.getString(R.string.update_need_permission));
    this.outer.activity.btnToggle.setChecked(false);
  }

  @Override
  public void onReset() {
    SharedPrefUtils.saveUserBoolean(this.button.getContext(), "isAutoUdpate", true);
  }

  @Override
  public void onPermissionsRefreshed(List<String> permissions) {
    AppUtils.showShortToast(this.outer.activity.getString(R.string.update_need_permission));
    this.outer.activity.btnToggle.setChecked(false);
    // This is the only callback that sends the user to the app settings, after the toast.
    AppUtils.openAppSettings(this.button.getContext());
  }
}
