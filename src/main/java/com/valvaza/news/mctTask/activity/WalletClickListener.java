/*
 * On a throttled click, records a wallet behaviour entry and the page_wallet tracking event. It
 * then opens the money-coupons page in LifeItemActivity, with showType=0 passed as an extra
 * parameter.
 */
package com.valvaza.news.mctTask.activity;

import android.view.View;

import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctlife.activity.LifeItemActivity;

class WalletClickListener extends ThrottledClickListener {
    final TaskCenterActivity activity;

    WalletClickListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        // initData fills the behaviour object before postBehaviour is called on the object that
        // getBehaviour returns. Keep the two calls in this order.
        BehaviourManager.getInstance().getBehaviour().initData(1, "我的", "钱包");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
        BehaviourTracker.trackEvent(activity, "page_wallet");
        // The extra parameter string goes in separately from the page address and already starts
        // with '&'.
        LifeItemActivity.startWithParam(activity, DetailNavigator.getBaseUrl() + "/my/money/moneyCoupons", "&showType=0");
    }
}
