/*
 * Handles the auto-update toggle: switching it on requests write-storage permission through the
 * activity, and switching it off stores false under isAutoUdpate at once.
 */
package com.valvaza.news.mctmine.activity;

import android.widget.CompoundButton;

import com.valvaza.news.mctutils.SharedPrefUtils;

class VersionUpdateCheckedListener implements CompoundButton.OnCheckedChangeListener {
  final VersionUpdateActivity activity;

  VersionUpdateCheckedListener(VersionUpdateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    if(isChecked) {
      // Here only the permission request is made; true is stored by the callback, not by this
      // branch.
      this.activity.requestPermissionsWithCallback(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, new VersionUpdatePermissionCallback2(this, button));
    } else {
      SharedPrefUtils.saveUserBoolean(button.getContext(), "isAutoUdpate", false);
    }

  }
}
