package com.valvaza.news.mctrelease.activity;

import android.Manifest;

/**
 * Asks for fine location; ReleaseLocationPermissionListener sends the position, or empty
 * coordinates when refused, to the page.
 */
class LocationPermissionRunnable implements Runnable {
    final ReleaseLocationActivity.JsBridge outer;

    LocationPermissionRunnable(ReleaseLocationActivity.JsBridge outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        outer.activity.requestPermissionsWithCallback(
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new ReleaseLocationPermissionListener(this));
    }
}
