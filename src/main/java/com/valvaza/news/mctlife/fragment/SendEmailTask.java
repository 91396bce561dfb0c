/*
 * Posted by the bridge's sendEmail, it passes the page's address to ActivityNavigator.sendEmail
 * with the fragment's activity, on the UI thread.
 */
package com.valvaza.news.mctlife.fragment;

import com.valvaza.news.mctutils.ActivityNavigator;

class SendEmailTask implements Runnable {

	final LifeFragment.JsBridge bridge;

	final String address;

	SendEmailTask(LifeFragment.JsBridge jsBridge,
			String email) {
		bridge = jsBridge;
		address = email;
	}

	@Override
	public void run() {
		ActivityNavigator.sendEmail(bridge.fragment.activity, address);
	}
}
