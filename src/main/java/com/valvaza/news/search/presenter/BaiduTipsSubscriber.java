/*
 * Handles one raw suggestion response: extracts the list under the "s" key and passes it to the
 * tips view with the keyword that was queried. Errors and completion are ignored.
 */
package com.valvaza.news.search.presenter;

import com.valvaza.news.mctapi.BaseObserver;
import com.valvaza.news.search.util.SearchTextUtils;

import java.util.List;

class BaiduTipsSubscriber extends BaseObserver<String> {

    final SearchTipsPresenter presenter;

    final String keyword;

    BaiduTipsSubscriber(SearchTipsPresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void onNext(String s) {
        // Null when the response holds no "s" list.
        List<String> strings = SearchTextUtils.extractSuggestions(s);
        presenter.view.showTips(strings, keyword);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {

    }
}
