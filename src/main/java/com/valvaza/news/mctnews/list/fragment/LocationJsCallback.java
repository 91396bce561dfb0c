/*
 * Passes a location lookup result to the fragment's web view by loading a javascript: URL that
 * calls sendPhoneOrigin, with two empty strings on error; the web view is reached through owner,
 * its runnable and the bridge.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.valvaza.news.mvvm.common.helper.LocationHelper;

import org.jetbrains.annotations.Nullable;

class LocationJsCallback implements LocationHelper.Callback {
  final LocationPermissionCallback owner;

  LocationJsCallback(LocationPermissionCallback owner) {
    this.owner = owner;
  }

  @Override
  public void onError() {
    String jsString = "javascript:sendPhoneOrigin('','')";
    owner.wrapper.host.fragment.mWebViewLifeContent.loadUrl(jsString);
  }

  @Override
  public void onSuccess(@Nullable String lon, @Nullable String lat) {
    // Longitude goes first; a null lon or lat is written by String.format as the text null inside
    // the quotes.
    String jsString = String.format("javascript:sendPhoneOrigin('%s','%s')", lon, lat);
    owner.wrapper.host.fragment.mWebViewLifeContent.loadUrl(jsString);
  }
}
