/*
 * Posted by goWeb, which drops calls that have an empty title, it opens NewsDetailSourceActivity
 * on the UI thread with the page's url and title.
 */
package com.valvaza.news.mctlife.fragment;

import com.valvaza.news.mctnews.detail.activity.NewsDetailSourceActivity;

class OpenSourceTask implements Runnable {

	final LifeFragment.JsBridge bridge;

	final String url;

	final String title;

	OpenSourceTask(LifeFragment.JsBridge jsBridge,
			String link, String name) {
		bridge = jsBridge;
		url = link;
		title = name;
	}

	@Override
	public void run() {
		NewsDetailSourceActivity.start(bridge.fragment.activity, url, title);
	}
}
