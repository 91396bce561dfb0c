package com.valvaza.news.mctmine.view;

import com.valvaza.news.mctbase.BaseView;
import com.valvaza.news.mctmine.model.WorksEntity;

import java.util.List;

/**
 * View contract for the works list. Paging is reported apart from the data: showWorksTotal gives
 * the item total and showWorksPage the page number. setWorksStatus takes an int state whose values
 * are not defined here.
 */
public interface WorksView extends BaseView{
    /**
     * 作品操作结束（失败时结束加载状态）
     */
    void finishWorksLoad();

    /**
     * 隐藏作品——加载中
     */
    void hideWorksLoading();

    /**
     * 显示作品——空界面
     */
    void showWorksEmpty();

    /**
     * 添加到作品列表
     * @param entities
     */
    void appendWorks(List<WorksEntity.ListBean> entities);

    /**
     * 刷新作品列表
     */
    void refreshWorks();

    /**
     * 显示作品列表
     * @param entities
     */
    void showWorksList(List<WorksEntity.ListBean> entities);

    /**
     * 显示作品——获取异常
     */
    void showWorksError();

    /**
     * 设置我的作品界面显示状态
     * @param state
     */
   void setWorksStatus(int state);

    /**
     * 显示我的总作品数
     * @param total
     */
    void showWorksTotal(int total);

    /**
     * 显示我的作品的页数
     * @param page
     */
    void showWorksPage(int page);
}
