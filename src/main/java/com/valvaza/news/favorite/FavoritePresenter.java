/*
 * Adds or removes a favorite by choosing the request from the item's origin type. It then
 * subscribes the request with an observer that reports the outcome to the FavoriteView.
 */
package com.valvaza.news.favorite;

import com.valvaza.news.favoriteview.FavoriteView;
import com.valvaza.news.mctapi.RetrofitManager;
import com.valvaza.news.mctbase.BasePresenter;

public class FavoritePresenter extends BasePresenter<FavoriteView> {
    public static int ADD_CODE = 1, REMOVE_CODE = 2;

    /**
     * Origin type 8 selects the short-video endpoints. Every other type goes to the news endpoints
     * with the type sent as a string, e.g. 3 becomes "3".
     */
    private static int SHORT_VIDEO_TYPE = 8;

    public FavoritePresenter(FavoriteView view) {
        super(view);
    }

    public void addFavorite(String newsId, int originType, long favoriteId) {
        // The short-video call parses newsId with Long.valueOf, so a non-numeric id throws
        // NumberFormatException before anything is subscribed; favoriteId is sent only on that
        // path.
        subscribe(originType == SHORT_VIDEO_TYPE
                        ? RetrofitManager.getInstance().getNewsApi().addShortVideoFavorite(Long.valueOf(newsId), favoriteId)
                        : RetrofitManager.getInstance().getNewsApi().addNewsFavorite(newsId, originType + ""),
                new AddFavoriteObserver(this));
    }

    public void removeFavorite(String newsId, int originType) {
        subscribe(originType == SHORT_VIDEO_TYPE
                        ? RetrofitManager.getInstance().getNewsApi().cancelShortVideoFavorite(Long.valueOf(newsId))
                        : RetrofitManager.getInstance().getNewsApi().deleteNewsFavorite(newsId, originType + ""),
                new RemoveFavoriteObserver(this));
    }
}
