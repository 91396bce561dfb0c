package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.LifeHistoryEntity;

/**
 * View contract for life history. showHistoryItem pairs an entity with its list position, and
 * setHistoryPage tracks the page number.
 */
public interface LifeHistoryView extends BaseView{

    /**
     * 设置我的生活历史的数量
     * @param num
     */
    void showHistoryCount(int num);

    /**
     * 显示我的生活历史列表
     * @param position
     * @param entity
     */
    void showHistoryItem(int position, LifeHistoryEntity entity);

    /**
     * 显示我的生活历史列表播放列表
     */
    void showHistoryEmpty();

    /**
     * 设置我的生活历史列表页数
     * @param page
     */
    void setHistoryPage(int page);

    /**
     * 隐藏我的生活历史加载中的界面
     */
    void hideHistoryLoading();
}
