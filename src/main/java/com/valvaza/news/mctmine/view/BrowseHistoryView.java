package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.HistoryBean;

/**
 * View contract for browse history. Items are shown and removed one HistoryBean at a time, not as
 * a list.
 */
public interface BrowseHistoryView extends BaseView{

    /**
     * 显示浏览历史的ITEM
     * @param bean 资讯资源元素BEAN
     */
    void showBrowseItem(HistoryBean bean);

    /**
     * 在列表中删除资讯的元素BEAN
     * @param bean 资讯资源元素BEAN
     */
    void removeBrowseItem(HistoryBean bean);

    /**
     * 刷新浏览历史列表
     */
    void refreshBrowse();

    /**
     * 隐藏列表顶部的加载圆圈
     */
    void hideBrowseLoading();

    /**
     * 显示浏览历史列表为空
     */
    void showBrowseEmpty();
}
