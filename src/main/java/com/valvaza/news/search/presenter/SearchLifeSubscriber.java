/*
 * Maps one life-search response onto the view slot it was requested for.
 */
package com.valvaza.news.search.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctsearch.entity.SearchLifeResult;

class SearchLifeSubscriber extends BaseObserver<BaseBean<SearchLifeResult>> {

    final SearchLifePresenter presenter;

    /**
     * Slot index given to loadLifeNews, passed back in every view callback.
     */
    final int position;

    SearchLifeSubscriber(SearchLifePresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onNext(BaseBean<SearchLifeResult> bean) {
        // State 1 is treated as success; any other state ends the same way as a failed request,
        // with showError for this slot.
        if (bean.getState() == 1) {
            presenter.view.showLifeResults(position, bean.getResult());
        } else {
            presenter.view.showError(position);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.showError(position);
    }

    @Override
    public void onComplete() {
    }
}
