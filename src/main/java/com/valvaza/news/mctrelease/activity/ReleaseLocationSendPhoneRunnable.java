/*
 * Sends the initial province's longitude and latitude, in that order, to the location web page as
 * quoted string arguments of its sendPhoneOrigin script.
 */
package com.valvaza.news.mctrelease.activity;

class ReleaseLocationSendPhoneRunnable implements Runnable {

    final ReleaseLocationActivity.JsBridge owner;

    ReleaseLocationSendPhoneRunnable(ReleaseLocationActivity.JsBridge owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        String url = String.format("javascript:sendPhoneOrigin('%s','%s')", owner.activity.initialProvince.getLongitude(), owner.activity.initialProvince.getLatitude());
        owner.activity.mWebViewReleaseLocation.loadUrl(url);
    }
}
