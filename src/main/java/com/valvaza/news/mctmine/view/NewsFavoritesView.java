/*
 * Saved-news list contract on top of BaseView. Items are shown and removed one NewsFavoritesBean
 * at a time, and the list also has refresh, loading-indicator and empty states.
 */
package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctnews.list.model.NewsFavoritesBean;

public interface NewsFavoritesView extends BaseView{

    /**
     * 显示收藏资讯的ITEM
     * @param bean 资讯资源元素BEAN
     */
    void showFavoriteNews(NewsFavoritesBean bean);

    /**
     * 在列表中删除资讯的元素BEAN
     * @param bean 资讯资源元素BEAN
     */
    void removeFavoriteNews(NewsFavoritesBean bean);

    /**
     * 刷新我的收藏列表
     */
    void refreshFavorites();

    /**
     * 隐藏列表顶部的加载圆圈
     */
    void hideFavoritesLoading();

    /**
     * 显示收藏列表为空
     */
    void showFavoritesEmpty();
}
