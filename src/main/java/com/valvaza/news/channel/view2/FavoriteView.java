/*
 * Callbacks through which FavoritePresenter's observers report favorite checks and removals.
 */
package com.valvaza.news.channel.view2;

import com.valvaza.news.mctbase.BaseView;

public interface FavoriteView extends BaseView {
    void showFavoriteId(String favoriteId);

    void showFavorited();

    void showFavoritedSucceed();

    void showFavoriteLoading();

    void onFavoriteRemoved();

    void onFavoriteRemoveError();
}
