/*
 * On a throttled click, opens the exchange-money page inside LifeItemActivity. The page address is
 * DetailNavigator's base URL followed by a fixed path.
 */
package com.valvaza.news.mctTask.activity;

import android.view.View;

import com.valvaza.news.life.jump.DetailNavigator;
import com.valvaza.news.mctbase.widget.ThrottledClickListener;
import com.valvaza.news.mctlife.activity.LifeItemActivity;

class ExchangeMoneyClickListener extends ThrottledClickListener {
    final TaskCenterActivity activity;

    ExchangeMoneyClickListener(TaskCenterActivity activity) {
        this.activity = activity;
    }

    /**
     * Unlike the wallet listeners, this one sends no behaviour record or tracking event before it
     * navigates.
     */
    @Override
    public void onThrottledClick(View v) {
        LifeItemActivity.start(activity, DetailNavigator.getBaseUrl() + "/my/money/moneyCoupons/exchangeMoney");
    }
}
