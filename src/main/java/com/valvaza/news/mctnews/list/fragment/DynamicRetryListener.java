/*
 * Retry handler for the dynamic page. When the device is online it shows loading and requests the
 * page with arguments true and 0. When offline it shows the network tip and the retry view.
 */
package com.valvaza.news.mctnews.list.fragment;

import com.github.nukc.stateview.StateView;
import com.valvaza.news.mctutils.NetworkUtils;

/** 动态页面重试点击监听器, 来自 NewsDynamicFragment. */
class DynamicRetryListener implements StateView.OnRetryClickListener {
    final NewsDynamicFragment fragment;

    DynamicRetryListener(NewsDynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRetryClick() {
        if (NetworkUtils.isConnected(fragment.getContext())) {
            fragment.stateView.showLoading();
            fragment.presenter.loadDynamicPage(true, 0);
        } else {
            fragment.mTipView.show();
            fragment.stateView.showRetry();
            // needRefresh is left set, so the fragment can tell that this retry did not load
            // anything.
            fragment.needRefresh = true;
        }
    }
}
