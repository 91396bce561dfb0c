/*
 * Posted by getPhoneOrigin only while the fragment is attached, it asks for fine location
 * permission on the UI thread and passes itself on, so the result can reach the fragment's
 * WebView.
 */
package com.valvaza.news.mctlife.fragment;

import android.Manifest;

class RequestLocationPermissionTask implements Runnable {

	final LifeFragment.JsBridge bridge;

	RequestLocationPermissionTask(LifeFragment.JsBridge jsBridge) {
		bridge = jsBridge;
	}

	@Override
	public void run() {
		bridge.fragment.requestPermissionsWithCallback(new String[] {
					Manifest.permission.ACCESS_FINE_LOCATION
				}
				,
				new PhoneOriginPermissionCallback(this));
	}
}
