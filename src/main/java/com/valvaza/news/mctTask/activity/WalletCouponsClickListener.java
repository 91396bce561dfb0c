/*
 * Handles a throttled click on the coupons entry. It records the wallet behaviour and the
 * page_wallet event, then opens the money-coupons page in LifeItemActivity with showType=0.
 */
package com.valvaza.news.mctTask.activity;

import android.view.View;

import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctbase.behaviour.BehaviourManager;
import com.valvaza.news.mctbase.behaviour.BehaviourTracker;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctlife.activity.LifeItemActivity;

class WalletCouponsClickListener extends ThrottledClickListener {
    final TaskCenterActivity activity;

    WalletCouponsClickListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        // initData must run before postBehaviour, since posting uses the values that initData has
        // just set.
        BehaviourManager.getInstance().getBehaviour().initData(1, "我的", "钱包");
        BehaviourManager.getInstance().getBehaviour().postBehaviour(activity);
        BehaviourTracker.trackEvent(activity, "page_wallet");
        // The parameter string begins with '&' and is handed to startWithParam apart from the base
        // address plus path.
        LifeItemActivity.startWithParam(activity, DetailNavigator.getBaseUrl() + "/my/money/moneyCoupons", "&showType=0");
    }
}
