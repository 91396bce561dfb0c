package com.valvaza.news.channel.view2;

import com.valvaza.news.mctbase.BaseView;

/**
 * Add and remove each report success and error separately.
 */
public interface FavoriteView extends BaseView {
    void showFavoriteMessage(String str);

    void showFavorited();

    void onFavoriteAdded();

    void onFavoriteAddError();

    void onFavoriteRemoved();

    void onFavoriteRemoveError();
}
