/*
 * Posted by the bridge's openLifeBannerDetail, it opens HotEventDetailActivity on the UI thread
 * for the banner the page selected.
 */
package com.valvaza.news.mctlife.fragment;

import com.valvaza.news.mcthotevent.activity.HotEventDetailActivity;

class OpenBannerDetailTask implements Runnable {

	final LifeFragment.JsBridge bridge;

	final String bannerId;

	final String bannerTitle;

	final String bannerImage;

	final String bannerUrl;

	OpenBannerDetailTask(LifeFragment.JsBridge jsBridge,
			String id, String title, String image,
			String url) {
		bridge = jsBridge;
		bannerId = id;
		bannerTitle = title;
		bannerImage = image;
		bannerUrl = url;
	}

	@Override
	public void run() {
		// bannerId is passed twice, as both the first and the last argument to start.
		HotEventDetailActivity.start(bridge.fragment.activity, bannerId,
				bannerTitle, bannerImage, bannerUrl, bannerId);
	}
}
