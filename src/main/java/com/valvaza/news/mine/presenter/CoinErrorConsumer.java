/*
 * Error handler for the coin-recommend request; it only prints the stack trace and makes no view
 * call.
 */
package com.valvaza.news.mine.presenter;

import io.reactivex.functions.Consumer;

class CoinErrorConsumer implements Consumer<Throwable> {

    final MinePresenter presenter;

    CoinErrorConsumer(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
    }

}
