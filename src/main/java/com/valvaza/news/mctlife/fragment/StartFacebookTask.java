/*
 * Posted by the bridge's startFacebook, it passes the page's id to ActivityNavigator.startFacebook
 * with the fragment's activity, on the UI thread.
 */
package com.valvaza.news.mctlife.fragment;

import com.valvaza.news.mctutils.ActivityNavigator;

class StartFacebookTask implements Runnable {

	final LifeFragment.JsBridge bridge;

	final String pageId;

	StartFacebookTask(LifeFragment.JsBridge jsBridge,
			String id) {
		bridge = jsBridge;
		pageId = id;
	}

	@Override
	public void run() {
		ActivityNavigator.startFacebook(bridge.fragment.activity, pageId);
	}
}
