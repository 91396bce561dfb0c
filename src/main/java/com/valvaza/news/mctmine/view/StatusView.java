/*
 * Status list screen contract on top of BaseView, with loading, empty and refresh states and a
 * setter for the item count.
 */
package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;

public interface StatusView extends BaseView {
    /**
     * 显示我的动态——加载中
     */
    void showStatusLoading();

    /**
     * 隐藏我的动态——加载中
     */
    void hideStatusLoading();

    /**
     * 显示我的动态——空界面
     */
    void showStatusEmpty();

    /**
     * 刷新我的动态列表
     */
    void refreshStatus();

    /**
     * 显示我动态的数量
     * @param num
     */
    void setStatusCount(int num);
}
