/*
 * Handles one raw suggestion response shaped as a JSON array, parses its second element into plain
 * strings, and passes them to the tips view with the queried keyword.
 */
package com.valvaza.news.search.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.search.util.SearchTextUtils;

import java.util.List;

class GoogleTipsSubscriber extends BaseObserver<String> {

    final SearchTipsPresenter presenter;

    final String keyword;

    GoogleTipsSubscriber(SearchTipsPresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void onNext(String s) {
        // Null when that second element is an empty array.
        List<String> strings = SearchTextUtils.parseSuggestionList(s);
        presenter.view.showTips(strings, keyword);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {

    }
}
