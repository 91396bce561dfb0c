/*
 * Asks for fine location permission through the activity. PermissionCallback then decides whether
 * the page receives real coordinates or empty ones.
 */
package com.valvaza.news.mctlife.activity;

class PermissionRequestRunnable implements Runnable {
    final LifeItemActivity.JsBridge outer;

    PermissionRequestRunnable(LifeItemActivity.JsBridge jsBridge) {
        this.outer = jsBridge;
    }

    @Override
    public void run() {
        this.outer.activity.requestPermissionsWithCallback(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, new PermissionCallback(this));
    }
}
