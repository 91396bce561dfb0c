/*
 * Handles the result of the location permission request: onReset starts a location lookup whose
 * outcome PhoneOriginCallback returns to the page, while onPermissionsChanged sends empty
 * coordinates straight away.
 */
package com.valvaza.news.mctlife.fragment;

import com.valvaza.news.permission.PermissionWarnManager;

import java.util.List;

class PhoneOriginPermissionCallback extends PermissionWarnManager {

	final RequestLocationPermissionTask requestTask;

	PhoneOriginPermissionCallback(RequestLocationPermissionTask task) {
		requestTask = task;
	}

	@Override
	public void onPermissionsChanged(List<String> permissions) {
		// Two empty strings produce sendPhoneOrigin('',''), the same call PhoneOriginCallback
		// makes on error.
		String url = String.format("javascript:sendPhoneOrigin('%s','%s')", "", "");
		requestTask.bridge.fragment.webView.loadUrl(
			url);
	}

	@Override
	public void onReset() {
		// Reads locationHelper from the fragment, so initView must already have created it.
		requestTask.bridge.fragment
		.locationHelper.getLocation(new PhoneOriginCallback(this), false);
	}
}
