/*
 * Receives the current-amount response and fills the activity's coin and money text views from it.
 * When the response state is not 1, it shows zero instead.
 */
package com.valvaza.news.mctTask.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.CurrentAmountBean;
import com.valvaza.news.mctutils.AppUtils;

import io.reactivex.functions.Consumer;

class CoinAmountConsumer implements Consumer<BaseBean<CurrentAmountBean>> {
    final TaskCenterActivity activity;

    CoinAmountConsumer(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(BaseBean<CurrentAmountBean> currentAmountBeanBaseBean) {
        // Only state 1 counts as success. Any other state shows zero coins and a plain 0 balance,
        // which is the same display CoinErrorConsumer gives when the request fails.
        if (currentAmountBeanBaseBean.getState() == 1) {
            activity.tvCoin.setText(AppUtils.getStringWithArgs(R.string.coin_value, currentAmountBeanBaseBean.getResult().getCoin()));
            activity.tvMoney.setText("" + activity.formatMoney(currentAmountBeanBaseBean.getResult().getAmount()));
        } else {
            activity.tvCoin.setText(AppUtils.getStringWithArgs(R.string.coin_value, 0));
            activity.tvMoney.setText("" + 0);
        }
    }
}
