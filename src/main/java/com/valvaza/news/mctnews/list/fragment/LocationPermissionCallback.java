/*
 * Handles the answer to the location permission request made by LocationPermissionRunnable.
 * onPermissionsChanged ignores the missed list and sends empty coordinates to the page, while
 * onReset starts a location lookup whose result LocationJsCallback forwards to the same web view.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.permission.PermissionWarnManager;

import java.util.List;

class LocationPermissionCallback extends PermissionWarnManager {
  final LocationPermissionRunnable wrapper;

  LocationPermissionCallback(LocationPermissionRunnable wrapper) {
    this.wrapper = wrapper;
  }

  @Override
  public void onPermissionsChanged(List<String> missed) {
    // Produces the same script as LocationJsCallback.onError.
    String jsString = String.format("javascript:sendPhoneOrigin('%s','%s')", "", "");
    wrapper.host.fragment.mWebViewLifeContent.loadUrl(jsString);
  }

  @Override
  public void onReset() {
    // Passes this callback along so the result can reach the bridge's fragment through wrapper.
    wrapper.host.fragment.locationHelper.getLocation(new LocationJsCallback(this), false);
  }
}
