/*
 * Sends favorite check, add and remove requests for a news item. The requesting flag lets only one
 * add or remove run at a time, while checks go out freely.
 */
package com.valvaza.news.channel.presenter2;

import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;
import com.valvaza.news.channel.view2.FavoriteView;

public class FavoritePresenter extends BasePresenter<FavoriteView> {
    private String favoriteType = "1";
    private int pageNum = 1;
    /**
     * Set before an add or remove is sent. DeleteFavoriteObserver clears it when a removal
     * finishes or fails.
     */
    boolean requesting;

    public FavoritePresenter(FavoriteView view) {
        super(view);
    }

    public void checkFavorite(String newsId) {
        // newsId must parse as a long, or Long.valueOf throws before any request. The busy flag does
        // not gate this check.
        addSubscription(RetrofitManager.getInstance().getNewsApi().getFavorites(Long.valueOf(newsId).longValue()), new FavoriteCheckObserver(this));
    }

    public void removeFavorite(String newsId) {
        if (this.requesting) {
            return;
        }
        this.requesting = true;
        // Here newsId goes out as a string, and favoriteType is "1" on every add and remove.
        addSubscription(RetrofitManager.getInstance().getNewsApi().deleteNewsFavorite(newsId, this.favoriteType), new DeleteFavoriteObserver(this));
    }

    public void addFavorite(String newsId) {
        if (this.requesting) {
            return;
        }
        this.requesting = true;
        addSubscription(RetrofitManager.getInstance().getNewsApi().addNewsFavorite(newsId, this.favoriteType), new ActionResultObserver(this));
    }
}
