/*
 * Handles a throttled click on the coupons browse entry. It sends the wallet behaviour entry and
 * the page_wallet event, then opens the money-coupons page in LifeItemActivity with showType=0.
 */
package com.valvaza.news.mctTask.activity;

import android.view.View;

import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctlife.activity.LifeItemActivity;

class WalletCouponsBrowseClickListener extends ThrottledClickListener {
    final TaskCenterActivity activity;

    WalletCouponsBrowseClickListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        // The behaviour object is first filled by initData and then passed to postBehaviour.
        // Changing the order would post whatever data was set before.
        BehaviourManager.getInstance().getBehaviour().initData(1, "我的", "钱包");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
        BehaviourTracker.trackEvent(activity, "page_wallet");
        // Navigation comes last, after both tracking calls, with the showType parameter passed
        // apart from the base address.
        LifeItemActivity.startWithParam(activity, DetailNavigator.getBaseUrl() + "/my/money/moneyCoupons", "&showType=0");
    }
}
