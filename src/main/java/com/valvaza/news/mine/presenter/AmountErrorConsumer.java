/*
 * Error handler for MinePresenter.loadCurrentAmount: it prints the stack trace, then asks the view
 * to refresh the mine page.
 */
package com.valvaza.news.mine.presenter;


import io.reactivex.functions.Consumer;

class AmountErrorConsumer implements Consumer<Throwable> {

    final MinePresenter presenter;

    AmountErrorConsumer(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        throwable.printStackTrace();
        presenter.view.refreshMinePage();
    }

}
