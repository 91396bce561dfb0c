/*
 * Handles a failed current-amount request. It prints the stack trace and resets the coin and money
 * texts to zero, the same display CoinAmountConsumer gives when the state is not 1.
 */
package com.valvaza.news.mctTask.activity;

import com.valvaza.news.R;
import com.valvaza.news.mctutils.AppUtils;

import io.reactivex.functions.Consumer;

class CoinErrorConsumer implements Consumer<Throwable> {
    final TaskCenterActivity activity;

    CoinErrorConsumer(TaskCenterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        //币/余额设置成0
        activity.tvCoin.setText(AppUtils.getStringWithArgs(R.string.coin_value, 0));
        activity.tvMoney.setText("" + 0);
    }
}
