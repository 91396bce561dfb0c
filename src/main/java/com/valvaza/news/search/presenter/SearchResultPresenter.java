/*
 * Starts a typed search page request for one slot and hands the response to a
 * SearchResultSubscriber bound to that position.
 */
package com.valvaza.news.search.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctsearch.entity.SearchResult;
import com.valvaza.news.search.view.SearchResultView;

import io.reactivex.Observable;

public class SearchResultPresenter extends BasePresenter<SearchResultView> {

    public SearchResultPresenter(SearchResultView view) {
        super(view);
    }

    /**
     * Requests 20 items starting at offset; position is only carried through, so that callbacks
     * reach the slot that asked.
     */
    public void loadSearchResults(final int position, String keyword, int offset, int type) {
        Observable<BaseBean<SearchResult>> resultObservable =
                RetrofitManager.getInstance().getSearchTypeApi().getSearchTypeNews(keyword,type,offset,20);
        view.showLoading(position);
        subscribe(resultObservable,new SearchResultSubscriber(this, position));
    }
}
