/*
 * Posted by the bridge's pushToHandleWebView, it opens LifeItemActivity on the UI thread with the
 * page's from tag and the full item URL.
 */
package com.valvaza.news.mctlife.fragment;

import com.valvaza.news.mctlife.activity.LifeItemActivity;

class OpenLifeItemTask implements Runnable {

	final LifeFragment.JsBridge bridge;

	final String fromTag;

	final String itemPath;

	OpenLifeItemTask(LifeFragment.JsBridge jsBridge,
			String from, String path) {
		bridge = jsBridge;
		fromTag = from;
		itemPath = path;
	}

	@Override
	public void run() {
		// The path is joined to baseUrl with no separator added, so "item/1" becomes baseUrl +
		// "item/1"; the bridge drops empty paths before it posts this task.
		LifeItemActivity.startWithTitle(bridge.fragment.activity, fromTag,
				bridge.fragment.baseUrl + itemPath);
	}
}
