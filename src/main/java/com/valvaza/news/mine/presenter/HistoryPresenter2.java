package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.view.BrowseHistoryView;

public class HistoryPresenter2 extends BasePresenter<BrowseHistoryView> {
    /**
     * HistorySubscriber advances this after each state-1 page, which is why it is package-private.
     */
    int page = 1; // 从第一页开始请求

    public HistoryPresenter2(BrowseHistoryView view) {
        super(view);
    }

    public void deleteHistory(String commentId) {
        subscribeRequest(RetrofitManager.getInstance().getMineApi().deleteHistory(commentId),
                new DeleteHistorySubscriber(this));
    }

    public void refresh() {
        // Reset before the request so that a refresh always asks for page 1.
        page = 1;
        loadHistory(false);
    }

    public void loadMore() {
        // This leaves the page alone, because HistorySubscriber already advanced it after the last
        // success.
        loadHistory(true);
    }

    private void loadHistory(boolean isRefresh) {
        subscribe(RetrofitManager.getInstance().getMineApi().getHistory(page),
                new HistorySubscriber(this, isRefresh));
    }
}
