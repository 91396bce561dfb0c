/*
 * Callbacks the favorite presenter uses, each given ADD_CODE or REMOVE_CODE.
 */
package com.valvaza.news.favoriteview;

import com.valvaza.news.mctbase.BaseView;

public interface FavoriteView extends BaseView {
    void onFavoriteAdded(int code);

    void onFavoriteRemoved(int code);
}
