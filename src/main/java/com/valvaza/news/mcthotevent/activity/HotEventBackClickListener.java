/*
 * Click handler that closes the hot-event list by finishing the activity it was built with.
 */
package com.valvaza.news.mcthotevent.activity;

import android.view.View;

class HotEventBackClickListener implements View.OnClickListener {
	final HotEventActivity activity;

	HotEventBackClickListener(HotEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
