/*
 * Posted when the page calls hideLodingView: it shows the content, sets the state view tag to 2
 * and removes pending what-1 messages from the fragment's ErrorHandler.
 */
package com.valvaza.news.mctlife.fragment;

class HideLoadingTask implements Runnable {

	final LifeFragment.JsBridge bridge;

	HideLoadingTask(LifeFragment.JsBridge jsBridge) {
		bridge = jsBridge;
	}

	@Override
	public void run() {
		bridge.fragment.stateView.showContent();
		bridge.fragment.stateView.setTag(2);
		bridge.fragment.handler.removeMessages(1);
	}
}
