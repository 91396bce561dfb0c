/*
 * When run, asks the bridge's fragment for fine location permission and hands it a
 * LocationPermissionCallback that refers back to this runnable, so later callbacks reach host.
 */
package com.valvaza.news.mctnews.list.fragment;

import android.Manifest;

class LocationPermissionRunnable implements Runnable {
  final H5AdFragment.JsBridge host;

  LocationPermissionRunnable(H5AdFragment.JsBridge host) {
    this.host = host;
  }

  @Override
  public void run() {
    host.fragment.requestPermissionsWithCallback(
        new String[]{ Manifest.permission.ACCESS_FINE_LOCATION },
        new LocationPermissionCallback(this)
    );
  }
}
