/*
 * Starts a life-type search page request for one slot and hands the response to a
 * SearchLifeSubscriber bound to that position.
 */
package com.valvaza.news.search.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BaseBean;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctsearch.entity.SearchLifeResult;
import com.valvaza.news.search.view.SearchLifeView;

import io.reactivex.Observable;

public class SearchLifePresenter extends BasePresenter<SearchLifeView> {

    public SearchLifePresenter(SearchLifeView view) {
        super(view);
    }

    /**
     * Requests 20 items starting at offset; position is only carried through, so that callbacks
     * reach the slot that asked.
     */
    public void loadLifeNews(final int position, String keyword, int offset, int type) {
        Observable<BaseBean<SearchLifeResult>> resultObservable = RetrofitManager.getInstance().getSearchTypeApi().getSearchLifeTypeNews(keyword,type,offset,20);
        view.showLoading(position);
        subscribe(resultObservable,new SearchLifeSubscriber(this, position));
    }
}
