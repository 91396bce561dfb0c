package com.valvaza.news.mine.presenter;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.mctmine.view.NewsFavoritesView;

public class FavoritesPresenter extends BasePresenter<NewsFavoritesView> {
    /**
     * This is the page of favorites to request. refresh() resets it to 1, and loadMore() advances
     * it before the request is sent; FavoritesSubscriber steps it back when that request fails, so
     * the next loadMore() asks for the same page again.
     */
    int page = 1;

    public FavoritesPresenter(NewsFavoritesView view) {
        super(view);
    }

    public void removeFavorite(String commentId) {
        subscribeRequest(RetrofitManager.getInstance().getMineApi().cancelFavorites(commentId),
                new DeleteFavoriteSubscriber(this));
    }

    public void refresh() {
        page = 1;
        loadFavorites(false);
    }

    public void loadMore() {
        page ++;
        loadFavorites(true);
    }

    /**
     * This requests whatever page is currently held. The flag steers which view callbacks the
     * subscriber uses, and whether a failure steps the page back.
     */
    private void loadFavorites(boolean isRefresh) {
        subscribe(RetrofitManager.getInstance().getMineApi().getFavorise(page),
                new FavoritesSubscriber(this, isRefresh));
    }
}
