/*
 * Receives the location result of the lookup started in PhoneOriginPermissionCallback.onReset and
 * reports it to the page through its sendPhoneOrigin JS function, reaching the WebView through the
 * permission callback, the request task and the bridge.
 */
package com.valvaza.news.mctlife.fragment;

import com.valvaza.news.mvvm.common.helper.LocationHelper;

import org.jetbrains.annotations.Nullable;

class PhoneOriginCallback implements LocationHelper.Callback {

	final PhoneOriginPermissionCallback permissionCallback;

	PhoneOriginCallback(PhoneOriginPermissionCallback callback) {
		permissionCallback = callback;
	}

	@Override
	public void onError() {
		// A failure is reported through the same function as a success, with two empty strings.
		permissionCallback.requestTask.bridge.fragment.webView.loadUrl(
			"javascript:sendPhoneOrigin('','')");
	}

	@Override
	public void onSuccess(@Nullable String latitude, @Nullable String longitude) {
		// The values are inserted without escaping; String.format writes a null latitude or
		// longitude as the text null.
		String url = String.format("javascript:sendPhoneOrigin('%s','%s')", latitude, longitude);
			permissionCallback.requestTask.bridge.fragment.webView.loadUrl(url);
	}
}
