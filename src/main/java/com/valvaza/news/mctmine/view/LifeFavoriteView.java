package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.LifeFavoriteEntity;

/**
 * View contract for life favorites. showFavoriteItem pairs an entity with its list position, and
 * setFavoritePage tracks the page number.
 */
public interface LifeFavoriteView extends BaseView{
    /**
     * 设置我的生活收藏的数量
     * @param num
     */
    void showFavoriteCount(int num);

    /**
     * 显示我的生活收藏列表
     * @param position
     * @param entity
     */
    void showFavoriteItem(int position, LifeFavoriteEntity entity);

    /**
     * 显示我的生活收藏列表播放列表
     */
    void showFavoriteEmpty();

    /**
     * 设置我的生活收藏列表页数
     * @param page
     */
    void setFavoritePage(int page);

    /**
     * 隐藏我的生活收藏加载中的界面
     */
    void hideFavoriteLoading();
}
