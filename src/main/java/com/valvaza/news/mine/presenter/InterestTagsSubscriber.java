/*
 * Receives the interest tag list requested by TagPresenter.loadInterestTags. A state of 1 shows
 * the categories in the view; any other state, or a stream error, calls refreshCategory instead.
 * Completion is ignored.
 */
package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctmine.model.CategoryUserTag;

import java.util.List;

class InterestTagsSubscriber extends BaseObserver<BaseBean<List<CategoryUserTag>>> {

    final TagPresenter presenter;

    InterestTagsSubscriber(TagPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.refreshCategory();
    }

    @Override
    public void onNext(BaseBean<List<CategoryUserTag>> result) {
        if (result.getState() == 1) {
            presenter.view.showCategories(result.getResult());
        } else {
            presenter.view.refreshCategory();
        }
    }

    @Override
    public void onComplete() {
    }

}
