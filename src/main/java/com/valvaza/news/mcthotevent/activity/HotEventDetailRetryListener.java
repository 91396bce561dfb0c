/*
 * Retry handler that reloads the event link held in the activity's dataBean into its WebView,
 * which starts the WebViewClient's load cycle again.
 */
package com.valvaza.news.mcthotevent.activity;

import com.github.nukc.stateview.StateView;

class HotEventDetailRetryListener implements StateView.OnRetryClickListener {
	final HotEventDetailActivity activity;

	HotEventDetailRetryListener(HotEventDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRetryClick() {
		activity.mWvHotEventDetail.loadUrl(activity.dataBean.getLink());
	}
}
