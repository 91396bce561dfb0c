/*
 * Fetches guess words and Google or Baidu suggestions through RetrofitManager, and reads, saves
 * and clears keyword history stored with LitePal. Network results come back through separate
 * subscriber classes that call the view, while the history methods update the view directly.
 */
package com.valvaza.news.search.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctdb.SearchHistoryRecord;
import com.valvaza.news.search.view.SearchTipsView;

import java.util.LinkedList;
import java.util.List;

import io.reactivex.Observable;

import org.litepal.LitePal;

public class SearchTipsPresenter extends BasePresenter<SearchTipsView> {

    public SearchTipsPresenter(SearchTipsView mView) {
        super(mView);
    }

    public void loadGuessWords() {
        subscribe(RetrofitManager.getInstance().getSearchApi().getGuessWords(), new GuessWordsSubscriber(this));
    }

    public void loadHistory() {
        // Null or empty history shows the empty state; otherwise only the keyword strings are
        // passed on, in query order.
        List<SearchHistoryRecord> searchHistories = SearchHistoryRecord.queryAllSearchHistory();
        if (searchHistories == null || searchHistories.isEmpty()) {
            view.showEmpty();
        } else {
            List<String> history = new LinkedList<>();
            for (SearchHistoryRecord r : searchHistories) {
                history.add(r.getHistory_keyword());
            }
            view.showHistory(history);
        }
    }

    public void saveSearchHistory(String keyword) {
        SearchHistoryRecord.inserOrUpdateSearchHistory(keyword);
        // The history write happens even when no view is attached; only the callback is skipped.
        if (view != null) {
            view.onHistorySaved(keyword);
        }
    }

    public void loadGoogleTips(String keyword) {
        Observable<String> observable = RetrofitManager.getInstance().getSearchApi().getGoogleSearchTips(keyword);
        // The keyword travels with the subscriber, so showTips receives the query that produced
        // these tips.
        addSubscription(observable, new GoogleTipsSubscriber(this, keyword));
    }

    @Override
    public void clearDisposables() {
        // Base cleanup runs first, then the initData hook, which is empty here.
        super.clearDisposables();
        initData();
    }

    public void clearHistory() {
        LitePal.deleteAll(SearchHistoryRecord.class, "");
        view.showEmpty();
    }

    public void loadBaiduTips(String keyword) {
        Observable<String> observable = RetrofitManager.getInstance().getSearchApi().getBaiduSearchTips(keyword);
        addSubscription(observable, new BaiduTipsSubscriber(this, keyword));
    }

    public void initData() {
    }
}
