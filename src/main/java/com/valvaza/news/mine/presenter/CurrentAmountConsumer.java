/*
 * Handles the current-amount reply for MinePresenter.loadCurrentAmount. A state of 1 counts as
 * success and passes the amount bean to the view; any other state refreshes the mine page, which
 * is also how AmountErrorConsumer reacts to a stream error.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.CurrentAmountBean;

import io.reactivex.functions.Consumer;

class CurrentAmountConsumer implements Consumer<BaseBean<CurrentAmountBean>> {

    final MinePresenter presenter;

    CurrentAmountConsumer(MinePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BaseBean<CurrentAmountBean> result) {
        if (result.getState() == 1) {
            presenter.view.showCurrentAmount(result.getResult());
        } else {
            presenter.view.refreshMinePage();
        }
    }

}
