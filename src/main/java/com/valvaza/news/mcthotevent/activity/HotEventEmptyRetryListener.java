/*
 * Click handler for the empty view that asks the presenter for page 1 again as a first load with
 * status 1.
 */
package com.valvaza.news.mcthotevent.activity;

import android.view.View;


class HotEventEmptyRetryListener implements View.OnClickListener {
	final HotEventActivity activity;

	HotEventEmptyRetryListener(HotEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.presenter.loadHotEvents(1, 1);

	}
}
