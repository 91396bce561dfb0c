/*
 * Runs on the UI thread after the bridge's callPhone posts it, and passes the page's number
 * unchanged to ActivityNavigator.callPhone with the fragment's activity.
 */
package com.valvaza.news.mctlife.fragment;

import com.valvaza.news.mctutils.ActivityNavigator;

class CallPhoneTask implements Runnable {

	final LifeFragment.JsBridge bridge;

	final String phone;

	CallPhoneTask(LifeFragment.JsBridge jsBridge,
			String number) {
		bridge = jsBridge;
		phone = number;
	}

	@Override
	public void run() {
		ActivityNavigator.callPhone(bridge.fragment.activity, phone);
	}
}
