/*
 * Posted by the bridge's startWechat, it passes the page's text to ActivityNavigator.startWechat
 * with the fragment's activity, on the UI thread.
 */
package com.valvaza.news.mctlife.fragment;

import com.valvaza.news.mctutils.ActivityNavigator;

class StartWechatTask implements Runnable {

	final LifeFragment.JsBridge bridge;

	final String text;

	StartWechatTask(LifeFragment.JsBridge jsBridge,
			String content) {
		bridge = jsBridge;
		text = content;
	}

	@Override
	public void run() {
		ActivityNavigator.startWechat(bridge.fragment.activity, text);
	}
}
