/*
 * Drives the detail screen's state view from WebView callbacks. A page start clears the activity's
 * errorUrl, either error callback stores the failing URL, and page finish shows retry when the
 * finished URL equals that stored URL or is about:blank, and shows content otherwise.
 */
package com.valvaza.news.mcthotevent.activity;

import android.graphics.Bitmap;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class HotEventDetailWebViewClient extends WebViewClient {
	final HotEventDetailActivity activity;

	HotEventDetailWebViewClient(HotEventDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);

		// For example, a failed load of the event link records that link, and the later finish for
		// the same link shows retry.
		if (!url.equals(activity.errorUrl) && !url.equals("about:blank")) {
			activity.stateView.showContent();
		} else {
			activity.stateView.showRetry();
		}

	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		activity.errorUrl = "";
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		super.onReceivedError(view, request, error);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			activity.errorUrl = request.getUrl().toString();
		}
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		// Older-API variant of the error callback, which receives the failing URL as a string.
		activity.errorUrl = failingUrl;

	}
}
