/*
 * Posted by the bridge's openUrl, it passes the page's link unchanged to
 * ActivityNavigator.openBrowser on the UI thread.
 */
package com.valvaza.news.mctlife.fragment;

import com.valvaza.news.mctutils.ActivityNavigator;

class OpenUrlTask implements Runnable {

	final LifeFragment.JsBridge bridge;

	final String url;

	OpenUrlTask(LifeFragment.JsBridge jsBridge,
			String link) {
		bridge = jsBridge;
		url = link;
	}

	@Override
	public void run() {
		ActivityNavigator.openBrowser(bridge.fragment.activity, url);
	}
}
