/*
 * Click handler for the detail screen's back button that finishes the activity outright, without
 * walking WebView history.
 */
package com.valvaza.news.mcthotevent.activity;

import android.view.View;

class HotEventDetailBackClickListener implements View.OnClickListener {
	final HotEventDetailActivity activity;

	HotEventDetailBackClickListener(HotEventDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
