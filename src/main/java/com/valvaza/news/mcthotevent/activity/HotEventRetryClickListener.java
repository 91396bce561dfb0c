/*
 * Retry handler for a failed first load that asks the presenter for page 1 again with status 1.
 */
package com.valvaza.news.mcthotevent.activity;

import android.view.View;


class HotEventRetryClickListener implements View.OnClickListener {
	final HotEventActivity activity;

	HotEventRetryClickListener(HotEventActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.presenter.loadHotEvents(1, 1);
	}
}
